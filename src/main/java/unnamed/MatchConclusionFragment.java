/*
 * Fragment that shows a compatibility report for two birth charts passed in its arguments. When
 * its view is created, it posts both charts' birth details as form fields to a match-making
 * endpoint on a new thread. The response comes back through the listener callbacks on that thread
 * and is handed as a message to a handler on the main thread. That handler parses the JSON and
 * fills five text views. Failures are only logged, leaving the views as they were inflated.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchConclusionFragment extends Fragment implements ResponseListener {

    public TextView conclusionText;
    public TextView vedhaText;
    public TextView rajjuText;
    public TextView manglikText;
    public TextView ashtakootText;
    public ProfileData maleChart;
    public ProfileData femaleChart;
    public String responseJson;
    public RequestBody formBody;
    public Handler handler;
    /**
     * Instantiated on the main thread in onCreateView, so handleMessage runs on the main looper
     * where views may be updated.
     */
    public class ResponseHandler extends Handler {
        @Override
        public void handleMessage( Message msg) {
            // A response can arrive after the fragment is detached, when getString would throw, so
            // the message is ignored.
            if (!isAdded()) return;
            switch (msg.what) {
                // 99 is the what-code that onSuccess sets for a successful response.
                case 99:
                    responseJson = (String) msg.obj;
                    try {
                        // All five sections are fetched before any view is set, so a missing
                        // section leaves every view unchanged, while a missing field inside one
                        // stops partway through the updates.
                        JSONObject matchResponse = new JSONObject(responseJson);
                        JSONObject ashtakoot = matchResponse.getJSONObject("ashtakoota");
                        JSONObject manglik = matchResponse.getJSONObject("manglik");
                        JSONObject vedha = matchResponse.getJSONObject("vedha_dosha");
                        JSONObject rajju = matchResponse.getJSONObject("rajju_dosha");
                        JSONObject conclusion = matchResponse.getJSONObject("conclusion");
                        // For example, received_points of 24 shows "24 out of 36".
                        ashtakootText.setText((ashtakoot.getInt("received_points"))+" out of "+"36");
                        manglikText.setText(((manglik.getBoolean("status") == false)?getString(R.string.yes_present):getString(R.string.no_present)));
                        rajjuText.setText(((rajju.getBoolean("status") == false)?getString(R.string.no_present):getString(R.string.yes_present)));
                        vedhaText.setText(((vedha.getBoolean("status") == false)?getString(R.string.no_present):getString(R.string.yes_present)));
                        conclusionText.setText((conclusion.getString("match_report")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    public MatchConclusionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_match_conclusion, container, false);
        conclusionText = view.findViewById(R.id.matcReportConclusion);
        vedhaText = view.findViewById(R.id.vedhaTxt);
        rajjuText = view.findViewById(R.id.rajjuTxt);
        manglikText = view.findViewById(R.id.manglikTxt);
        ashtakootText = view.findViewById(R.id.ashtakootTxt);
        // The arguments must hold ProfileData under the keys "male" and "female"; without them the
        // form building below fails.
        maleChart = (ProfileData) getArguments().getSerializable("male");
        femaleChart = (ProfileData) getArguments().getSerializable("female");
        // The handler must exist before the request thread starts, because onSuccess posts to it.
        handler = new ResponseHandler();

        // Fields are sent as stored in ProfileData, with the m_ prefix for the first chart and f_
        // for the second.
        formBody = new FormEncodingBuilder()
                .add("m_day", maleChart.day)
                .add("m_month", maleChart.month)
                .add("m_year", maleChart.year)
                .add("m_hour", maleChart.hour)
                .add("m_min", maleChart.minute)
                .add("m_lat", maleChart.latitude)
                .add("m_lon", maleChart.longitude)
                .add("m_tzone", maleChart.timezone)
                .add("f_day", femaleChart.day)
                .add("f_month", femaleChart.month)
                .add("f_year", femaleChart.year)
                .add("f_hour", femaleChart.hour)
                .add("f_min", femaleChart.minute)
                .add("f_lat", femaleChart.latitude)
                .add("f_lon", femaleChart.longitude)
                .add("f_tzone", femaleChart.timezone)
                .build();
        // Endpoint, user id and key come from string resources; this fragment is passed as the
        // listener for the request's outcome.
        new Thread(new ApiRequestTask(getString(R.string.endPoint)+"match_making_report", getString(R.string.userID), getString(R.string.apiKey),formBody, this)).start();
        return view;
    }

    @Override
    public void onSuccess(String response) {
        // Runs on the request thread, so the response is posted to the main-thread handler instead
        // of touching views here.
        Message success = Message.obtain();
        Log.d("Response : "+response, "Test Activity");
        success.what = 99;
        success.obj = response;
        handler.sendMessage(success);
    }

    @Override
    public void onFailure(String response) {
        // A failure is only logged, and the text views keep their layout contents.
        Log.d("Response : "+response, "Test Activity Error");
    }
}
