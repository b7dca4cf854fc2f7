/*
 * Shows a birth chart fetched from a remote API and lets the user switch the chart type and the
 * drawing style. onCreateView builds a form body from the ProfileData in the host activity's
 * intent and requests the D1 chart. Each spinner choice requests another chart with the same body.
 * Replies come back on a worker thread through onSuccess or onFailure and are handed to
 * ChartHandler, which runs on the main thread. The handler parses the JSON array into signs and
 * planet labels and builds both a north and a south chart view, and the radio group decides which
 * one goes into chartView.
 */
package unnamed;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class ChartFragment extends Fragment implements ResponseListener{
    /**
     * Indexed by spinner position, so the chartsItem string array must list its charts in this
     * same order. Each code is appended to "horo_chart/" to form the request path.
     */
    public String[] chartCodes={"D1","chalit","MOON","SUN","D2","D3","D4","D5","D7","D8","D9","D10","D12","D16","D20",
            "D24","D27","D30","D40","D45","D60"};

    public Handler handler;
    public RequestBody requestBody;
    public String[] chartNames;
    public RadioGroup chartToggle;
    public LinearLayout chartView;
    public Context context;
    public ProgressDialog progressDialog;
    /**
     * True while the north chart is shown. It is flipped on every radio change and reset from the
     * checked button after each load.
     */
    public Boolean firstViewSelected = true;
    public String[] planetNames = null;
    public int signs[] = null;

    /**
     * Collects each element's planet_small array and joins it into one label, so entry i holds the
     * planets of the i-th collected array. An element without that array is skipped after printing
     * the trace, which moves later labels down one slot. Also dismisses the progress dialog, so it
     * has to run on the main thread.
     */
    public String[] parsePlanetNames(JSONArray response) {
        ArrayList<JSONArray> planetArray = new ArrayList<>();
        String[] planetNames = new String[12];
        for (int i = 0; i < response.length(); i++) {
            try {
                planetArray.add(response.getJSONObject(i).getJSONArray("planet_small"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Read once per call. Hindi keeps whole names, and any other language shortens them.
        String locale = Locale.getDefault().getLanguage();
        for (int i = 0; i < planetArray.size(); i++) {
            JSONArray jsonArray = planetArray.get(i);
            String res = "";
            for (int j = 0; j < jsonArray.length(); j++) {
                String string = null;
                try {
                    string = jsonArray.getString(j);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // In Hindi the names are joined with no separator between them.
                if (locale.equals("hi")) {
                    res += string;
                } else if (string != null && string.length() > 0) {
                    // Other languages keep the first two characters plus a space, so
                    // ["Sun","Moon"] becomes "Su Mo ". Null or empty entries add nothing.
                    res += string.substring(0, 2)+" ";
                }
            }
            planetNames[i] = res;
        }

        progressDialog.dismiss();
        return planetNames;
    }

    /**
     * Parses each element's "sign" string as an int into a 12-slot array by position. A missing
     * key leaves that slot at 0.
     */
    public int[] parseSigns(JSONArray response) {
        int[] signs = new int[12];
        for (int i = 0; i < response.length(); i++) {
            try {
                signs[i] = Integer.parseInt(response.getJSONObject(i).getString("sign"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return signs;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_chart, container, false);
        FrameLayout ad = v.findViewById(R.id.adMobView);

        // The host must be an AstrologyScreen whose intent carries a ProfileData under
        // "PROFILE_SERIAL". Both are used to show the banner ad and to build the request.
        AstrologyScreen parent = (AstrologyScreen) getActivity();
        parent.loadBannerAd(ad);
        chartToggle = v.findViewById(R.id.chartToggle);
        ProfileData subjectKundli = (ProfileData) parent.getIntent().getSerializableExtra("PROFILE_SERIAL");

        // Built once and reused for every chart request, so each chart is computed from the same
        // birth data.
        requestBody = new FormEncodingBuilder()
                .add("day", subjectKundli.day)
                .add("month", subjectKundli.month)
                .add("year", subjectKundli.year)
                .add("hour", subjectKundli.hour)
                .add("min", subjectKundli.minute)
                .add("lat",subjectKundli.latitude)
                .add("lon", subjectKundli.longitude)
                .add("tzone", subjectKundli.timezone)
                .build();
        context=this.getContext();
        AstrologyScreen.setActionBarTitle("Horoscope Charts",true);
        chartNames=getResources().getStringArray(R.array.chartsItem);
        // Created on the main thread during onCreateView, so its messages are handled there and
        // may touch views.
        handler =new ChartHandler();
        MaterialSpinner spinner = v.findViewById(R.id.chartSpinner);
        spinner.setItems(chartNames);
        chartView = v.findViewById(R.id.chartView);
        // Stays empty and hidden until the first reply is drawn.
        chartView.removeAllViewsInLayout();
        chartView.setVisibility(View.GONE);

        // The worker thread starts before progressDialog is assigned below. The reply can only be
        // handled after onCreateView returns, because the handler shares this thread.
        loadChart("horo_chart/D1",requestBody);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                String value = (String) item;
                progressDialog.show();
                chartView.removeAllViewsInLayout();
                // The old chart is cleared at once so it does not show while the new one loads.
                // The dialog is dismissed later in parsePlanetNames.
                loadChart("horo_chart/"+chartCodes[position],requestBody);
            }
        });

        // Shown right away to cover the first D1 request. It is cancelable, so the user can close
        // it before the reply arrives.
        progressDialog =new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        return v;
    }


    /**
     * Logs and closes the dialog.
     */
    @Override
    public void onFailure(String s) {
        DebugLog.log("Response : ",s,"Test Activity Error");
        // onFailure runs on the request thread, so the dismiss is posted to the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(String s) {
        // Runs on the request thread. The raw body travels as msg.obj with code 99, the only code
        // ChartHandler acts on.
        Message msg = DebugLog.logAndObtainMessage("Response : ",s,"Test Activity");
        msg.what=99;
        msg.obj= s;
        handler.sendMessage(msg);
    }
    public class ChartHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Drops replies that arrive after the fragment is detached, when getActivity would
            // return null.
            if (!isAdded()) return;
            if(msg.what==99){
                try {
                    JSONArray jsonArray = new JSONArray((String) msg.obj);
                    // This call also dismisses the dialog. The signs are then read from the same
                    // array.
                    planetNames=parsePlanetNames(jsonArray);
                    signs = parseSigns(jsonArray);
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;
                    int height = size.y;
                    chartView.setVisibility(View.VISIBLE);
                    // Both views use the same screen width, signs and labels, so switching styles
                    // needs no new request.
                    NorthChartView northChart = new NorthChartView(context, width, signs, planetNames);
                    SouthChartView southChart = new SouthChartView(context, width, signs, planetNames);
                    // Each view is sized to the full display width and height.
                    northChart.setLayoutParams(new ActionBar.LayoutParams(width, height));
                    southChart.setLayoutParams(new ActionBar.LayoutParams(width, height));
                    // Replaced after every load so the listener refers to the newest pair of
                    // views.
                    chartToggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                            // Flips the flag rather than reading checkedId. This matches the
                            // checked button only while the group has two buttons and the flag
                            // starts in sync.
                            firstViewSelected = !firstViewSelected;
                            chartView.removeAllViewsInLayout();
                            if (firstViewSelected) {
                                chartView.addView(northChart);
                            } else {
                                chartView.addView(southChart);
                            }
                        }
                    });
                    // Resyncs the flag with the real selection. Any button other than chartSouth,
                    // or none checked (-1), means north.
                    firstViewSelected = chartToggle.getCheckedRadioButtonId() != R.id.chartSouth;
                    chartView.removeAllViewsInLayout();
                    if (firstViewSelected) {
                        chartView.addView(northChart);
                    } else {
                        chartView.addView(southChart);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unparsable body only dismisses the dialog, and chartView gets no new
                    // chart.
                    progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * Appends apiPath to the endpoint and runs the request on a new thread. The result arrives
     * through onSuccess or onFailure.
     */
    public void loadChart(String apiPath,RequestBody reqBody){
        // Resource strings are read on the calling thread, so this must run while the fragment is
        // attached.
        new Thread(new ApiRequestTask(getString(R.string.endPoint)+apiPath,getString(R.string.userID),getString(R.string.apiKey),reqBody,this)).start();
    }
}
