/*
 * Shows a status report for the profile passed in the activity's intent. onCreateView inflates the
 * layout, sends the profile's birth date, time, place and time zone as form fields to the
 * sadhesati_current_status endpoint on a new thread, and shows a spinner. The request task gets
 * this fragment as its listener; onSuccess and onFailure do not touch views themselves but hand
 * off to the handler, which parses the JSON, fills the views and dismisses the spinner. A radio
 * group switches between the about and analysis layouts.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SadeSatiFragment extends Fragment implements ResponseListener {

    /**
     * Created in onCreateView, so it is bound to the looper of the thread that runs the fragment's
     * view callbacks.
     */
    public Handler handler;

    public LinearLayout aboutLayout, analysisLayout;
    /**
     * Starts true, matching the about layout being the one shown first; each radio change flips
     * it.
     */
    public Boolean aboutVisible = true;
    public ImageView statusIcon;
    public TextView presentView, retrogradeView, saturnSignView, moonSignView, phaseView, considerationDateView, oneLineView;
    public RadioGroup reportGroup;

    public ProgressDialog progressDialog;
    /**
     * Raw JSON body of the last successful response, kept after parsing.
     */
    public String responseJson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sadhesati, container, false);

        FrameLayout adView = view.findViewById(R.id.adMobView);
        ((AstrologyScreen) getActivity()).loadBannerAd(adView);

        AstrologyScreen.setActionBarTitle(getString(R.string.sadesati_title), true);

        // The launching activity must supply this extra, since the form fields below read from it
        // unconditionally.
        final ProfileData profileData = (ProfileData) ((AstrologyScreen) getActivity()).getIntent().getSerializableExtra("PROFILE_SERIAL");

        aboutLayout = view.findViewById(R.id.AboutSadhesati);
        analysisLayout = view.findViewById(R.id.analysisSadhesati);
        statusIcon = view.findViewById(R.id.sadhesatiAnalysisImage);
        presentView = view.findViewById(R.id.isPresent);
        considerationDateView = view.findViewById(R.id.consDate);
        retrogradeView = view.findViewById(R.id.saturnRetro);
        saturnSignView = view.findViewById(R.id.saturnSign);
        moonSignView = view.findViewById(R.id.moonSign);
        phaseView = view.findViewById(R.id.sadhesatiPhase);
        oneLineView = view.findViewById(R.id.sadhesatiOneline);

        reportGroup = view.findViewById(R.id.sadhesatiReport);
        // The selection is never read from checkedId; every change simply swaps the two layouts,
        // so this stays correct only while the group alternates between two options in step with
        // aboutVisible.
        reportGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (aboutVisible) {
                    aboutVisible = false;
                    aboutLayout.setVisibility(View.GONE);
                    analysisLayout.setVisibility(View.VISIBLE);
                } else {
                    aboutVisible = true;
                    aboutLayout.setVisibility(View.VISIBLE);
                    analysisLayout.setVisibility(View.GONE);
                }
            }
        });

        // Must be assigned before the request thread starts, because onSuccess and onFailure
        // dereference it when the response arrives.
        handler = new ResponseHandler();

        // Prepare FormEncodingBuilder
        RequestBody requestBody;

        // Eight fields, each taken from the profile as a string, form the request body.
        requestBody = new FormEncodingBuilder()
                .add("day", profileData.day)
                .add("month", profileData.month)
                .add("year", profileData.year)
                .add("hour", profileData.hour)
                .add("min", profileData.minute)
                .add("lat", profileData.latitude)
                .add("lon", profileData.longitude)
                .add("tzone", profileData.timezone)
                .build();

        // Initialize API Request
        new Thread(new ApiRequestTask(
                getString(R.string.endPoint) + "sadhesati_current_status",
                getString(R.string.userID),
                getString(R.string.apiKey),
                requestBody,
                this)).start();

        // Shown after the request thread has started; it is cancelable, and the failure path and
        // both outcomes of parsing dismiss it through the handler.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        return view;
    }

    @Override
    public void onFailure(String response) {
        // Dismissal is posted through the handler so it runs on the handler's thread rather than
        // the caller's.
        DebugLog.log("Response : ", response, "Test Activity Error");
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(String response) {
        // The response travels as msg.obj under code 99, the only code handleMessage acts on.
        Message msg = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        msg.what = 99;
        msg.obj = response;
        handler.sendMessage(msg);
    }

    public class ResponseHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Ignores the response once the fragment is detached, since getString and getContext
            // below need an attached fragment; the spinner is then left undismissed.
            if (!isAdded()) return;
            if (msg.what == 99) {
                responseJson = (String) msg.obj;
                try {
                    JSONObject sadeSatiResponse = new JSONObject(responseJson);
                    // getBoolean throws JSONException if a key is missing or not convertible to a
                    // boolean, which jumps to the catch and skips every view update below.
                    Boolean isPresent = sadeSatiResponse.getBoolean("sadhesati_status");
                    Boolean isRetro = sadeSatiResponse.getBoolean("is_saturn_retrograde");

                    if (isRetro) {
                        retrogradeView.setText(getString(R.string.yes_present));
                    } else {
                        retrogradeView.setText(R.string.no_present);
                    }

                    // Each getString also throws on a missing key, so a partial response leaves
                    // earlier views updated and later ones unchanged.
                    considerationDateView.setText(sadeSatiResponse.getString("consideration_date"));
                    saturnSignView.setText(sadeSatiResponse.getString("saturn_sign"));
                    moonSignView.setText(sadeSatiResponse.getString("moon_sign"));
                    moonSignView.setText(sadeSatiResponse.getString("moon_sign"));
                    oneLineView.setText(sadeSatiResponse.getString("is_undergoing_sadhesati"));

                    // A present status shows the cancel icon and the reported phase; absence shows
                    // the checked icon and a dash in place of the phase.
                    if (isPresent) {
                        statusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cancel));
                        presentView.setText(R.string.yes_present);
                        phaseView.setText(sadeSatiResponse.getString("sadhesati_phase"));
                    } else {
                        statusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checked));
                        phaseView.setText("--");
                        presentView.setText(R.string.no_present);
                    }
                    progressDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }
        }
    }
}
