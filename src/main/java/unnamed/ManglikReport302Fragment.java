/*
 * Sends the profile's birth details as a form to the manglik endpoint on a new thread, shows a
 * spinner dialog meanwhile, and fills the report views when the reply arrives. onSuccess and
 * onFailure both hand off to the handler made in onCreateView, and only ResponseHandler touches
 * the views. A reply that arrives after the fragment is detached is dropped by the isAdded check.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The manglik report of the profile in the activity intent, in the shape of one card of the
 * match page's manglik tab: status, percentages, analysis and the rules behind them.
 */
public class ManglikReport302Fragment extends Fragment implements ResponseListener {

    public Handler handler;
    public String responseJson;
    public ProgressDialog progressDialog;
    public LinearLayout planetAspects, houseAspects, cancelRules;
    public TextView presentView, statusView, percentageView, percentageAfterView, analysisView;

    /** One padded, full-width line per rule, as the match page's card adds them. */
    public void addRules(LinearLayout holder, JSONArray rules) throws JSONException {
        // Each call appends, so rule lines already in the holder stay; an empty array adds
        // nothing.
        for (int i = 0; i < rules.length(); i++) {
            TextView rule = new TextView(getActivity());
            // Padding is in pixels, 20 on every side.
            rule.setPadding(20, 20, 20, 20);
            rule.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            rule.setText(rules.getString(i));
            holder.addView(rule);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manglik, container, false);
        FrameLayout adView = view.findViewById(R.id.adMobView);
        ((AstrologyScreen) getActivity()).loadBannerAd(adView);
        AstrologyScreen.setActionBarTitle(getString(R.string.manglik_title), true);
        // The activity must be an AstrologyScreen whose intent carries a ProfileData under
        // PROFILE_SERIAL; without it the form building below throws NullPointerException.
        ProfileData userData = (ProfileData) ((AstrologyScreen) getActivity()).getIntent().getSerializableExtra("PROFILE_SERIAL");

        presentView = view.findViewById(R.id.manglikPresent);
        statusView = view.findViewById(R.id.manglikStatus);
        percentageView = view.findViewById(R.id.manglikPercentage);
        percentageAfterView = view.findViewById(R.id.manglikPercentageAfter);
        analysisView = view.findViewById(R.id.manglikAnalysis);
        planetAspects = view.findViewById(R.id.planetAspText);
        houseAspects = view.findViewById(R.id.houseAspText);
        cancelRules = view.findViewById(R.id.cancelRuleText);

        // Created on the main thread before the request starts, so a reply never finds handler
        // null and its messages are handled on the main looper.
        handler = new ResponseHandler();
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
        // The request starts before the dialog is shown, which still works because the dialog is
        // dismissed only through the handler, on the main thread, after this method returns.
        new Thread(new ApiRequestTask(getString(R.string.endPoint) + "manglik", getString(R.string.userID), getString(R.string.apiKey), formData, this)).start();

        progressDialog = new ProgressDialog(getActivity());
        // Cancelable, so the user can close the dialog early; the request keeps running and its
        // reply still fills the views.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        return view;
    }

    @Override
    public void onFailure(String error) {
        DebugLog.log("Response : ", error, "Test Activity Error");
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(String response) {
        // 99 is the only value ResponseHandler acts on, and the raw JSON rides in obj.
        Message message = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        message.what = 99;
        message.obj = response;
        handler.sendMessage(message);
    }

    public class ResponseHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            if (!isAdded()) return;
            if (message.what == 99) {
                responseJson = (String) message.obj;
                progressDialog.dismiss();
                try {
                    JSONObject manglik = new JSONObject(responseJson);
                    // is_present picks one of two fixed strings, so true shows yes_present.
                    presentView.setText(manglik.getBoolean("is_present") ? getString(R.string.yes_present) : getString(R.string.no_present));
                    statusView.setText(manglik.getString("manglik_status"));
                    // The percentages are shown as sent with a percent sign appended, so 50
                    // becomes 50%.
                    percentageView.setText(manglik.getString("percentage_manglik_present") + "%");
                    percentageAfterView.setText(manglik.getString("percentage_manglik_after_cancellation") + "%");
                    analysisView.setText(manglik.getString("manglik_report"));
                    // A missing key throws JSONException, which stops the fill at that point:
                    // views already set keep their new text and the rest keep the layout's text.
                    JSONObject presentRule = manglik.getJSONObject("manglik_present_rule");
                    addRules(planetAspects, presentRule.getJSONArray("based_on_aspect"));
                    addRules(houseAspects, presentRule.getJSONArray("based_on_house"));
                    addRules(cancelRules, manglik.getJSONArray("manglik_cancel_rule"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
