/*
 * Shows day and night hora tables for the date and place in the PANCHANG_DATA argument.
 * onCreateView posts the date and location as a form to the hora_muhurta endpoint on a new thread.
 * onSuccess then passes the raw JSON to HoraHandler under message code 99, so parsing and row
 * building happen on the handler's thread. The handler fills both tables and shows the one that
 * matches the checked radio button. The selector listener flips isDay on each change to switch
 * between the tables.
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

public class HoraFragment extends Fragment implements ResponseListener{

    public ProfileData panchangData;
    public String response;
    public TableLayout currentTable;
    public TableLayout dayTable;
    public TableLayout nightTable;
    // day is true and night is false
    public Boolean isDay = true;
    public RadioGroup horaSelector;
    public Handler handler;
    /**
     * Mirrors isDay as 1 for day and 0 for night, and is set only in the selector listener.
     */
    public int horaMode;

    public HoraFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.fragment_hora, container, false);

        // The handler is created before the request below is started, so onSuccess always finds it
        // set, and it binds to the looper of the thread running onCreateView.
        handler=new HoraHandler();

        // The arguments must hold a ProfileData under this key: a missing bundle throws here, and
        // a missing entry throws at the day check below.
        panchangData = (ProfileData) getArguments().getSerializable("PANCHANG_DATA");

        dayTable = v.findViewById(R.id.dayHora);
        nightTable = v.findViewById(R.id.nightHora);

        horaSelector = v.findViewById(R.id.horaSelector);

        horaSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The listener toggles the flag instead of reading checkedId. It stays right only
                // while each change alternates between the two buttons and isDay matches the
                // checked one, which the handler restores after loading.
                isDay = !isDay;

                horaMode = isDay ? 1 : 0;

                if (!isDay) {
                    currentTable = nightTable;
                    dayTable.setVisibility(View.GONE);
                    nightTable.setVisibility(View.VISIBLE);
                } else {
                    currentTable = dayTable;
                    dayTable.setVisibility(View.VISIBLE);
                    nightTable.setVisibility(View.GONE);
                }
            }
        });

        // When day is empty no request is made, and both tables stay empty.
        if(!panchangData.day.isEmpty()) {
            RequestBody requestBody = buildRequestBody(panchangData);

            // The URL is the endPoint string resource followed by hora_muhurta, and this fragment
            // is passed as the listener that receives the result.
            new Thread(new ApiRequestTask(getString(R.string.endPoint)+"hora_muhurta",getString(R.string.userID),getString(R.string.apiKey),requestBody,this)).start();
        }
        return v;
    }


    /**
     * hour and min are always sent as 5, so only the date, latitude, longitude and timezone change
     * between requests.
     */
    public RequestBody buildRequestBody(ProfileData profileData){
        return new FormEncodingBuilder()
                .add("day", profileData.day)
                .add("month", profileData.month)
                .add("year", profileData.year)
                .add("hour", "5")
                .add("min", "5")
                .add("lat", profileData.latitude)
                .add("lon", profileData.longitude)
                .add("tzone", profileData.timezone)
                .build();
    }

    @Override
    public void onFailure(String error) {
        // A failure is only logged: the tables stay empty and the user is not told.
        DebugLog.log("Response : ", error, "Test Activity Error");

    }

    @Override
    public void onSuccess(String result) {
        Message msg=DebugLog.logAndObtainMessage("Response : ",result,"Test Activity");
        // 99 is the only code HoraHandler acts on, and the unparsed JSON travels in obj.
        msg.what=99;
        msg.obj=result;
        handler.sendMessage(msg);
    }


    public class HoraHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==99){
                // Expects {"hora":{"day":[...],"night":[...]}}, where each entry carries hora and
                // time strings, for example {"hora":"Sun","time":"06:00"}, which becomes one row.
                response=(String)msg.obj;

                try{
                    JSONObject jsonObjects = new JSONObject(response);

                    JSONObject horaObject = jsonObjects.getJSONObject("hora");

                    JSONArray dayHoraArray = horaObject.getJSONArray("day");
                    JSONArray nightHoraArray = horaObject.getJSONArray("night");

                    Log.d("Numbers ", "" + (dayHoraArray.length()));
                    // Rows are appended and never cleared, so a second response would add its rows
                    // after the first set.
                    for (int i = 0; i < dayHoraArray.length(); i++) {

                        JSONObject horaData = dayHoraArray.getJSONObject(i);

                        String planet = horaData.getString("hora");
                        String time = horaData.getString("time");

                        // Row with planet and time
                        addHoraRow(dayTable, planet, time);
                    }

                    for (int i = 0; i < nightHoraArray.length(); i++) {

                        JSONObject horaData = nightHoraArray.getJSONObject(i);

                        String planet = horaData.getString("hora");
                        String time = horaData.getString("time");

                        // Row with planet and time
                        addHoraRow(nightTable, planet, time);
                    }

                    // Resets isDay and the visibility from the actual checked button, so the
                    // listener's next toggle starts from the right state.
                    if (horaSelector.getCheckedRadioButtonId() == R.id.horaDay) {
                        isDay = true;
                        dayTable.setVisibility(View.VISIBLE);
                        nightTable.setVisibility(View.GONE);
                    } else {
                        isDay = false;
                        dayTable.setVisibility(View.GONE);
                        nightTable.setVisibility(View.VISIBLE);
                    }
                }catch (JSONException e){
                    // A missing key or malformed JSON stops parsing at that point, and any rows
                    // already added stay in their table.
                    e.printStackTrace();
                }
            }
        }
    }

    public void addHoraRow(TableLayout table, String planet, String time) {
        LayoutInflater inflater = LayoutInflater.from(table.getContext());
        // Inflating with the table as parent but attachToRoot false gives the row the table's
        // layout params while leaving addView to attach it exactly once.
        View row = inflater.inflate(R.layout.tablerowtextstyle, table, false);

        TextView planetView = row.findViewById(R.id.horaName);
        TextView timeView = row.findViewById(R.id.horaDuration);

        planetView.setText(planet);
        timeView.setText(time);

        table.addView(row);
    }
}
