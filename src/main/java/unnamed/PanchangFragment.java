/*
 * Shows a day's panchang for a chosen place. onCreateView reads a ProfileData argument and binds
 * 24 TextViews. When a day is set, it starts a thread that posts form-encoded date and location
 * fields to the advanced panchang endpoint, with this fragment as the listener. onSuccess does not
 * touch the views itself. It passes the response text as a message with what = 99 to a Handler,
 * and handleMessage parses the JSON and fills in the views. onFailure only logs.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

public class PanchangFragment extends Fragment implements ResponseListener {
    /**
     * Last response text received by the handler, kept after parsing.
     */
    public String responseText;
    public ProfileData panchangData;
    public TextView tithiNameTextView, nakshatraNameTextView, karanNameTextView, yogNameTextView, sunriseTextView, sunsetTextView, moonriseTextView, moonsetTextView,
            dayNameTextView, purnimantaMonthTextView, amantaTextView, seasonTextView, vedicSunSignTextView, moonSignTextView,
            vikramSamvatTextView, shakSamvatTextView, rahukaalTextView, gulikkaalTextView, yamgantaTextView, abhijitMuhurtTextView,
            ayanaTextView, dishaShoolTextView, moonNivasTextView, placeSelectedTextView;

    /**
     * Assigned in onCreateView before the request thread starts. onSuccess depends on it being set
     * by then.
     */
    public Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_calendar_view, container, false);
        // A Handler built without a Looper argument attaches to the Looper of the thread creating
        // it, here the one running onCreateView. handleMessage therefore runs on that thread.
        handler = new PanchangHandler();

        // The fragment must be created with a serializable ProfileData under the key
        // PANCHANG_DATA. The next line dereferences it, so a missing argument fails right away.
        panchangData = (ProfileData) getArguments().getSerializable("PANCHANG_DATA");

        placeSelectedTextView = view.findViewById(R.id.placeSelected);
        placeSelectedTextView.setText(panchangData.place);

        tithiNameTextView = view.findViewById(R.id.panchang_tithi_name);
        nakshatraNameTextView = view.findViewById(R.id.panchang_nakshatra_name);
        karanNameTextView = view.findViewById(R.id.panchang_karan_name);
        yogNameTextView = view.findViewById(R.id.panchang_yog_name);
        sunsetTextView = view.findViewById(R.id.panchang_sunset);
        sunriseTextView = view.findViewById(R.id.panchang_sunrise);
        dayNameTextView = view.findViewById(R.id.panchang_day_name);
        moonNivasTextView = view.findViewById(R.id.panchang_moon_nivas);
        moonriseTextView = view.findViewById(R.id.panchang_moonrise);
        moonsetTextView = view.findViewById(R.id.panchang_moonset);
        moonSignTextView = view.findViewById(R.id.panchang_moon_sign);
        vikramSamvatTextView = view.findViewById(R.id.panchang_vikram_sam);
        shakSamvatTextView = view.findViewById(R.id.panchang_shak_sam);
        abhijitMuhurtTextView = view.findViewById(R.id.panchang_abhijit_muh);
        rahukaalTextView = view.findViewById(R.id.panchang_rahukaal);
        gulikkaalTextView = view.findViewById(R.id.panchang_gulikkaal);
        vedicSunSignTextView = view.findViewById(R.id.panchang_vedic_sun_sign);
        purnimantaMonthTextView = view.findViewById(R.id.panchang_month_purnimanta);
        amantaTextView = view.findViewById(R.id.panchang_amanta);
        ayanaTextView = view.findViewById(R.id.panchang_ayana);
        dishaShoolTextView = view.findViewById(R.id.panchang_disha_shool);
        seasonTextView = view.findViewById(R.id.panchang_season);
        yamgantaTextView = view.findViewById(R.id.panchang_yamganta);

        // An empty day skips the request entirely. Only the place is filled in, and every panchang
        // view keeps its layout text.
        if (!panchangData.day.isEmpty()){
            RequestBody requestBody = buildRequestBody(panchangData);
            // The URL is the endpoint string resource with the panchang path appended. The user
            // ID, API key, form body and this fragment as listener go to the task, which runs on a
            // new thread that is not kept.
            new Thread(new ApiRequestTask(getString(R.string.endPoint) + "advanced_panchang/sunrise",
                    getString( R.string.userID), getString(R.string.apiKey),
                    requestBody, this)).start();
        }

        return view;
    }
    public RequestBody buildRequestBody(ProfileData panchangData) {
        // Hour and minute are always sent as 5 and 5. Only the date, latitude, longitude and time
        // zone come from the profile, each sent as a string form field.
        return new FormEncodingBuilder()
                .add("day", panchangData.day)
                .add("month", panchangData.month)
                .add("year", panchangData.year)
                .add("hour", "5")
                .add("min", "5")
                .add("lat", panchangData.latitude)
                .add("lon", panchangData.longitude)
                .add("tzone", panchangData.timezone)
                .build();
    }

    /**
     * Non-static inner class, so it can write the fragment's TextViews and responseText directly.
     */
    public class PanchangHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only code 99, the value set in onSuccess, is handled. Any other message is ignored.
            if (msg.what == 99) {
                responseText = (String) msg.obj;
                try {
                    // A missing key or a value of the wrong type throws JSONException, which stops
                    // all remaining updates. Views set before the failing key keep their new text.
                    JSONObject responseBody = new JSONObject(responseText);
                    JSONObject tithi = responseBody.getJSONObject("tithi");
                    JSONObject tithiDetails = tithi.getJSONObject("details");
                    // Tithi, nakshatra, yog and karan each show a name, the word upto and the end
                    // time. For example, a name X with end_time hour 14, minute 5, second 9 shows
                    // as "X upto 14:5:9", with no zero padding, because formatTime joins the
                    // strings as given.
                    tithiNameTextView.setText(tithiDetails.getString("tithi_name") + " upto " + formatTime(tithi.getJSONObject("end_time")));

                    JSONObject nakshatra = responseBody.getJSONObject("nakshatra");
                    JSONObject nakshatraDetails = nakshatra.getJSONObject("details");
                    nakshatraNameTextView.setText(nakshatraDetails.getString("nak_name") + " upto " + formatTime(nakshatra.getJSONObject("end_time")));

                    JSONObject yoga = responseBody.getJSONObject("yog");
                    JSONObject yogaDetails = yoga.getJSONObject("details");
                    yogNameTextView.setText(yogaDetails.getString("yog_name") + " upto " + formatTime(yoga.getJSONObject("end_time")));

                    JSONObject karan = responseBody.getJSONObject("karan");
                    JSONObject karanDetails = karan.getJSONObject("details");
                    karanNameTextView.setText(karanDetails.getString("karan_name") + " upto " + formatTime(karan.getJSONObject("end_time")));


                    // Sunrise, sunset, moonrise and moonset are shown exactly as the response
                    // gives them.
                    sunriseTextView.setText(responseBody.getString("sunrise"));
                    sunsetTextView.setText(responseBody.getString("sunset"));
                    moonriseTextView.setText(responseBody.getString("moonrise"));
                    moonsetTextView.setText(responseBody.getString("moonset"));
                    // The Hindu month comes as one object holding both the purnimanta and amanta
                    // month names.
                    JSONObject hinduMonth = responseBody.getJSONObject("hindu_maah");
                    purnimantaMonthTextView.setText(hinduMonth.getString("purnimanta"));
                    amantaTextView.setText(hinduMonth.getString("amanta"));
                    seasonTextView.setText(responseBody.getString("ritu"));
                    vedicSunSignTextView.setText(responseBody.getString("sun_sign"));
                    moonSignTextView.setText(responseBody.getString("moon_sign"));

                    JSONObject abhijitMuhurt = responseBody.getJSONObject("abhijit_muhurta");
                    // Abhijit muhurta and the three kaal periods are each shown as "start - end"
                    // from their nested objects.
                    abhijitMuhurtTextView.setText(abhijitMuhurt.getString("start") + " - " + abhijitMuhurt.getString("end"));
                    JSONObject rahukaal = responseBody.getJSONObject("rahukaal");
                    rahukaalTextView.setText(rahukaal.getString("start") + " - " + rahukaal.getString("end"));

                    JSONObject gulikkaalJson = responseBody.getJSONObject("guliKaal");
                    gulikkaalTextView.setText(gulikkaalJson.getString("start") + " - " + gulikkaalJson.getString("end"));

                    JSONObject yamgantaJson = responseBody.getJSONObject("yamghant_kaal");
                    yamgantaTextView.setText(yamgantaJson.getString("start") + " - " + yamgantaJson.getString("end"));

                    ayanaTextView.setText(responseBody.getString("ayana"));

                    // Each samvat is shown as its name, a dash, then its value, all read from the
                    // top level of the response.
                    vikramSamvatTextView.setText(responseBody.getString("vkram_samvat_name") + " - " + responseBody.getString("vikram_samvat"));
                    shakSamvatTextView.setText(responseBody.getString("shaka_samvat_name") + " - " + responseBody.getString("shaka_samvat"));

                    dishaShoolTextView.setText(responseBody.getString("disha_shool"));
                    moonNivasTextView.setText(responseBody.getString("moon_nivas"));
                    dayNameTextView.setText(responseBody.getString("day"));

                } catch (JSONException e) {
                    // Parse errors are only printed. The user sees whatever the views showed
                    // before the failing key.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        // The Message comes back from DebugLog.logAndObtainMessage. Its what and obj are
        // overwritten below before it is sent.
        final Message msg = DebugLog.logAndObtainMessage("Response : ", response ,"Test Activity");

        msg.what = 99;
        msg.obj = response;
        // Sending through the handler moves parsing and view updates onto the handler's thread
        // rather than the thread that delivered the response.
        handler.sendMessage(msg);

    }

    @Override
    public void onFailure(String message) {
        // Failures are only logged, and the views are left as they are.
        DebugLog.log("Response : ", message ,"Test Activity Error");
    }

    // Helper method to format time consistently
    public static String formatTime(JSONObject timeObject) {
        // Joins hour, minute and second with colons, using the text exactly as stored.
        try {
            return timeObject.getString("hour") + ":" + timeObject.getString("minute") + ":" + timeObject.getString("second");
        } catch (JSONException e) {
            // A missing field gives null. The caller's string concatenation then shows the literal
            // text null after "upto".
            return null;
        }
    }
}
