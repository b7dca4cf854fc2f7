package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the numerology table on a worker thread and fills the views on the main thread.
 */
public class NumerologyFragment extends Fragment implements ResponseListener {
    public TextView destinyNumber;
    public TextView dobView;
    public TextView enemyNumber;
    public TextView favColor;
    public TextView favDays;
    public TextView favGod;
    public TextView favMantra;
    public TextView favMetal;
    public TextView favStone;
    public TextView favSubStone;
    public TextView friendlyNumber;
    public ProgressDialog loadingDialog;
    public TextView nameNumber;
    public TextView numberName;
    public TextView radicalNumber;
    public TextView radicalRuler;
    public Handler responseHandler;
    public String responseJson;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A Handler with no looper binds to the current thread. onCreateView runs on the main
        // thread, so handleMessage can touch views.
        this.responseHandler = new ResponseHandler();
        // The host must be an AstrologyScreen whose intent holds a ProfileData under
        // "PROFILE_SERIAL". Otherwise the cast or the field reads throw.
        ProfileData profileData = (ProfileData) ((AstrologyScreen) getActivity()).getIntent().getSerializableExtra("PROFILE_SERIAL");
        RequestBody build = new FormEncodingBuilder().add("day", profileData.day).add("month", profileData.month).add("year", profileData.year).add("name", profileData.name).build();
        // The request starts before the views are looked up. This is fine because the reply is
        // handled on the main thread only after onCreateView returns.
        new Thread(new ApiRequestTask(getString(R.string.endPoint) + "numero_table", getString(R.string.userID), getString(R.string.apiKey), build, this)).start();
        View inflate = inflater.inflate(R.layout.fragment_numero_number, container, false);
        this.numberName = (TextView) inflate.findViewById(R.id.numberName);
        this.numberName.setText(profileData.name);
        this.dobView = (TextView) inflate.findViewById(R.id.numberDob);
        // Shown as day-month-year, e.g. day 5, month 3, year 1990 gives "5-3-1990".
        this.dobView.setText(profileData.day + "-" + profileData.month + "-" + profileData.year);
        this.enemyNumber = (TextView) inflate.findViewById(R.id.numberEnemy);
        this.favColor = (TextView) inflate.findViewById(R.id.numberFavColor);
        this.favDays = (TextView) inflate.findViewById(R.id.numberFavDays);
        this.favGod = (TextView) inflate.findViewById(R.id.numberFavGod);
        this.favMantra = (TextView) inflate.findViewById(R.id.numberFavMantra);
        this.favMetal = (TextView) inflate.findViewById(R.id.numberFavMetal);
        this.favStone = (TextView) inflate.findViewById(R.id.numberFavStone);
        this.favSubStone = (TextView) inflate.findViewById(R.id.numberFavSubStone);
        this.radicalNumber = (TextView) inflate.findViewById(R.id.radicalNumber);
        this.radicalRuler = (TextView) inflate.findViewById(R.id.numberRadicalRuler);
        this.friendlyNumber = (TextView) inflate.findViewById(R.id.friendlyNumber);
        this.nameNumber = (TextView) inflate.findViewById(R.id.nameNumber);
        this.destinyNumber = (TextView) inflate.findViewById(R.id.destinyNumber);
        this.loadingDialog = new ProgressDialog(getActivity());
        // The dialog is dismissed only after a full successful parse. After a failure or a parse
        // error it stays until the user cancels it.
        this.loadingDialog.setCancelable(true);
        this.loadingDialog.setMessage("Loading...Please Wait!");
        // Style 0 is ProgressDialog.STYLE_SPINNER.
        this.loadingDialog.setProgressStyle(0);
        this.loadingDialog.show();
        return inflate;
    }

    @Override
    public void onFailure(String str) {
        DebugLog.log("Response : ", str, "Test Activity Error");
        responseHandler.post(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(String str) {
        Message message = DebugLog.logAndObtainMessage("Response : ", str, "Test Activity");
        // 99 is the tag handleMessage checks; both places must use the same value.
        message.what = 99;
        message.obj = str;
        this.responseHandler.sendMessage(message);
    }

    public class ResponseHandler extends Handler {
        @Override // android.os.Handler
        public void handleMessage(Message message) {
            // Messages with any other code are ignored.
            if (message.what == 99) {
                NumerologyFragment.this.responseJson = (String) message.obj;
                try {
                    // getString throws on a missing key. Views after that key keep their old text
                    // and the dialog stays up.
                    JSONObject jSONObject = new JSONObject(NumerologyFragment.this.responseJson);
                    NumerologyFragment.this.enemyNumber.setText(jSONObject.getString("evil_num"));
                    NumerologyFragment.this.favColor.setText(jSONObject.getString("fav_color"));
                    NumerologyFragment.this.favDays.setText(jSONObject.getString("fav_day"));
                    NumerologyFragment.this.favGod.setText(jSONObject.getString("fav_god"));
                    NumerologyFragment.this.favMantra.setText(jSONObject.getString("fav_mantra"));
                    NumerologyFragment.this.favMetal.setText(jSONObject.getString("fav_metal"));
                    NumerologyFragment.this.favStone.setText(jSONObject.getString("fav_stone"));
                    NumerologyFragment.this.favSubStone.setText(jSONObject.getString("fav_substone"));
                    NumerologyFragment.this.radicalRuler.setText(jSONObject.getString("radical_ruler"));
                    NumerologyFragment.this.radicalNumber.setText(jSONObject.getString("radical_number"));
                    NumerologyFragment.this.friendlyNumber.setText(jSONObject.getString("friendly_num"));
                    NumerologyFragment.this.nameNumber.setText(jSONObject.getString("name_number"));
                    NumerologyFragment.this.destinyNumber.setText(jSONObject.getString("destiny_number"));
                    NumerologyFragment.this.loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
