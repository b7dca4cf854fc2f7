/*
 * Shows a numerology table for the profile carried in the hosting activity's intent. onCreateView
 * posts the profile's day, month, year and name as a form to the numero_table endpoint on a new
 * thread, then binds the views and shows a loading dialog. onSuccess and onFailure do not touch
 * views directly. They pass work to responseHandler, which runs it on the thread that created it,
 * the one running onCreateView. There the handler parses the JSON and fills the text views.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NumerologyFragment extends Fragment implements ResponseListener {
    public TextView destinyNumber;
    public TextView dobView;
    public TextView enemyNumber;
    public TextView favColor;
    public TextView favDays;
    public TextView favGod;
    public TextView favMantra;
    public TextView favMetal;
    public TextView favStone;
    public TextView favSubStone;
    public TextView friendlyNumber;
    public ProgressDialog loadingDialog;
    public TextView nameNumber;
    public TextView numberName;
    public TextView radicalNumber;
    public TextView radicalRuler;
    public Handler responseHandler;
    public String responseJson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The handler is created before the request thread starts because both callbacks use it. A
        // no-argument Handler binds to the current thread's looper, so handleMessage runs on the
        // thread calling onCreateView.
        responseHandler = new ResponseHandler();
        // The host must be an AstrologyScreen whose intent carries PROFILE_SERIAL. Otherwise the
        // cast fails, or profileData is null and the next line throws.
        ProfileData profileData = (ProfileData) ((AstrologyScreen) getActivity()).getIntent().getSerializableExtra("PROFILE_SERIAL");
        RequestBody requestBody = new FormEncodingBuilder().add("day", profileData.day).add("month", profileData.month).add("year", profileData.year).add("name", profileData.name).build();
        // Starting the request before the views are looked up is safe. Messages to the handler
        // queue on this thread and cannot run until onCreateView returns, by which point every
        // view and the dialog are assigned.
        new Thread(new ApiRequestTask(getString(R.string.endPoint) + "numero_table", getString(R.string.userID), getString(R.string.apiKey), requestBody, this)).start();
        View view = inflater.inflate(R.layout.fragment_numero_number, container, false);
        numberName = view.findViewById(R.id.numberName);
        numberName.setText(profileData.name);
        dobView = view.findViewById(R.id.numberDob);
        // Fields are joined as given, so day "5", month "3" and year "1990" show as "5-3-1990".
        dobView.setText(profileData.day + "-" + profileData.month + "-" + profileData.year);
        enemyNumber = view.findViewById(R.id.numberEnemy);
        favColor = view.findViewById(R.id.numberFavColor);
        favDays = view.findViewById(R.id.numberFavDays);
        favGod = view.findViewById(R.id.numberFavGod);
        favMantra = view.findViewById(R.id.numberFavMantra);
        favMetal = view.findViewById(R.id.numberFavMetal);
        favStone = view.findViewById(R.id.numberFavStone);
        favSubStone = view.findViewById(R.id.numberFavSubStone);
        radicalNumber = view.findViewById(R.id.radicalNumber);
        radicalRuler = view.findViewById(R.id.numberRadicalRuler);
        friendlyNumber = view.findViewById(R.id.friendlyNumber);
        nameNumber = view.findViewById(R.id.nameNumber);
        destinyNumber = view.findViewById(R.id.destinyNumber);
        loadingDialog = new ProgressDialog(getActivity());
        // Cancelable so the user can close the spinner if no response arrives.
        loadingDialog.setCancelable(true);
        loadingDialog.setMessage("Loading...Please Wait!");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.show();
        return view;
    }

    @Override
    public void onFailure(String message) {
        DebugLog.log("Response : ", message, "Test Activity Error");
        // Only the dismiss is posted, leaving the fields empty. It goes through the handler so the
        // dialog is touched on the thread that owns it.
        responseHandler.post(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(String response) {
        Message message = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        // What code 99 marks a successful response; handleMessage ignores every other code.
        message.what = 99;
        message.obj = response;
        responseHandler.sendMessage(message);
    }

    public class ResponseHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 99) {
                responseJson = (String) message.obj;
                try {
                    // getString throws on any missing key, skipping the remaining fields and the
                    // dismiss. The dialog then stays up, with the error only printed.
                    JSONObject numerology = new JSONObject(responseJson);
                    enemyNumber.setText(numerology.getString("evil_num"));
                    favColor.setText(numerology.getString("fav_color"));
                    favDays.setText(numerology.getString("fav_day"));
                    favGod.setText(numerology.getString("fav_god"));
                    favMantra.setText(numerology.getString("fav_mantra"));
                    favMetal.setText(numerology.getString("fav_metal"));
                    favStone.setText(numerology.getString("fav_stone"));
                    favSubStone.setText(numerology.getString("fav_substone"));
                    radicalRuler.setText(numerology.getString("radical_ruler"));
                    radicalNumber.setText(numerology.getString("radical_number"));
                    friendlyNumber.setText(numerology.getString("friendly_num"));
                    nameNumber.setText(numerology.getString("name_number"));
                    destinyNumber.setText(numerology.getString("destiny_number"));
                    loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
