/*
 * Shows the ascendant report for the profile passed in the activity's intent. onCreateView loads a
 * banner ad, posts the birth details as a form to the report endpoint on a new thread and shows a
 * spinner. ApiRequestTask calls back into onSuccess or onFailure with this fragment as its
 * listener. Both callbacks route their UI work through the handler, so views are touched only on
 * the thread that created it. The handler fills the sign image, name and report text from the JSON
 * reply.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class AscendantReportFragment extends Fragment implements ResponseListener {

    public TextView nameView;
    public TextView reportView;
    public ImageView ascImage;
    /**
     * Last raw reply body, kept for later use after the handler parses it.
     */
    public String responseJson;
    public Handler handler;
    public ProgressDialog progressDialog;

    public AscendantReportFragment() {
        // Required empty public constructor
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View currentView = inflater.inflate(R.layout.fragment_ascendant_report, container, false);
        FrameLayout adMobView = currentView.findViewById(R.id.adMobView);
        ((AstrologyScreen) getActivity()).loadBannerAd(adMobView);
        // The handler is created before the request thread starts because both callbacks rely on
        // it.
        handler = new ReportHandler();
        Intent intent = ((AstrologyScreen) getActivity()).getIntent();
        // The profile must be stored as a serializable extra under "PROFILE_SERIAL"; all of its
        // fields are sent as strings.
        ProfileData user = (ProfileData) intent.getSerializableExtra("PROFILE_SERIAL");

        RequestBody formBody = new FormEncodingBuilder()
                .add("day", user.day)
                .add("month", user.month)
                .add("year", user.year)
                .add("hour", user.hour)
                .add("min", user.minute)
                .add("lat", user.latitude)
                .add("lon", user.longitude)
                .add("tzone", user.timezone)
                .build();
        // The URL is the endPoint string resource plus "general_ascendant_report"; the user id and
        // API key resources go along with the form.
        new Thread(new ApiRequestTask(
                getString(R.string.endPoint) + "general_ascendant_report",
                getString(R.string.userID), getString(R.string.apiKey), formBody,this)).start();
        nameView = currentView.findViewById(R.id.ascName);
        reportView = currentView.findViewById(R.id.ascReport);
        ascImage = currentView.findViewById(R.id.ascImg);

        AstrologyScreen.setActionBarTitle(getString(R.string.asc_report_title), true);
        // The handler runs on the main thread, which is still inside this method, so its queued
        // work sees the dialog and views already set.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        return currentView;
    }


    /**
     * The body travels as the message object under code 99, which ReportHandler checks before
     * parsing.
     */
    @Override
    public void onSuccess(String body) {
        Message message = DebugLog.logAndObtainMessage("Response : ", body, "Test Activity");
        message.what = 99;
        message.obj = body;
        handler.sendMessage(message);
    }


    /**
     * On failure only the spinner is closed, and the views keep their empty layout values.
     */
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

    /**
     * Parses a reply shaped like {"asc_report":{"ascendant":"Leo","report":"..."}}, which gives
     * ic_leo, the name "Leo" and the report text. Each sign is matched by its Devanagari or
     * English name, and an unmatched name leaves the image unchanged. A JSONException only prints
     * the stack trace, so the spinner stays open.
     */
    public class ReportHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 99) {
                responseJson = (String) msg.obj;
                try {
                    JSONObject userLang = new JSONObject(responseJson);
                    JSONObject ascReport = userLang.getJSONObject("asc_report");
                    String asc = ascReport.getString("ascendant");
                    switch (asc) {
                        case "मेष":
                        case "Aries":
                            ascImage.setImageResource(R.drawable.ic_aries);
                            break;

                        case "वृष":
                        case "Taurus":
                            ascImage.setImageResource(R.drawable.ic_taurus);
                            break;

                        case "मिथुन":
                        case "Gemini":
                            ascImage.setImageResource(R.drawable.ic_gemini);
                            break;

                        case "कर्क":
                        case "Cancer":
                            ascImage.setImageResource(R.drawable.ic_cancer);
                            break;

                        case "सिंह":
                        case "Leo":
                            ascImage.setImageResource(R.drawable.ic_leo);
                            break;

                        case "कन्या":
                        case "Virgo":
                            ascImage.setImageResource(R.drawable.ic_virgo);
                            break;

                        case "तुला":
                        case "Libra":
                            ascImage.setImageResource(R.drawable.ic_libra);
                            break;

                        case "वृश्चिक":
                        case "Scorpio":
                            ascImage.setImageResource(R.drawable.ic_scorpio);
                            break;

                        case "धनु":
                        case "Sagittarius":
                            ascImage.setImageResource(R.drawable.ic_sagittarius);
                            break;

                        case "मकर":
                        case "Capricorn":
                            ascImage.setImageResource(R.drawable.ic_capricorn);
                            break;

                        case "कुम्भ":
                        case "Aquarius":
                            ascImage.setImageResource(R.drawable.ic_aquarius);
                            break;

                        case "मीन":
                        case "Pisces":
                            ascImage.setImageResource(R.drawable.ic_pisces);
                            break;
                    }
                    nameView.setText(asc);
                    reportView.setText(ascReport.getString("report"));
                    progressDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
