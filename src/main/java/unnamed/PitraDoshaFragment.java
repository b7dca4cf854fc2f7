/*
 * Shows a pitra dosha screen that toggles between an about section and an analysis section, and
 * fills the analysis from a remote report. onCreateView reads the birth profile from the activity
 * intent. It then starts a background thread that posts the profile as form fields through
 * ApiRequestTask, with this fragment as listener, and shows a cancelable spinner. onSuccess and
 * onFailure hand their work to responseHandler, so it runs on the thread that created the handler.
 * The handler parses the JSON into the present or absent text, the matched rules and the
 * conclusion.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PitraDoshaFragment extends Fragment implements ResponseListener {

    public LinearLayout aboutLayout;
    public LinearLayout analysisLayout;
    /**
     * True while the about section is visible. Every radio change flips this flag and swaps which
     * of the two layouts is shown, whichever button was checked.
     */
    public boolean showAbout = true;
    public Handler responseHandler;
    public LinearLayout rulesLayout;
    public TextView rulesTitleView;
    public ProgressDialog progressDialog;
    public String responseJson;
    public TextView conclusionView;
    public TextView presentView;
    public RadioGroup toggleGroup;

    // Add rules to the view
    public void addRuleView(String ruleText) {
        TextView rule = new TextView(getActivity());
        rule.setTextSize(16f);
        // setLineSpacing takes an extra amount and then a multiplier: here 1.3 extra pixels and
        // 1.1 times the normal spacing.
        rule.setLineSpacing(1.3f, 1.1f);
        rule.setPadding(10, 10, 10, 10);
        rule.setText(ruleText);
        rulesLayout.addView(rule);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pitra, container, false);
        FrameLayout adView = view.findViewById(R.id.adMobView);
        ((AstrologyScreen) getActivity()).loadBannerAd(adView);
        ProfileData userData = (ProfileData) ((AstrologyScreen) getActivity()).getIntent().getSerializableExtra("PROFILE_SERIAL");
        aboutLayout = view.findViewById(R.id.AboutPitra);
        analysisLayout = view.findViewById(R.id.analysispitra);
        conclusionView = view.findViewById(R.id.pitraConclusion);
        presentView = view.findViewById(R.id.pitraPresent);
        toggleGroup = view.findViewById(R.id.pitraRadio);
        rulesLayout = view.findViewById(R.id.rulesHolder);
        rulesTitleView = view.findViewById(R.id.rulesTitle);
        AstrologyScreen.setActionBarTitle(getString(R.string.pitra_title), true);
        toggleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (showAbout) {
                    showAbout = false;
                    aboutLayout.setVisibility(View.GONE);
                    analysisLayout.setVisibility(View.VISIBLE);
                } else {
                    showAbout = true;
                    aboutLayout.setVisibility(View.VISIBLE);
                    analysisLayout.setVisibility(View.GONE);
                }
            }
        });
        // Assigned before the request thread is started, and Thread.start makes the assignment
        // visible to that thread, so callbacks coming from it find a handler to post to.
        responseHandler = new ResponseHandler();
        RequestBody formData = new FormEncodingBuilder()
                .add("day", userData.day)
                .add("month", userData.month)
                .add("year", userData.year)
                .add("hour", userData.hour)
                .add("min", userData.minute)
                .add("lat", userData.latitude)
                .add("lon", userData.longitude)
                .add("tzone", userData.timezone)
                .build();
        // The URL is the endPoint string resource followed by "pitra_dosha_report". The user id
        // and API key also come from string resources.
        new Thread(new ApiRequestTask(getString(R.string.endPoint) + "pitra_dosha_report",
                getString(R.string.userID), getString(R.string.apiKey),
                formData, this)).start();

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        return view;
    }

    @Override
    public void onFailure(String error) {
        DebugLog.logAndObtainMessage("Response : ", error, "Test Activity Error");
        responseHandler.post(new Runnable() {
            @Override
            public void run() {
                // On failure only the spinner is dismissed; the analysis views keep their layout
                // defaults.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(String response) {
        Message message = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        // 99 marks a successful response. handleMessage ignores any other what value.
        message.what = 99;
        message.obj = response;
        responseHandler.sendMessage(message);
    }

    public class ResponseHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            // Drops the message if the fragment is no longer added when it runs, because getString
            // and the views below rely on an attached fragment.
            if (!isAdded()) return;
            if (message.what == 99) {
                responseJson = (String) message.obj;
                progressDialog.dismiss();
                try {
                    JSONObject responseHolder = new JSONObject(responseJson);
                    Boolean pitraDoshaPresent = responseHolder.getBoolean("is_pitri_dosha_present");
                    JSONArray rulesMatched = responseHolder.getJSONArray("rules_matched");

                    if (pitraDoshaPresent) {
                        presentView.setText(getString(R.string.yes_present));

                        rulesLayout.setVisibility(View.VISIBLE);
                        rulesTitleView.setVisibility(View.VISIBLE);
                        // Each matched rule string becomes its own TextView appended to
                        // rulesLayout. Nothing here removes views added by an earlier response.
                        for (int j = 0; j < rulesMatched.length(); j++) {
                            addRuleView(rulesMatched.getString(j));
                        }
                    } else {
                        rulesLayout.setVisibility(View.GONE);
                        rulesTitleView.setVisibility(View.GONE);
                        presentView.setText(getString(R.string.no_present));

                    }
                    // Runs in both branches. A missing key or a wrong type anywhere above throws
                    // JSONException, which leaves the remaining views unchanged after the spinner
                    // has already been dismissed.
                    conclusionView.setText(responseHolder.getString("conclusion"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
