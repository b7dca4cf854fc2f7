/*
 * Shows a manglik compatibility report for two birth profiles passed in as fragment arguments.
 * onCreateView binds the views, wires a radio group that shows one of three cards, and starts a
 * background thread that posts both profiles' birth data as a form to the match_manglik_report
 * endpoint. ApiRequestTask reports back through onSuccess or onFailure. onSuccess wraps the body
 * in message 99 for ResponseHandler, so parsing and view updates run on the thread that created
 * the handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManglikMatchFragment extends Fragment implements ResponseListener {

    /**
     * Birth profiles read from the arguments; their fields become the form values of the request.
     */
    public ProfileData male, female;
    public Handler handler;
    public RequestBody requestBody;
    public String responseJson;

    public LinearLayout maleCard, femaleCard, reportCard, malePlanetAspects, maleHouseAspects, femalePlanetAspects, femaleHouseAspects;
    public TextView maleAnalysis, maleStatus, femaleAnalysis, femaleStatus, femalePercentage, malePercentage, conclusionText, conclusionHeader;
    public RadioGroup cardSelector;

    public ManglikMatchFragment() {
        // Required empty public constructor
    }

    /**
     * Does all the setup and also starts the network request, so each new view creation sends a
     * fresh request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_match_manglik, container, false);


        maleCard = mView.findViewById(R.id.maleCard);
        femaleCard = mView.findViewById(R.id.femaleCard);
        reportCard = mView.findViewById(R.id.reportCard);

        cardSelector = mView.findViewById(R.id.cardSelector);
        // Exactly one of the three cards is visible at a time. Any checked id other than the two
        // manglik buttons shows the report card, including -1 when the selection is cleared.
        cardSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.maleManglik){
                    maleCard.setVisibility(View.VISIBLE);
                    femaleCard.setVisibility(View.GONE);
                    reportCard.setVisibility(View.GONE);
                } else if (checkedId == R.id.femaleManglik){
                    maleCard.setVisibility(View.GONE);
                    femaleCard.setVisibility(View.VISIBLE);
                    reportCard.setVisibility(View.GONE);
                } else {
                    maleCard.setVisibility(View.GONE);
                    femaleCard.setVisibility(View.GONE);
                    reportCard.setVisibility(View.VISIBLE);
                }
            }
        });

        // Requires "male" and "female" ProfileData arguments; without arguments getArguments()
        // returns null and this throws.
        male = (ProfileData) getArguments().getSerializable("male");
        female = (ProfileData) getArguments().getSerializable("female");

        maleHouseAspects = mView.findViewById(R.id.malehouseAspText);
        malePlanetAspects = mView.findViewById(R.id.maleplanetAspText);
        femaleHouseAspects = mView.findViewById(R.id.femalehouseAspText);
        femalePlanetAspects = mView.findViewById(R.id.femaleplanetAspText);

        maleAnalysis = mView.findViewById(R.id.maleAnalysis);
        maleStatus = mView.findViewById(R.id.maleManglikStatus);
        malePercentage = mView.findViewById(R.id.malePercentage);

        femaleAnalysis = mView.findViewById(R.id.femaleAnalysis);
        femaleStatus = mView.findViewById(R.id.femaleManglikStatus);
        femalePercentage = mView.findViewById(R.id.femalePercentage);

        conclusionText = mView.findViewById(R.id.conclusionManglikTxt);
        conclusionHeader = mView.findViewById(R.id.conclusionHeader);

        // Created on the thread running onCreateView, so its messages are handled on that thread's
        // looper. It must exist before the request thread starts, because onSuccess sends to it.
        handler = new ResponseHandler();

        // Field names use an m_ prefix for the male profile and f_ for the female one; each value
        // is taken from ProfileData unchanged.
        FormEncodingBuilder postData = new FormEncodingBuilder();

        postData.add("m_day", male.day);
        postData.add("m_month", male.month);
        postData.add("m_year", male.year);
        postData.add("m_hour", male.hour);
        postData.add("m_min", male.minute);
        postData.add("m_lat", male.latitude);
        postData.add("m_lon", male.longitude);
        postData.add("m_tzone", male.timezone);

        postData.add("f_day", female.day);
        postData.add("f_month", female.month);
        postData.add("f_year", female.year);
        postData.add("f_hour", female.hour);
        postData.add("f_min", female.minute);
        postData.add("f_lat", female.latitude);
        postData.add("f_lon", female.longitude);
        postData.add("f_tzone", female.timezone);

        requestBody = postData.build();
        // The report name is appended directly to the endPoint string resource, with no separator
        // added.
        ApiRequestTask request = new ApiRequestTask(getString(R.string.endPoint) + "match_manglik_report", getString(R.string.userID), getString(R.string.apiKey), requestBody, this);
        // A plain thread not tied to the fragment lifecycle, so the result may arrive after the
        // fragment is detached; handleMessage guards against that.
        new Thread(request).start();

        return mView;
    }

    @Override
    public void onFailure(String message) {
        // Failures are only logged; the cards keep whatever the layout shows initially.
        DebugLog.log("Response : ", message, "Test Activity Error");
    }

    @Override
    public void onSuccess(String message) {
        // The listener callback hands the body to the handler instead of touching views here; 99
        // is the only code handleMessage acts on.
        Message msg = DebugLog.logAndObtainMessage("Response : ", message, "Test Activity");
        msg.what = 99;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    /**
     * Inner class so it can reach the fragment's views and isAdded.
     */
    public class ResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Drops a response that arrives after the fragment is detached, since getActivity()
            // and getContext() return null then and both are used below.
            if (!isAdded()) return;
            JSONObject jResponse;
            if(msg.what == 99)
            {
                responseJson = (String)msg.obj;
                try{
                    // A missing key or wrong type throws JSONException and stops the rest.
                    // Sections filled before the failure stay filled and later ones stay empty.
                    // For example, a response without conclusion fills both profile cards but not
                    // the conclusion.
                    jResponse = new JSONObject(responseJson);
                    // The male and female objects share one layout:
                    // percentage_manglik_after_cancellation, manglik_status, manglik_report, and
                    // manglik_present_rule holding the based_on_aspect and based_on_house string
                    // arrays.
                    JSONObject maleObj = jResponse.getJSONObject("male");
                    JSONObject maleAspMixObj = maleObj.getJSONObject("manglik_present_rule");
                    // Shown as the returned value with a percent sign appended, so 25 becomes 25%.
                    malePercentage.setText(maleObj.getString("percentage_manglik_after_cancellation")+"%");
                    maleStatus.setText(maleObj.getString("manglik_status"));
                    maleAnalysis.setText(maleObj.getString("manglik_report"));
                    // One padded, full-width TextView per array entry is appended to the
                    // container, without clearing its existing children.
                    JSONArray mPlanets = maleAspMixObj.getJSONArray("based_on_aspect");
                    for(int i=0; i<mPlanets.length(); i++){
                        TextView planet = new TextView(getActivity());
                        planet.setPadding(20, 20, 20, 20);
                        planet.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        planet.setText(mPlanets.getString(i));
                        malePlanetAspects.addView(planet);
                    }
                    // Same row building as the aspect list, for the house-based entries.
                    JSONArray mHouses = maleAspMixObj.getJSONArray("based_on_house");
                    for(int i=0; i<mHouses.length(); i++){
                        TextView house = new TextView(getActivity());
                        house.setPadding(20, 20, 20, 20);
                        house.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        house.setText(mHouses.getString(i));
                        maleHouseAspects.addView(house);
                    }

                    // The female side repeats the male parsing with the same keys, into the female
                    // views.
                    JSONObject femaleObj = jResponse.getJSONObject("female");
                    JSONObject femaleAspMixObj = femaleObj.getJSONObject("manglik_present_rule");
                    femalePercentage.setText(femaleObj.getString("percentage_manglik_after_cancellation")+"%");
                    femaleStatus.setText(femaleObj.getString("manglik_status"));
                    femaleAnalysis.setText(femaleObj.getString("manglik_report"));
                    JSONArray fPlanets = femaleAspMixObj.getJSONArray("based_on_aspect");
                    for(int i=0; i<fPlanets.length(); i++){
                        TextView planet = new TextView(getActivity());
                        planet.setPadding(20, 20, 20, 20);
                        planet.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        planet.setText(fPlanets.getString(i));
                        femalePlanetAspects.addView(planet);
                    }
                    JSONArray fHouses = femaleAspMixObj.getJSONArray("based_on_house");
                    for(int i=0; i<fHouses.length(); i++){
                        TextView house = new TextView(getActivity());
                        house.setPadding(20, 20, 20, 20);
                        house.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        house.setText(fHouses.getString(i));
                        femaleHouseAspects.addView(house);
                    }

                    JSONObject conclusionObj = jResponse.getJSONObject("conclusion");
                    // The header colour gives the verdict: primary_darkgreen when match is true,
                    // primary_dark otherwise. getBoolean throws if match is absent or not boolean.
                    if(conclusionObj.getBoolean("match"))
                        conclusionHeader.setTextColor(ContextCompat.getColor(getContext(),R.color.primary_darkgreen));
                    else
                        conclusionHeader.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_dark));
                    conclusionText.setText(conclusionObj.getString("report"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
