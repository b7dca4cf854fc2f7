/*
 * Shows one sun sign's picture, name and date range, then fetches that sign's daily prediction
 * from a web API and fills six text fields from the JSON reply. The sign is picked by the
 * "sign_no" intent extra, which indexes three parallel arrays. The request runs on a new thread,
 * and onSuccess passes the body to SunSignHandler in a message with what set to 99. The views are
 * then updated by the handler created in onCreate.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.sunsign;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdBaseActivity;
import unnamed.ApiRequestTask;
import unnamed.DebugLog;
import unnamed.ResponseListener;

public class SunSign extends AdBaseActivity implements ResponseListener {

    /**
     * signDates, signNames and signImages are parallel, running from Aries at index 0 to Pisces at
     * index 11, so all three must keep the same order and length.
     */
    public String response, signDates[] = {"March 21 - April 20",
            "April 21 - May 20",
            "May 21 - June 21",
            "June 22 - July 22",
            "July 23 - August 23",
            "August 24 - September 23",
            "September 24 - October 23",
            "October 24 - November 22",
            "November 23 - December 21",
            "December 22 - January 20",
            "January 21 - February 18",
            "February 19 - March 20"
    };
    /**
     * The names are lower case because the same string is both shown and appended to the request
     * path.
     */
    public String signNames[] = {"aries",
            "taurus",
            "gemini",
            "cancer",
            "leo",
            "virgo",
            "libra",
            "scorpio",
            "sagittarius",
            "capricorn",
            "aquarius",
            "pisces"
    };
    public int signImages[] = {R.drawable.ic_aries,
            R.drawable.ic_taurus,
            R.drawable.ic_gemini,
            R.drawable.ic_cancer,
            R.drawable.ic_leo,
            R.drawable.ic_virgo,
            R.drawable.ic_libra,
            R.drawable.ic_scorpio,
            R.drawable.ic_sagittarius,
            R.drawable.ic_capricorn,
            R.drawable.ic_aquarius,
            R.drawable.ic_pisces

    };

    public ImageView signImage;
    public ActionBar actionBar;

    public class SunSignHandler extends Handler {
        public void handleMessage(Message msg) {
            // Only what 99, set by onSuccess, is handled; the prediction object needs all six
            // keys, or getString throws and the later fields stay unfilled, though the dialog is
            // dismissed in both branches.
            if (msg.what == 99) {
                response = (String) msg.obj;
                try {
                    JSONObject dailyResult = new JSONObject(response);
                    JSONObject prediction = dailyResult.getJSONObject("prediction");
                    healthText.setText(prediction.getString("health"));
                    emotionalText.setText(prediction.getString("emotions"));
                    luckText.setText(prediction.getString("luck"));
                    personalText.setText(prediction.getString("personal_life"));
                    professionText.setText(prediction.getString("profession"));
                    travelText.setText(prediction.getString("travel"));

                    progressDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }
        }
    }

    public Handler handler;

    public ProgressDialog progressDialog;
    public TextView signNameText, healthText, professionText,
            luckText, travelText, emotionalText, personalText;

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sun_sign);
        loadBannerAd(findViewById(R.id.adMobView));
        // A missing extra defaults to 0, which is Aries; any value outside 0 to 11 throws when the
        // arrays are indexed below.
        int position = getIntent().getIntExtra("sign_no", 0);


        signImage = findViewById(R.id.grid_sign_image);
        signImage.setImageResource(signImages[position]);

        signNameText = findViewById(R.id.sunsignname);
        signNameText.setText(signNames[position]);

        TextView textView = findViewById(R.id.dateTextFull);
        textView.setText(DebugLog.newBuilder("( ").append(signDates[position]).append(" )").toString());

        healthText = findViewById(R.id.predictionHealth);
        professionText = findViewById(R.id.predictionProfession);
        luckText = findViewById(R.id.predictionLuck);
        travelText = findViewById(R.id.predictionTravel);
        emotionalText = findViewById(R.id.predictionEmotional);
        personalText = findViewById(R.id.predictionPersonal);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        handler = new SunSignHandler();



        progressDialog = new ProgressDialog(this);
        // Cancelable so the user can dismiss the dialog, since onFailure never closes it.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...Your Prediction Reports!");
        progressDialog.setProgressStyle(progressDialog.STYLE_SPINNER);

        progressDialog.show();
        RequestBody body = new FormEncodingBuilder().build();
        // For example, sign_no 4 gives "sun_sign_prediction/daily/leo", which is appended to the
        // endPoint string resource; the form body is empty.
        String path = DebugLog.newBuilder("sun_sign_prediction/daily/").append(signNames[position]).toString();

        // Started on a new Thread so onCreate returns at once, and this activity is passed as the
        // ResponseListener for the result.
        new Thread(new ApiRequestTask(getString(R.string.endPoint) + path,
                getString(R.string.userID), getString(R.string.apiKey), body, this)).start();
    }

    public void onSuccess(String result) {
        // The message is obtained from DebugLog after the body is logged, then tagged 99 and sent
        // to the handler, which is where the views get updated.
        Message msg = DebugLog.logAndObtainMessage("Response : ", result, "Test Activity");
        msg.what = 99;
        msg.obj = result;
        handler.sendMessage(msg);

    }


    public void onFailure(String error) {
        // Failures are only logged, so the spinner stays up and the prediction fields stay
        // unfilled.
        DebugLog.log("Response : ", error, "Test Activity Error");
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
