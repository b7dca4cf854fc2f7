/*
 * Fetches the day and night chaughadiya periods for the date and place in a ProfileData and lists
 * them in two tables. onCreateView inflates the layout and wires the radio group. If the day field
 * is not empty, it starts a new thread that runs ApiRequestTask with a form body. onSuccess
 * forwards the JSON text to ChaughadiyaHandler in a message whose what is 99, and the handler
 * fills both tables and shows the one the radio group selects. Failures are only logged.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChaughadiyaFragment extends Fragment implements ResponseListener {

    public TableLayout dayTable,nightTable,selectedTable;
    /**
     * The radio listener flips this flag on each checked change, and the handler sets it again
     * from the checked button once data arrives.
     */
    public Boolean showingDay = true;
    public RadioGroup chaughadiyaSelector;
    public String responseJson;
    public ProfileData birthData;
    public Handler handler;

    /**
     * Inflates one row from tablerowtextstyle using the table as parent for layout params but
     * without attaching it, fills in the name and time, then adds the row. Rows accumulate, so
     * each call grows the table by one.
     */
    public void addRow(TableLayout tableLayout , String chaughadiyaName , String chaughadiyaTime){
        LayoutInflater layoutInflater = LayoutInflater.from(tableLayout.getContext());
        View rowView = layoutInflater.inflate(R.layout.tablerowtextstyle, tableLayout, false);
        TextView nameCell = rowView.findViewById(R.id.horaName);
        TextView timeCell = rowView.findViewById(R.id.horaDuration);
        nameCell.setText(chaughadiyaName);
        timeCell.setText(chaughadiyaTime);
        tableLayout.addView(rowView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_chaughadiya, container,false);
        // The handler is created in onCreateView, so its messages are handled on that thread. It
        // must exist before the request starts, because onSuccess posts to it.
        handler = new ChaughadiyaHandler();
        // Arguments must hold a ProfileData under "PANCHANG_DATA", or the isEmpty call below
        // throws.
        birthData = (ProfileData)getArguments().getSerializable("PANCHANG_DATA");

        dayTable = view.findViewById(R.id.dayChaughadiya);
        nightTable = view.findViewById(R.id.nightChaughadiya);
        chaughadiyaSelector = view.findViewById(R.id.chaughadiyaSelector);

        // Each checked change flips showingDay and shows the matching table while hiding the
        // other. The listener does not read checkedId.
        chaughadiyaSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showingDay = !showingDay;
                if(showingDay){
                    selectedTable = dayTable;
                    selectedTable.setVisibility(View.VISIBLE);
                    nightTable.setVisibility(View.GONE);

                }else{
                    selectedTable = nightTable;
                    selectedTable.setVisibility(View.VISIBLE);
                    dayTable.setVisibility(View.GONE);
                }
            }
        });


        // When day is empty, no request is made and both tables stay empty.
        if(!birthData.day.isEmpty()) {
            RequestBody requestBody = buildRequestBody(birthData);
            // The URL is the endPoint string resource followed by "chaughadiya_muhurta". The user
            // ID and key also come from string resources, and this fragment is passed in as the
            // ResponseListener.
            new Thread(new ApiRequestTask(getString(R.string.endPoint)+"chaughadiya_muhurta", getString(R.string.userID), getString(R.string.apiKey), requestBody, this)).start();
        }
        return view;
    }

    public class ChaughadiyaHandler extends Handler {

        public void handleMessage(Message msg)
        {
            switch(msg.what)
            {

                // 99 is the code that onSuccess sets, and other codes fall through with no effect.
                case 99:
                    responseJson = (String)msg.obj;
                    JSONObject jsonObject = null;

                    try {
                        // Expects an object of the form {"chaughadiya": {"day": [...], "night":
                        // [...]}} whose entries each hold "muhurta" and "time". A missing key
                        // throws JSONException, which is printed, and any rows added before the
                        // failure stay in the table.
                        jsonObject = new JSONObject(responseJson).getJSONObject("chaughadiya");
                        JSONArray dayArray = jsonObject.getJSONArray("day");
                        JSONArray nightArray = jsonObject.getJSONArray("night");
                        Log.d("Numbers ",""+dayArray.length());

                        for(int i = 0; i < dayArray.length();i++){
                            JSONObject hora = dayArray.getJSONObject(i);
                            addRow(dayTable,hora.getString("muhurta"),hora.getString("time"));
                        }

                        for(int i = 0; i < nightArray.length();i++){
                            JSONObject hora = nightArray.getJSONObject(i);
                            addRow(nightTable,hora.getString("muhurta"),hora.getString("time"));
                        }

                        // Visibility follows the checked button rather than the old flag, so after
                        // data arrives the visible table matches the radio group.
                        if(chaughadiyaSelector.getCheckedRadioButtonId() == R.id.chauDay){
                            showingDay = true;
                            dayTable.setVisibility(View.VISIBLE);
                            nightTable.setVisibility(View.GONE);
                        }else{
                            showingDay = false;
                            dayTable.setVisibility(View.GONE);
                            nightTable.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String result) {

        // DebugLog supplies the Message, and its what and obj fields are then overwritten for the
        // handler.
        Message msg = DebugLog.logAndObtainMessage("Response : ", result, "Test Activity");

        msg.what=99;
        msg.obj = result;

        // sendMessage queues the message for the handler's thread, so the table updates run there
        // and not on the thread that called onSuccess.
        handler.sendMessage(msg);
    }

    @Override
    public void onFailure(String reason) {
        DebugLog.log("Response : ", reason, "Test Activity Error");
    }

    /**
     * hour and min are always sent as "5". Only the date, the coordinates and the timezone come
     * from birthData.
     */
    public RequestBody buildRequestBody(ProfileData birthData){
        RequestBody requestBody = new FormEncodingBuilder()
                .add("day",birthData.day)
                .add("month",birthData.month)
                .add("year",birthData.year)
                .add("hour","5")
                .add("min","5")
                .add("lat",birthData.latitude)
                .add("lon",birthData.longitude)
                .add("tzone",birthData.timezone)
                .build();

        return requestBody;
    }
}
