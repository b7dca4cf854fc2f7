/*
 * Shows daily panchang details for the profile that the host activity was started with.
 * onCreateView sends the profile's birth data as a form to the remote endpoint on a new thread and
 * shows a spinner. The ResponseListener callbacks pass results to a Handler on the main thread,
 * which dismisses the spinner and fills the seven text views from the JSON reply.
 */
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

public class PanchangDetailsFragment extends Fragment implements ResponseListener
{

    /**
     * Raw body of the last successful reply, set only in handleMessage.
     */
    public String response;
    public TextView dayView, tithiView, yogView, nakshatraView, karanView, sunriseView, sunsetView;

    public Handler handler;
    public ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.fragment_panchang_details, container, false);
        // A Handler built without a Looper binds to the thread running onCreateView, the main
        // thread, so its work can touch views.
        handler = new ResponseHandler();

        dayView = view.findViewById(R.id.panchang_day);
        tithiView = view.findViewById(R.id.panchang_tithi);
        yogView = view.findViewById(R.id.panchang_yog);
        nakshatraView = view.findViewById(R.id.panchang_nak);
        karanView = view.findViewById(R.id.panchang_karan);
        sunsetView = view.findViewById(R.id.panchang_sunset);
        sunriseView = view.findViewById(R.id.panchang_sunrise);

        // The host must be an AstrologyScreen whose intent carries a ProfileData under
        // "PROFILE_SERIAL". Otherwise the cast or the field reads below fail.
        ProfileData profileData = (ProfileData) ((AstrologyScreen) getActivity()).getIntent().getSerializableExtra("PROFILE_SERIAL");

        RequestBody requestBody = new FormEncodingBuilder()
                .add("day", profileData.day)
                .add("month", profileData.month)
                .add("year", profileData.year)
                .add("hour", profileData.hour)
                .add("min", profileData.minute)
                .add("lat", profileData.latitude)
                .add("lon", profileData.longitude)
                .add("tzone", profileData.timezone)
                .build();

        // The URL is the endpoint resource plus "basic_panchang", and this fragment receives the
        // success or failure callback.
        new Thread(new ApiRequestTask(getString(R.string.endPoint)+"basic_panchang",
                getString(R.string.userID),
                getString(R.string.apiKey),
                requestBody,
                this)).start();

        // The dialog is shown after the thread starts, but handler work runs on the main thread
        // only after onCreateView returns, so dismiss never comes before show.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        return view;
    }

    @Override
    public void onFailure(String message)
    {
        DebugLog.log("Response : ", message, "Test Activity Error");
        // A posted Runnable skips handleMessage, so a failure only dismisses the spinner and the
        // views keep their text.
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(String response)
    {
        Message message = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        // 99 marks a success; handleMessage parses only messages with this code.
        message.what = 99;
        message.obj = response;
        handler.sendMessage(message);
    }


    public class ResponseHandler extends Handler
    {
        @Override
        public void handleMessage(Message message)
        {
            // The spinner is dismissed for any message, before the code is checked.
            progressDialog.dismiss();
            if(message.what == 99)
            {
                response = (String) message.obj;
                try
                {
                    // getString throws on the first missing key. Views set before it show new
                    // text, later ones keep old text, and the exception is only printed.
                    JSONObject responseJson = new JSONObject(response);
                    dayView.setText(responseJson.getString("day"));
                    tithiView.setText(responseJson.getString("tithi"));
                    yogView.setText(responseJson.getString("yog"));
                    nakshatraView.setText(responseJson.getString("nakshatra"));
                    karanView.setText(responseJson.getString("karan"));
                    sunriseView.setText(responseJson.getString("sunrise"));
                    sunsetView.setText(responseJson.getString("sunset"));
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
