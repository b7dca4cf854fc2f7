/*
 * Shows the rudraksha suggestion for the profile in the activity intent. onCreateView loads a
 * banner ad, sends the birth data to the rudraksha_suggestion endpoint on a background thread and
 * shows a cancelable spinner. A success is posted to RudrakshaHandler, which renders the name and
 * detail fields as HTML and closes the spinner. A failure only closes the spinner.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RudrakshaReportFragment extends Fragment implements ResponseListener {

    public ProgressDialog loadingDialog;
    public TextView recommText;
    public TextView detailsText;
    public Handler handler;
    public String responseBody;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_rudraksha_report, container, false);

        // load ads
        FrameLayout adContainer = view.findViewById(R.id.adMobView);
        AstrologyScreen activity = (AstrologyScreen) getActivity();
        activity.loadBannerAd(adContainer);

        AstrologyScreen.setActionBarTitle(getString(R.string.rudra_title), true);
        recommText = view.findViewById(R.id.recomm_rudraksha);
        detailsText = view.findViewById(R.id.rudrakshaDetails);
        handler = new RudrakshaHandler();

        // PROFILE_SERIAL must hold the profile; if it is missing, the field reads below throw
        // NullPointerException.
        ProfileData profile = (ProfileData) activity.getIntent().getSerializableExtra("PROFILE_SERIAL");

        final RequestBody requestBody = new FormEncodingBuilder()
                .add("day", profile.day)
                .add("month", profile.month)
                .add("year", profile.year)
                .add("hour", profile.hour)
                .add("min", profile.minute)
                .add("lat", profile.latitude)
                .add("lon", profile.longitude)
                .add("tzone", profile.timezone)
                .build();

        // The handler is created above, before this thread starts, because both callbacks use it.
        new Thread(new ApiRequestTask(getString(R.string.endPoint) + "rudraksha_suggestion", getString(R.string.userID), getString(R.string.apiKey), requestBody, this)).start();

        // show progress dialog
        loadingDialog = new ProgressDialog(getActivity());
        // The dialog is cancelable, so the user can close the spinner without stopping the
        // request.
        loadingDialog.setCancelable(true);
        loadingDialog.setMessage("Loading...Please Wait!");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.show();

        return view;
    }

    @Override
    public void onFailure(String response) {
        DebugLog.log("Response : ", response, "Test Activity Error");
        // The dismissal is posted to the handler so that it runs on the thread that created the
        // handler, rather than on the thread calling onFailure.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(String response) {
        // The value what = 99 marks a response that RudrakshaHandler should render, and the body
        // travels in obj.
        Message msg = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        msg.what = 99;
        msg.obj = response;
        handler.sendMessage(msg);

    }

    public class RudrakshaHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Replies that arrive after the fragment is detached are dropped, so the views are not
            // touched after detachment.
            if (!isAdded()) return;

            if (msg.what == 99) {

                responseBody = (String) msg.obj;

                try {

                    JSONObject resultObj = new JSONObject(responseBody);

                    // On API 24 and later, the two-argument fromHtml is used with flags 420; older
                    // releases only have the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        recommText.setText(Html.fromHtml(resultObj.getString("name"), 420));
                        detailsText.setText(Html.fromHtml(resultObj.getString("detail"), 420));

                    } else {

                        recommText.setText(Html.fromHtml(resultObj.getString("name")));
                        detailsText.setText(Html.fromHtml(resultObj.getString("detail")));
                    }

                    // hide progress dialog
                    loadingDialog.dismiss();

                } catch (JSONException e) {

                    // A reply that is not a JSON object, or that lacks name or detail, still
                    // closes the spinner here.
                    e.printStackTrace();
                    loadingDialog.dismiss();
                }
            }
        }
    }
}
