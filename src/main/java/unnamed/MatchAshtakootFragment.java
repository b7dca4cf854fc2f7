/*
 * Fragment that shows compatibility points for two birth profiles passed in its arguments.
 * onCreateView form-encodes both profiles and starts ApiRequestTask on a new thread, and that task
 * reports back through onSuccess or onFailure. onSuccess sends the response text to
 * ResponseHandler, and the handler parses the JSON on the thread that created it, which is the
 * thread running onCreateView. The handler then fills the table row by row through addRow,
 * followed by the total and conclusion views. The handler is assigned before the thread starts, so
 * a callback cannot find it null.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchAshtakootFragment extends Fragment implements ResponseListener {
    public TableLayout matchTable;
    public TextView conclusionView, totalView, totalOutOfView;
    public Handler handler;
    public ProfileData maleData, femaleData;
    public RequestBody requestBody;
    public String response;

    public MatchAshtakootFragment() {
        // Required empty public constructor
    }

    /**
     * Builds one three-cell row of attribute, received points and total points, then a
     * 1-pixel-high divider View. Each cell has width 0 and weight 1, so the three columns share
     * the row width equally. Rows are appended and the table is never cleared, so every handled
     * response adds its rows after any already there.
     */
    public void addRow(String attr, String received, String total) {
        View line = new View(getActivity());
        line.setPadding(15, 15, 15, 15);
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        TextView attrCell = new TextView(getContext());
        attrCell.setText(attr);
        attrCell.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        attrCell.setPadding(10, 10, 10, 10);
        attrCell.setAllCaps(true);
        attrCell.setTextSize(12);
        attrCell.setTypeface(null, Typeface.BOLD);
        attrCell.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
        // One LayoutParams instance is shared by the received and total cells; both get width 0
        // and weight 1.
        TableRow.LayoutParams cellParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
        TableRow tableRow = new TableRow(getContext());
        TextView receivedCell = new TextView(getContext());
        receivedCell.setLayoutParams(cellParams);
        receivedCell.setPadding(15, 15, 15, 15);
        receivedCell.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        receivedCell.setText(received);
        TextView points = new TextView(getContext());
        points.setPadding(15, 15, 15, 15);
        points.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        points.setLayoutParams(cellParams);
        points.setText(total);
        tableRow.addView(attrCell);
        tableRow.addView(receivedCell);
        tableRow.addView(points);
        matchTable.addView(tableRow);
        matchTable.addView(line);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_match_ashtakoot, container, false);
        matchTable = v.findViewById(R.id.matchAshtakootTable);
        // The arguments need "male" and "female" ProfileData entries. If either is missing, the
        // reads of maleData or femaleData fields below throw NullPointerException.
        maleData = (ProfileData) getArguments().getSerializable("male");
        femaleData = (ProfileData) getArguments().getSerializable("female");
        totalView = v.findViewById(R.id.totalRecieved);
        totalOutOfView = v.findViewById(R.id.totalRecievedOutof);
        conclusionView = v.findViewById(R.id.ashtaConclusion);

        handler = new ResponseHandler();
        // Each profile contributes eight fields under "m_" or "f_" prefixes, sixteen form fields
        // in all, sent as the request body.
        requestBody = new FormEncodingBuilder()
                .add("m_day", maleData.day)
                .add("m_month", maleData.month)
                .add("m_year", maleData.year)
                .add("m_hour", maleData.hour)
                .add("m_min", maleData.minute)
                .add("m_lat", maleData.latitude)
                .add("m_lon", maleData.longitude)
                .add("m_tzone", maleData.timezone)
                .add("f_day", femaleData.day)
                .add("f_month", femaleData.month)
                .add("f_year", femaleData.year)
                .add("f_hour", femaleData.hour)
                .add("f_min", femaleData.minute)
                .add("f_lat", femaleData.latitude)
                .add("f_lon", femaleData.longitude)
                .add("f_tzone", femaleData.timezone)
                .build();
        // The URL is the endPoint string resource followed by "match_ashtakoot_points". This
        // fragment is passed as the listener, so the result comes back through onSuccess or
        // onFailure.
        new Thread(new ApiRequestTask(getString(R.string.endPoint) + "match_ashtakoot_points", getString(R.string.userID), getString(R.string.apiKey), requestBody, this)).start();
        return v;
    }

    @Override
    public void onFailure(String exception) {
        // Failure is only logged, so the table and the total and conclusion views keep their
        // layout contents.
        DebugLog.log("Response : ", exception, "Test Activity Error");
    }

    @Override
    public void onSuccess(String response) {

        // Views are not touched here. The response travels to the handler in msg.obj, with what
        // set to 99, the only value handleMessage acts on.
        Message msg = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        msg.what = 99;
        msg.obj = response;
        handler.sendMessage(msg);
    }

    public class ResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // When the fragment is no longer attached, the message is dropped, because getActivity
            // would return null below.
            if (!isAdded()) return;
            if (msg.what == 99) {
                response = (String) msg.obj;
                try {
                    JSONObject objData = new JSONObject(response);
                    String[] tableAttrs = getActivity().getResources().getStringArray(R.array.ashtaTableAttr);
                    // The keys pair by index with the ashtaTableAttr resource array, whose first
                    // eight entries must label the same eight items in this order.
                    String[] keys = {"varna", "vashya", "tara", "yoni", "maitri", "gan", "bhakut", "nadi"};
                    JSONObject points;
                    // A missing key or field throws JSONException, which ends the loop. For
                    // example, if "yoni" is absent, only the varna, vashya and tara rows appear,
                    // and the total and conclusion stay unset.
                    for (int i = 0; i < 8; i++) {
                        points = objData.getJSONObject(keys[i]);
                        addRow(tableAttrs[i], points.getString("received_points"), points.getString("total_points"));
                    }
                    points = objData.getJSONObject("total");
                    totalView.setText(points.getString("received_points"));
                    totalOutOfView.setText(points.getString("total_points"));
                    conclusionView.setText(objData.getJSONObject("conclusion").getString("report"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
