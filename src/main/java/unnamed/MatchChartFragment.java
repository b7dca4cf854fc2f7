/*
 * Requests a horoscope chart for one birth profile and draws it in north or south style.
 * onCreateView builds one form body from the profile, fires the D1 request and wires the spinner
 * so each pick fires another request with the same body. ChartHandler parses the house list into
 * planet strings and sign numbers, builds both chart views and shows the one matching the radio
 * toggle. Each reply replaces the shown chart, so the last reply to arrive wins.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the horoscope chart for the ProfileData passed in the arguments, drawn in north or south
 * style. API replies come back off the main thread and are handed to ChartHandler before any view
 * is touched.
 */
public class MatchChartFragment extends Fragment implements ResponseListener {

    /**
     * Order matters: the spinner position indexes this array to build the API path. It must line
     * up with R.array.chartsItem, and that array must not have more than these 21 entries.
     */
    public String[] chartTypes = {"D1","chalit","MOON","SUN","D2","D3","D4","D5","D7","D8","D9","D10","D12","D16","D20","D24","D27","D30","D40","D45","D60"};
    /**
     * The two-button group that picks north or south style; its checked id decides which chart
     * ChartHandler shows.
     */
    public RadioGroup chartToggle;
    public LinearLayout chartView;
    public Handler handler;
    public Context context;
    /**
     * true means the north chart is shown; ChartHandler resets it from the toggle on every reply.
     */
    public Boolean showingFirstChart = true;
    /**
     * Spinner labels from R.array.chartsItem; only the label's position is used, never the text.
     */
    public String[] chartItems;
    public ProfileData birthData;
    /**
     * Built once in onCreateView and reused for every chart request, so all charts use the same
     * birth data.
     */
    public RequestBody requestBody;

    /**
     * Each call starts its own thread. Nothing cancels or orders earlier requests, so replies may
     * arrive in any order.
     */
    public void loadChart(String apiChartCall, RequestBody requestBody){
        // The path is appended to the endpoint string, so the eleventh spinner item requests
        // horo_chart/D9, and this fragment is passed as the listener for the reply.
        new Thread(new ApiRequestTask(getString(R.string.endPoint)+apiChartCall, getString(R.string.userID), getString(R.string.apiKey),requestBody,this)).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_chart, container, false);

        //Find UI elements
        chartToggle = view.findViewById(R.id.chartToggle);
        chartView = view.findViewById(R.id.chartView);
        MaterialSpinner chartSpinner = view.findViewById(R.id.chartSpinner);

        //Extract Passed Data
        Bundle passedData = getArguments();
        // Requires arguments holding a ProfileData under "male" ("female" when FEMALE_CHART is set).
        // Without them this line throws NullPointerException.
        birthData = (ProfileData) passedData.getSerializable(passedData.getBoolean("FEMALE_CHART") ? "female" : "male");
        // Captured here so ChartHandler can build chart views without calling getContext later.
        context = getContext();


        //Create RequestBody
        requestBody = new FormEncodingBuilder()
                .add("day", birthData.day)
                .add("month", birthData.month)
                .add("year", birthData.year)
                .add("hour", birthData.hour)
                .add("min", birthData.minute)
                .add("lat", birthData.latitude)
                .add("lon", birthData.longitude)
                .add("tzone", birthData.timezone)
                .build();

        chartItems = getResources().getStringArray(R.array.chartsItem);



        //Set handler
        handler = new ChartHandler();
        //Set spinner items
        chartSpinner.setItems(chartItems);

        // Stays hidden until the first chart reply makes it visible in ChartHandler.
        chartView.removeAllViewsInLayout();
        chartView.setVisibility(View.GONE);
        //Set default chart

        loadChart("horo_chart/D1",requestBody);


        //Set listener
        chartSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                String chartSelected = (String) item;
                // The old chart is cleared at once, so the area stays empty until the new reply
                // arrives, and stays empty if the request fails.
                chartView.removeAllViewsInLayout();

                // A position past the end of chartTypes throws ArrayIndexOutOfBoundsException.
                loadChart("horo_chart/"+chartTypes[position],requestBody);
            }
        });

        return view;
    }

    @Override
    public void onFailure(String response) {
        // Failures are only logged and no view changes, so a failed first request leaves chartView
        // hidden.
        Log.d("Response : ", response);
        Log.d("Test Activity", "Error");
    }

    @Override
    public void onSuccess(final String response) {
        Log.d("Response : ", response);
        Log.d("Test Activity", "Test");

        // The reply arrives on the request thread. Views may only be changed on the main thread,
        // so the response is posted to the handler created in onCreateView.
        Message message = Message.obtain();
        // ChartHandler ignores every other value of what.
        message.what = 99;
        message.obj = response;
        handler.sendMessage(message);
    }

    /**
     * Builds one string of planet names per house. More than 12 houses throws
     * ArrayIndexOutOfBoundsException. A house that fails to parse is skipped, so later houses move
     * down one slot and the last slots stay null.
     */
    public String[] parsePlanets(JSONArray chartData) {
        // Houses whose planet_small array was read, in order; its size can be less than
        // chartData's.
        ArrayList<JSONArray> housePlanets = new ArrayList();
        String planetStrings[] = new String[12];

        for (int i = 0; i < chartData.length(); i++){
            JSONObject houseData;
            try {
                houseData = chartData.getJSONObject(i);
                housePlanets.add(houseData.getJSONArray("planet_small"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //Get language
        String lang = Locale.getDefault().getLanguage();

        // Compose planet string with short hand key values
        for (int k = 0; k < housePlanets.size(); k++){
            // Example outside Hindi: entries Sun and Mars give "Su Ma " with a trailing space,
            // which NorthChartView trims before drawing.
            JSONArray houseData = housePlanets.get(k);
            String planetString = "";
            // An empty planet_small array leaves an empty string, not null, in that slot.
            for (int l = 0; l < houseData.length(); l++){
                String planet = null;
                try {
                    planet = houseData.getString(l);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // In Hindi each entry is joined whole with no separator, and an entry that failed
                // to read adds "null". Otherwise the first two characters are kept plus a space,
                // and a one-character entry throws StringIndexOutOfBoundsException.
                if (lang.equals("hi")){
                    planetString = planetString + planet;
                }else{
                    if ((planet != null) && (planet.length() > 0)) {
                        planetString = planetString + planet.substring(0, 2) + " ";
                    }
                }


            }
            planetStrings[k] = planetString;
        }

        return planetStrings;
    }

    /**
     * Returns the sign of each house by position. A house that fails to parse leaves 0, and more
     * than 12 houses throws. A non-numeric sign throws NumberFormatException, which this catch
     * does not handle.
     */
    public int[] parseSigns(JSONArray chartData) {
        // Example: a house with sign 7 gives 7 at its index; 0 marks a house not read and is
        // skipped by NorthChartView.
        int[] signs = new int[12];

        for (int i = 0; i < chartData.length(); i++){
            try {
                JSONObject houseData = chartData.getJSONObject(i);
                // getString also converts a sign sent as a JSON number to text, so both "7" and 7
                // parse to 7.
                signs[i] = Integer.parseInt(houseData.getString("sign"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return signs;
    }

    /**
     * Runs on the looper of the thread that created it, the main thread here, so it may build and
     * attach views.
     */
    public class ChartHandler extends Handler {

        @Override
        public void handleMessage(Message inputMessage) {
            // Replies that land after the fragment is detached are dropped, since getActivity
            // returns null once it is no longer added.
            if (!isAdded()) return;
            if (inputMessage.what == 99) {
                JSONArray chartData = null;
                try {
                    // A reply that is not a JSON array throws here and leaves chartView as it is.
                    chartData = new JSONArray((String)inputMessage.obj);

                    String[] planets = parsePlanets(chartData);
                    int[] signs = parseSigns(chartData);


                    // Display size in pixels; the width sizes the chart drawing and both
                    // dimensions size the layout params.
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;
                    int height = size.y;

                    //Make chartView visible
                    chartView.setVisibility(View.VISIBLE);
                    // Both styles are built for every reply, so the toggle can switch without
                    // another request.
                    final NorthChartView northChart = new NorthChartView(context, width, signs, planets);
                    final SouthChartView southChart = new SouthChartView(context, width, signs, planets);

                    //Size both charts to the display
                    northChart.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                    southChart.setLayoutParams(new LinearLayout.LayoutParams(width, height));

                    //Register listener
                    chartToggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Flips the stored style on each change rather than reading checkedId.
                            showingFirstChart = !showingFirstChart;
                            chartView.removeAllViewsInLayout();
                            if (showingFirstChart){
                                chartView.addView(northChart);
                            }else{
                                chartView.addView(southChart);
                            }
                        }
                    });

                    // The style follows the checked button, so it carries over when the chart type
                    // changes and holds when it was picked before the first reply.
                    showingFirstChart = chartToggle.getCheckedRadioButtonId() != R.id.chartSouth;
                    // Cleared again because an earlier reply may already have added a chart.
                    chartView.removeAllViewsInLayout();
                    if (showingFirstChart){
                        chartView.addView(northChart);
                    }else{
                        chartView.addView(southChart);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
