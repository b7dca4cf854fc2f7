/*
 * Shows a table of major dasha periods for the profile carried in the host activity's intent.
 * onCreateView posts the birth details as a form to a remote endpoint on a new thread and shows a
 * spinner. The result comes back through onSuccess or onFailure, which may run on that thread, so
 * both pass their work through the Handler. Table rows are therefore added, and the dialog
 * dismissed, on the thread that created the handler. The handler, table and dialog are set in
 * onCreateView, which must run before either callback.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VimMahadashaFragment extends Fragment implements ResponseListener {

    public Handler handler;
    public String  response;
    public TableLayout table;
    public ProgressDialog progressDialog;

    /**
     * Parses the body as a JSON array, adds one row per element, and dismisses the dialog whether
     * parsing succeeds or fails.
     */
    public class ResponseHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Skips the work once the fragment is detached, because building rows needs
            // getActivity and getContext.
            if (!isAdded()) return;
            // 99 is the code onSuccess sets, and other codes are ignored.
            if (msg.what == 99) {
                response = (String) msg.obj;
                try {
                    JSONArray jsonArray = new JSONArray(response);

                    // If an element fails to parse, the rows already added stay, and the rest are
                    // dropped.
                    for (int i = 0; i < jsonArray.length(); i ++) {
                        addPeriodRow(jsonArray.getJSONObject(i));
                    }
                    progressDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }

            }
        }
    }

    /**
     * Builds one row of three cells (planet, start, end) and appends it to the table, followed by
     * a full-width divider 3 pixels high.
     */
    public void addPeriodRow(JSONObject period) {
        TableRow tr = new TableRow(getActivity());
        View lineView = new View(getActivity());
        lineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3));
        lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line));
        TextView planetText = new TextView(getActivity());
        planetText.setTextSize(13);
        planetText.setPadding(67, 30, 0, 30);

        TextView startText = new TextView(getActivity());
        startText.setTextSize(13);
        startText.setPadding(67, 30, 0, 30);

        TextView endText = new TextView(getActivity());
        endText.setTextSize(13);
        endText.setPadding(67, 30, 0, 30);

        // A missing key stops filling at that field, so if start is absent the planet is shown and
        // start and end stay blank, but the row is still added.
        try {
            planetText.setText(period.getString("planet"));
            startText.setText(period.getString("start"));
            endText.setText(period.getString("end"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        tr.addView(planetText);
        tr.addView(startText);
        tr.addView(endText);

        table.addView(tr);
        table.addView(lineView);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_vim_mahadasha, container, false);
        // Created here so that its messages are handled on the thread that runs onCreateView.
        handler = new ResponseHandler();
        table = rootView.findViewById(R.id.charMajorTable);

        AstrologyScreen activity = (AstrologyScreen) getActivity();
        // Requires the host to be AstrologyScreen, with a ProfileData stored under PROFILE_SERIAL;
        // otherwise the cast or the field reads throw.
        ProfileData profileData = (ProfileData) activity.getIntent().getSerializableExtra("PROFILE_SERIAL");

        RequestBody formBody = new FormEncodingBuilder()
                .add("day", profileData.day)
                .add("month", profileData.month)
                .add("year", profileData.year)
                .add("hour", profileData.hour)
                .add("min", profileData.minute)
                .add("lat", profileData.latitude)
                .add("lon", profileData.longitude)
                .add("tzone", profileData.timezone)
                .build();



        // The URL is the configured endpoint plus major_vdasha, the credentials come from string
        // resources, and this fragment receives the result.
        new Thread(new ApiRequestTask(getString(R.string.endPoint) + "major_vdasha", getString(R.string.userID), getString(R.string.apiKey), formBody, this)).start();

        progressDialog = new ProgressDialog(getActivity());
        // Cancelable, so the user can close the spinner early; rows are still added when the
        // response arrives.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        return rootView;
    }

    @Override
    public void onSuccess(String responseBody) {
        // Return the response Body
        Message msg = DebugLog.logAndObtainMessage("Response : ", responseBody, "Test Activity");
        // The tag that ResponseHandler checks before parsing.
        msg.what = 99;
        msg.obj = responseBody;
        handler.sendMessage(msg);
    }

    @Override
    public void onFailure(String failureReason) {
        // The table stays empty.
        DebugLog.log("Response : ", failureReason, "Test Activity Error");
        // Posted rather than called directly, so the dismissal runs on the handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
    }

}
