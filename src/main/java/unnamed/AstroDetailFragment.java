/*
 * Shows a profile's astrological details. On view creation it sends the profile's birth date,
 * time, coordinates and timezone as a form to the "astro_details" endpoint on a background thread
 * and shows a spinner. The request task reports back through onSuccess or onFailure, which pass
 * the work to a main-thread Handler. That Handler dismisses the spinner and fills the ten
 * TextViews from the JSON reply on the UI thread.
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

public class AstroDetailFragment extends Fragment implements ResponseListener {

    public TextView ganView;
    public TextView tatvaView;
    public TextView yoniView;
    public TextView yogView;
    public TextView varnaView;
    public TextView nakshatraView;
    public TextView payaView;
    public TextView nameAlphaView;
    public TextView nadiView;
    public TextView rashiLordView;
    public String response;
    public Handler handler;
    public ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_astro_detail, container, false);
        rashiLordView = view.findViewById(R.id.rashiLord);
        tatvaView = view.findViewById(R.id.tatva);
        nameAlphaView = view.findViewById(R.id.nameAlpha);
        yogView = view.findViewById(R.id.yog);
        yoniView = view.findViewById(R.id.yoni);
        nakshatraView = view.findViewById(R.id.nakshatraName);
        varnaView = view.findViewById(R.id.varna);
        payaView = view.findViewById(R.id.paya);
        nadiView = view.findViewById(R.id.nadi);
        ganView = view.findViewById(R.id.gan);

        // Created before the request thread starts because both callbacks use it. Built here on
        // the main thread, it delivers to that thread's looper.
        handler = new ResponseHandler();

        // The host activity must be an AstrologyScreen, and its launch intent must carry the
        // profile under "PROFILE_SERIAL"; otherwise the cast or the field reads below fail.
        final ProfileData selectedUser = (ProfileData) ((AstrologyScreen) getActivity()).getIntent().getSerializableExtra("PROFILE_SERIAL");

        RequestBody requestBody = new FormEncodingBuilder()
                .add("day", selectedUser.day)
                .add("month", selectedUser.month)
                .add("year", selectedUser.year)
                .add("hour", selectedUser.hour)
                .add("min", selectedUser.minute)
                .add("lat", selectedUser.latitude)
                .add("lon", selectedUser.longitude)
                .add("tzone", selectedUser.timezone)
                .build();
        // The URL is the endPoint string resource with "astro_details" appended, the credentials
        // come from the userID and apiKey resources, and this fragment is the listener.
        new Thread(new ApiRequestTask(getString(R.string.endPoint) + "astro_details",
                getString(R.string.userID), getString(R.string.apiKey), requestBody, this)).start();
        // Assigned after the thread starts, but the handler's main-thread work cannot run before
        // onCreateView returns, so progressDialog is set by the time it is dismissed.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        return view;
    }

    @Override
    public void onFailure(String message) {
        DebugLog.log("Response : ", message, "Test Activity Error");
        // Runs on the request thread, so the dismissal is posted to the main-thread handler; no
        // views change on failure.
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(String result) {
        Message msg = DebugLog.logAndObtainMessage("Response : ", result, "Test Activity");
        // Code 99 marks a successful reply, and handleMessage fills views only for that code.
        msg.what = 99;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    public class ResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Dismissed first, so the spinner closes for any message, even when parsing later
            // fails.
            progressDialog.dismiss();
            if (msg.what == 99) {
                response = (String) msg.obj;

                try {
                    JSONObject mainJsonObject = new JSONObject(response);

                    // Each getString throws JSONException for a missing key, which skips every
                    // later setText, so views after the first missing key keep their previous
                    // text.
                    rashiLordView.setText(mainJsonObject.getString("SignLord"));
                    ganView.setText(mainJsonObject.getString("Gan"));
                    yogView.setText(mainJsonObject.getString("Yog"));
                    yoniView.setText(mainJsonObject.getString("Yoni"));
                    nakshatraView.setText(mainJsonObject.getString("Naksahtra"));

                    nameAlphaView.setText(mainJsonObject.getString("name_alphabet"));
                    tatvaView.setText(mainJsonObject.getString("tatva"));
                    varnaView.setText(mainJsonObject.getString("Varna"));
                    nadiView.setText(mainJsonObject.getString("Nadi"));

                    payaView.setText(mainJsonObject.getString("paya"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
