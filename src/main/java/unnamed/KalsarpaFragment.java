/*
 * Shows the kalsarpa analysis for a profile read from the hosting activity's intent. onCreateView
 * fills a form with that profile's birth details, starts an ApiRequestTask on a new thread to post
 * it, and shows a progress dialog meanwhile. The task reports back through the ResponseListener
 * callbacks: onSuccess forwards the JSON to KalsarpaHandler, which parses it and fills the
 * analysis views, while onFailure only dismisses the dialog. A radio group switches the screen
 * between the about section and the analysis section.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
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

public class KalsarpaFragment extends Fragment implements ResponseListener{

    public RadioGroup reportGroup;
    public LinearLayout analysisLayout,aboutLayout,reportWrapper;
    public TextView presentText,nameText,typeText,onelineText,reportText;
    public ImageView analysisImage;
    public ProfileData profile;
    public String responseJson;
    public Handler handler;
    /**
     * Tracks which section is visible; it starts true because the about section is the one shown
     * first.
     */
    public Boolean showingAbout = true;
    public ProgressDialog progressDialog ;

    public KalsarpaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_kalsarpa, container, false);
        FrameLayout frameLayout = rootView.findViewById(R.id.adMobView);

        ((AstrologyScreen) getActivity()).loadBannerAd(frameLayout);

        AstrologyScreen.setActionBarTitle(getString(R.string.kaalsarpa_title),true);

        Intent intent = ((AstrologyScreen)getActivity()).getIntent();

        profile = (ProfileData) intent.getSerializableExtra("PROFILE_SERIAL");

        aboutLayout = rootView.findViewById(R.id.AboutKalsarpa);
        analysisLayout = rootView.findViewById(R.id.KalsarpaAnalysis);
        reportWrapper = rootView.findViewById(R.id.kalsarpaReportWrapper);
        analysisImage = rootView.findViewById(R.id.KalsarpaAnalysisImage);
        presentText = rootView.findViewById(R.id.isPresent);
        nameText = rootView.findViewById(R.id.kalsarpaName);
        typeText = rootView.findViewById(R.id.kalsarpaType);
        onelineText = rootView.findViewById(R.id.kalsarpaOneline);
        reportText = rootView.findViewById(R.id.kalsarpaReport);
        // The report block stays hidden unless a response reports the dosha as present.
        reportWrapper.setVisibility(View.GONE);


        reportGroup = rootView.findViewById(R.id.KalsarpaReport);
        // Toggles between the "about" section and the analysis section
        reportGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The listener ignores checkedId and simply flips the current section on each
                // check change.
                if(showingAbout){
                    showingAbout = false;
                    aboutLayout.setVisibility(View.GONE);
                    analysisLayout.setVisibility(View.VISIBLE);

                } else {
                    showingAbout = true;
                    aboutLayout.setVisibility(View.VISIBLE);
                    analysisLayout.setVisibility(View.GONE);
                }
            }
        });




        // The handler must exist before the request thread starts, because both callbacks use it;
        // it is created here, on onCreateView's thread, so its messages run on that thread.
        handler = new KalsarpaHandler();

        // Keys "min" and "lon" differ from the profile field names; the keys are what the endpoint
        // receives.
        RequestBody requestBody = new FormEncodingBuilder()
                .add("day",profile.day)
                .add("month",profile.month)
                .add("year",profile.year)
                .add("hour",profile.hour)
                .add("min",profile.minute)
                .add("lat",profile.latitude)
                .add("lon",profile.longitude)
                .add("tzone",profile.timezone)
                .build();

        // The URL is the endPoint string resource with "kalsarpa_details" appended, and userID and
        // apiKey come from string resources too.
        new Thread(new ApiRequestTask(getString(R.string.endPoint) + "kalsarpa_details"
                ,getString(R.string.userID)
                ,getString(R.string.apiKey)
                ,requestBody
                ,this)).start();

        progressDialog = new ProgressDialog(getActivity());
        // The user can cancel the dialog with back, but the request thread keeps running and its
        // result is still handled.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        return rootView;
    }


    public class KalsarpaHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the fragment is detached are dropped, since getString and
            // getContext below need an attached fragment.
            if (!isAdded()) return;
            switch (msg.what) {
                // 99 is the what value that onSuccess sets, so only forwarded responses are parsed
                // here.
                case 99:
                    responseJson = (String) msg.obj;
                    try {
                        JSONObject kalsarpa = new JSONObject(responseJson);
                        Boolean isPresent = kalsarpa.getBoolean("present");
                        // A present response fills every field and shows the report; an absent one
                        // fills only the one-line text and puts "--" in name and type.
                        if(isPresent){
                            reportWrapper.setVisibility(View.VISIBLE);
                            JSONObject reportObject = kalsarpa.getJSONObject("report");
                            // Html.fromHtml turns the report's HTML into styled text, and toString
                            // keeps only its plain characters.
                            String report = Html.fromHtml(reportObject.getString("report")).toString();
                            // The cancel icon marks the dosha as present, and the checked icon
                            // below marks it as absent.
                            analysisImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_cancel));
                            presentText.setText(getString(R.string.yes_present));
                            nameText.setText(kalsarpa.getString("name"));
                            typeText.setText(kalsarpa.getString("type"));
                            onelineText.setText(kalsarpa.getString("one_line"));
                            reportText.setText(report);

                        } else {
                            Log.d("else","not present");
                            analysisImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_checked));
                            presentText.setText(getString(R.string.no_present));
                            nameText.setText("--");
                            typeText.setText("--");
                            onelineText.setText(kalsarpa.getString("one_line"));
                        }
                        // The dialog is dismissed both after a parsed response and in the catch
                        // below, so a malformed reply does not leave the spinner showing.
                        progressDialog.dismiss();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }

                    break;
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        DebugLog.log("Response : ", msg, "Test Activity Error");
        // Posting through the handler runs the dismiss on the thread the handler was created on,
        // not on the thread that called onFailure.
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(final String msg) {

        // what and obj are set after DebugLog builds the message, so these values are the ones
        // sent.
        android.os.Message message = DebugLog.logAndObtainMessage("Response : ", msg, "Test Activity");
        message.what = 99;
        message.obj = msg;
        // The raw JSON travels as obj to KalsarpaHandler's case 99.
        handler.sendMessage(message);

    }
}
