/*
 * Fetches a general house report for one planet and shows it as HTML text. onCreateView builds a
 * form body from the ProfileData in the host AstrologyScreen's intent, requests the sun's report
 * and shows a progress dialog. Each spinner choice requests another planet's report with the same
 * body. Replies arrive on a worker thread through onSuccess, which forwards them as message 99 to
 * HouseReportHandler on the main thread. The handler then renders the house_report field into
 * reportView.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseReportFragment extends Fragment implements ResponseListener {
    /**
     * planetCodes is indexed by spinner position, so the planetsNameNoAsc array must list the
     * planets in this order.
     */
    public String[] planetNames,planetCodes={"Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn"};
    public ProgressDialog progressDialog;
    public TextView reportView;
    public String reportJson;
    public RequestBody requestBody;
    public Handler handler;
    public HouseReportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.fragment_house_report, container, false);
        FrameLayout ad=v.findViewById(R.id.adMobView);
        AstrologyScreen parent = (AstrologyScreen) getActivity();
        parent.loadBannerAd(ad);
        // Created on the main thread, so the report text is set there.
        handler=new HouseReportHandler();
        planetNames=getResources().getStringArray(R.array.planetsNameNoAsc);
        ProfileData subjectKundli = (ProfileData) parent.getIntent().getSerializableExtra("PROFILE_SERIAL");

        // Built once and reused for every planet request.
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
        MaterialSpinner spinner = v.findViewById(R.id.spinner);
        spinner.setItems(planetNames);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                String value = (String) item;
                progressDialog.show();
                loadReport("general_house_report/"+planetCodes[position],requestBody);
            }
        });

        // Started before reportView and progressDialog are assigned. The handler shares the main
        // thread, so the reply is handled only after onCreateView returns and both fields are set.
        loadReport("general_house_report/sun",requestBody);
        reportView=v.findViewById(R.id.houseReport);

        progressDialog=new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        AstrologyScreen.setActionBarTitle(getString(R.string.house_report_title),true);
        return v;
    }

    /**
     * Logs and closes the dialog.
     */
    @Override
    public void onFailure(String s) {
        DebugLog.log("Response : ",s,"Test Activity Error");
        progressDialog.dismiss();
    }

    @Override
    public void onSuccess(String s) {
        // Runs on the request thread. Code 99 is the only code the handler acts on.
        Message msg = DebugLog.logAndObtainMessage("Response : ",s,"Test Activity");
        msg.what=99;
        msg.obj= s;
        handler.sendMessage(msg);
    }

    /**
     * Reads resource strings on the calling thread and starts one thread per request. The result
     * comes back through this fragment's onSuccess or onFailure.
     */
    public void loadReport(String apiPath,RequestBody reqBody){
        new Thread(new ApiRequestTask(getString(R.string.endPoint)+apiPath,getString(R.string.userID),getString(R.string.apiKey),reqBody,this)).start();
    }

    public class HouseReportHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==99){
                reportJson=(String) msg.obj;
                try {
                    JSONObject jsonObject=new JSONObject(reportJson);
                    // Android N and later take a flags argument. Compact mode separates block
                    // elements with single line breaks.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        reportView.setText(Html.fromHtml(jsonObject.getString("house_report"),Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        reportView.setText(Html.fromHtml(jsonObject.getString("house_report")));
                    }
                    // The dialog is dismissed only after the text is set. A body that is not a
                    // JSON object, or has no house_report, just prints the trace and leaves both
                    // the old text and the dialog as they were.
                    progressDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
