/*
 * Shows a points table for two profiles passed in the fragment arguments. onCreateView posts both
 * profiles' birth details through an ApiRequestTask on a new thread and returns the layout at once
 * with an empty table. onSuccess forwards the response text as message 99 to resultHandler. Its
 * handleMessage parses the JSON and fills the table through addRow and the two total views, which
 * were captured once in onCreateView.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchDashakootFragment extends Fragment implements ResponseListener {
    public ProfileData maleDetails,femaleDetails;
    public RequestBody requestBody;
    public Handler resultHandler;
    public String responseBody;
    public TableLayout dashakootTable;
    public TextView totalReceivedView,totalOutOfView;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_dashakoota,container,false);

        dashakootTable = view.findViewById(R.id.matchDashakootTable);

        totalReceivedView = view.findViewById(R.id.totalRecieved);

        totalOutOfView = view.findViewById(R.id.totalRecievedOutof);

        // getArguments() must be non-null and both profiles must be present, or the field reads in
        // the request body throw a NullPointerException.
        maleDetails = (ProfileData) getArguments().getSerializable("male");

        femaleDetails = (ProfileData) getArguments().getSerializable("female");

        // The handler is created here on the main thread, so the no-argument Handler delivers
        // messages to that thread's looper, where views may be touched.
        resultHandler = new MatchResultHandler();

        // Male fields use the m_ prefix and female fields f_, and each value is sent as the String
        // held in ProfileData.
        requestBody = new FormEncodingBuilder()
                .add("m_day", maleDetails.day)
                .add("m_month",maleDetails.month)
                .add("m_year",maleDetails.year)
                .add("m_hour", maleDetails.hour)
                .add("m_min", maleDetails.minute)
                .add("m_lat", maleDetails.latitude)
                .add("m_lon", maleDetails.longitude)
                .add("m_tzone",maleDetails.timezone)
                .add("f_day", femaleDetails.day)
                .add("f_month",femaleDetails.month)
                .add("f_year",femaleDetails.year)
                .add("f_hour", femaleDetails.hour)
                .add("f_min", femaleDetails.minute)
                .add("f_lat", femaleDetails.latitude)
                .add("f_lon", femaleDetails.longitude)
                .add("f_tzone",femaleDetails.timezone)
                .build();

        // The URL is the endPoint string resource with the method name appended, and this fragment
        // is passed as the listener that receives the response.
        new Thread(new ApiRequestTask(getString(R.string.endPoint)+"match_dashakoot_points",getString(R.string.userID),getString(R.string.apiKey),requestBody,this)).start();




        return view;
    }

    @Override
    public void onFailure(String error) {
        DebugLog.log("Response : ",error, "Test Activity Error");
        //Failed
    }

    @Override
    public void onSuccess(String response) {
        Message message = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        // 99 tags the message so that handleMessage processes only this response type.
        message.what = 99;
        message.obj = response;
        resultHandler.sendMessage(message);
    }

    /**
     * Appends one row of three equal-width cells (zero width, weight 1), followed by a divider
     * view one pixel high. The title cell is bold and upper-cased, and the received and total
     * cells share one LayoutParams object.
     */
    public void addRow(String title, String received, String total){


        View divider = new View(getActivity());
        divider.setPadding(15,15,15,15);
        divider.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1));



        TableRow row = new TableRow(getContext());

        TextView titleCell = new TextView(getContext());
        titleCell.setText(title);

        titleCell.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        titleCell.setPadding(10,10,10,10);
        titleCell.setAllCaps(true);
        titleCell.setTextSize(12);
        titleCell.setTypeface(null, Typeface.BOLD);
        titleCell.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        row.addView(titleCell);

        TableRow.LayoutParams cellParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);

        TextView receivedCell = new TextView(getContext());
        receivedCell.setLayoutParams(cellParams);
        receivedCell.setPadding(15,15,15,15);
        receivedCell.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        receivedCell.setText(received);

        row.addView(receivedCell);

        TextView totalCell = new TextView(getContext());
        totalCell.setPadding(15,15,15,15);
        totalCell.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        totalCell.setLayoutParams(cellParams);
        totalCell.setText(total);
        row.addView(totalCell);



        dashakootTable.addView(row);
        dashakootTable.addView(divider);



    }

    public class MatchResultHandler extends Handler{
        @Override
        public void handleMessage(@NonNull Message msg) {
            // A response can arrive after the fragment is detached, when getResources() would
            // throw, so the message is dropped.
            if (!isAdded()) return;
            if(msg.what == 99){
                responseBody = (String) msg.obj;

                try {

                    JSONObject jsonObject = new JSONObject(responseBody);
                    // keys[i] is paired with headers[i], so the dashTableAttr array must list its
                    // titles in this same order and hold at least ten entries, or an index error
                    // is thrown.
                    String keys[] = {"dina","gana","yoni","rashi","rasyadhipati","rajju","vedha","vashya","mahendra","streeDeergha"};

                    String headers[] = getResources().getStringArray(R.array.dashTableAttr);



                    for(int i=0; i<keys.length; i++){
                        // getJSONObject and getString throw JSONException on a missing key. Rows
                        // already added stay in the table, while later rows and the totals are
                        // left unset.
                        JSONObject element = jsonObject.getJSONObject(keys[i]);
                        addRow(headers[i],element.getString("received_points"),element.getString("total_points"));
                    }


                    JSONObject total = jsonObject.getJSONObject("total");

                    totalReceivedView.setText(total.getString("received_points"));
                    totalOutOfView.setText(total.getString("total_points"));


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }
    }
}
