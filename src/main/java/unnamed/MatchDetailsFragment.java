/*
 * Shows a side-by-side table of astrological details for two people. onCreateView reads both
 * profiles from the arguments, posts them as a form to the match_astro_details endpoint on a
 * background thread, and returns the still-empty table. onSuccess forwards the reply through a
 * Handler, whose handleMessage parses the JSON and adds one row per detail key through
 * addDetailRow. The handler and the table view are fields set in onCreateView, so both callbacks
 * rely on it having run first.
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

public class MatchDetailsFragment extends Fragment implements ResponseListener {

    public Handler handler;
    public String responseJson;
    public RequestBody requestBody;
    public ProfileData maleDetails, femaleDetails;
    public TableLayout detailsTable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_details, container, false);
        detailsTable = view.findViewById(R.id.matchDetailsTable);



        // The arguments must hold both "male" and "female" as ProfileData; if either is absent,
        // building the request body fails.
        maleDetails = (ProfileData) getArguments().getSerializable("male");
        femaleDetails = (ProfileData) getArguments().getSerializable("female");

        // Built with no Looper argument, so it binds to the calling thread's looper, the main one
        // for onCreateView; this lets handleMessage touch views after a callback from the request
        // thread.
        handler = new DetailsHandler();

         // Each birth field goes in twice under an m_ or f_ prefix, for example the male day as
         // m_day and the female day as f_day.
         requestBody = new FormEncodingBuilder()
                .add("m_day", maleDetails.day)
                .add("m_month", maleDetails.month)
                .add("m_year", maleDetails.year)
                .add("m_hour", maleDetails.hour)
                .add("m_min", maleDetails.minute)
                .add("m_lat", maleDetails.latitude)
                .add("m_lon", maleDetails.longitude)
                .add("m_tzone", maleDetails.timezone)

                .add("f_day", femaleDetails.day)
                .add("f_month", femaleDetails.month)
                .add("f_year", femaleDetails.year)
                .add("f_hour", femaleDetails.hour)
                .add("f_min", femaleDetails.minute)
                .add("f_lat", femaleDetails.latitude)
                .add("f_lon", femaleDetails.longitude)
                .add("f_tzone", femaleDetails.timezone)
                .build();

        // The URL is the endPoint string resource with match_astro_details appended; the user id
        // and key also come from string resources, and this fragment receives the outcome.
        ApiRequestTask apiRequest = new ApiRequestTask(getString(R.string.endPoint) +
        "match_astro_details", getString(R.string.userID),
                getString(R.string.apiKey), requestBody, this);
        // The request runs on a plain new thread, so onCreateView returns at once and the table
        // fills in later.
        new Thread(apiRequest).start();

        return view;
    }

    @Override
    public void onSuccess(String response) {
        Message msg = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        // 99 is the only code handleMessage acts on; the response string travels in obj.
        msg.what = 99;
        msg.obj = response;
        handler.sendMessage(msg);
    }

    @Override
    public void onFailure(String error) {
        // Failures are only logged, so the table stays empty.
        DebugLog.log("Response : ", error, "Test Activity Error");
    }

    public class DetailsHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Skips the work once the fragment is detached, since getResources and getActivity
            // need an attached host.
            if (!isAdded()) return;
            if (msg.what == 99){
                responseJson = (String) msg.obj;
                try {
                    JSONObject resp = new JSONObject(responseJson);
                    JSONObject male = resp.getJSONObject("male_astro_details");
                    JSONObject female = resp.getJSONObject("female_astro_details");
                    // Keys are read from both the male and female objects in this order and must
                    // match the response keys exactly; row i takes its label from desc[i], so the
                    // descMatch array needs at least as many entries as this list, 18.
                    String tableItems[] = {"ascendant", "Varna", "Vashya", "Yoni", "Gan", "Nadi", "SignLord", "sign",
                                            "Naksahtra", "NaksahtraLord", "Charan", "Yog", "Karan", "Tithi",
                                            "yunja", "tatva", "name_alphabet", "paya"};
                    String[] desc = getResources().getStringArray(R.array.descMatch);

                    for (int i = 0; i < tableItems.length; i++){
                        addDetailRow(male.getString(tableItems[i]), desc[i], female.getString(tableItems[i]));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    public void addDetailRow(String male, String desc, String female){
        View hline = new View(getActivity());
        hline.setPadding(15, 15, 15, 15);
        // A full-width view 1 pixel high, added after each row, acts as a divider line.
        hline.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1));

        // With width 0, weights decide the split: 1 for each value and 2 for the middle label, so
        // each value takes a quarter of the row and the label half.
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        TableRow tableRow = new TableRow(getContext());

        TextView maleValue = new TextView(getContext());
        maleValue.setLayoutParams(params);
        maleValue.setPadding(15, 15, 15, 15);
        maleValue.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        maleValue.setText(male);

        TextView description = new TextView(getContext());
        description.setText(desc);
        description.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        description.setPadding(15, 15, 15, 15);
        description.setAllCaps(true);
        description.setTextSize(12);
        description.setTypeface(null, Typeface.BOLD);
        description.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 2.0f));

        TextView femaleValue = new TextView(getContext());
        femaleValue.setPadding(15, 15, 15, 15);
        femaleValue.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        femaleValue.setLayoutParams(params);
        femaleValue.setText(female);

        tableRow.addView(maleValue);
        tableRow.addView(description);
        tableRow.addView(femaleValue);

        detailsTable.addView(tableRow);
        detailsTable.addView(hline);
    }
}
