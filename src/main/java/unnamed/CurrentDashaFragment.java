/*
 * Sends the profile's birth data to the "current_vdasha" endpoint on a background thread and shows
 * a spinner meanwhile. The JSON answer goes to the five rows of planet, start and end.
 * ApiRequestTask calls back off the main thread, so results go through ResponseHandler, a Handler
 * created in onCreateView. onSuccess sends the text as message 99 and onFailure posts a dialog
 * dismissal. The host activity must be AstrologyScreen with a ProfileData under "PROFILE_SERIAL".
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

/**
 * The running Vimshottari dasha of the profile in the activity intent: planet, start and end of
 * each of the five levels, from major down to sub-sub-sub-minor.
 */
public class CurrentDashaFragment extends Fragment implements ResponseListener {
	/**
	 * Index i of levelKeys, planetIds, startIds, endIds and the three view arrays all describe the
	 * same level, 0 being major. The arrays must stay the same length (five).
	 */
	public String[] levelKeys = {"major", "minor", "sub_minor", "sub_sub_minor", "sub_sub_sub_minor"};
	public int[] planetIds = {R.id.vdashaMajorPlanet, R.id.vdashaMinorPlanet, R.id.vdashaSubMinorPlanet, R.id.vdashaSubSubMinorPlanet, R.id.vdashaSubSubSubMinorPlanet};
	public int[] startIds = {R.id.vdashaMajorStart, R.id.vdashaMinorStart, R.id.vdashaSubMinorStart, R.id.vdashaSubSubMinorStart, R.id.vdashaSubSubSubMinorStart};
	public int[] endIds = {R.id.vdashaMajorEnd, R.id.vdashaMinorEnd, R.id.vdashaSubMinorEnd, R.id.vdashaSubSubMinorEnd, R.id.vdashaSubSubSubMinorEnd};
	public TextView[] planetViews = new TextView[5];
	public TextView[] startViews = new TextView[5];
	public TextView[] endViews = new TextView[5];
	public Handler handler;
	public String response;
	public ProgressDialog progressDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_current_dasha, container, false);
		// Fills all three view arrays per level before the response can arrive, so the handler
		// finds them set.
		for (int i = 0; i < levelKeys.length; i++) {
			planetViews[i] = v.findViewById(planetIds[i]);
			startViews[i] = v.findViewById(startIds[i]);
			endViews[i] = v.findViewById(endIds[i]);
		}

		// Created on the main thread with no looper given, so it binds to the main looper. It must
		// exist before the thread starts, because both callbacks use it.
		handler = new ResponseHandler();

		// Only works inside AstrologyScreen; the cast throws in any other activity.
		ProfileData currentProfile = (ProfileData) ((AstrologyScreen) getActivity()).getIntent().getSerializableExtra("PROFILE_SERIAL");
		RequestBody body = new FormEncodingBuilder()
				.add("day", currentProfile.day)
				.add("month", currentProfile.month)
				.add("year", currentProfile.year)
				.add("hour", currentProfile.hour)
				.add("min", currentProfile.minute)
				.add("lat", currentProfile.latitude)
				.add("lon", currentProfile.longitude)
				.add("tzone", currentProfile.timezone)
				.build();

		// The request starts before progressDialog is assigned. Callbacks reach the dialog only
		// through the main-thread handler, and that runs after onCreateView returns, so the dialog
		// is already set by then.
		new Thread(new ApiRequestTask(getString(R.string.endPoint) + "current_vdasha", getString(R.string.userID), getString(R.string.apiKey), body, this)).start();
		progressDialog = new ProgressDialog(getActivity());
		// A cancelable dialog can be closed with Back, which matters when no dismiss call comes.
		progressDialog.setCancelable(true);
		progressDialog.setMessage("Loading...Please Wait!");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
		return v;
	}

	@Override
	public void onFailure(String error) {
		DebugLog.log("Response : ", error, "Test Activity Error");
		// Posted to the main thread because dialogs may only be touched there; the error itself is
		// only logged.
		handler.post(new Runnable() {
			@Override
			public void run() {
				progressDialog.dismiss();
			}
		});
	}

	@Override
	public void onSuccess(String responseString) {
		Message msg = DebugLog.logAndObtainMessage("Response : ", responseString, "Test Activity");
		// 99 is the one code handleMessage acts on, and obj carries the raw JSON.
		msg.what = 99;
		msg.obj = responseString;
		handler.sendMessage(msg);
	}

	public class ResponseHandler extends Handler {
		@Override
		public void handleMessage(Message message) {
			if (message.what == 99) {
				response = (String) message.obj;
				try {
					JSONObject info = new JSONObject(response);
					// For each key, such as "major", the object's "planet", "start" and "end"
					// strings fill row i. A missing key throws partway through: rows already set
					// keep their text and the dismiss below is skipped.
					for (int i = 0; i < levelKeys.length; i++) {
						JSONObject level = info.getJSONObject(levelKeys[i]);
						planetViews[i].setText(level.getString("planet"));
						startViews[i].setText(level.getString("start"));
						endViews[i].setText(level.getString("end"));
					}
					progressDialog.dismiss();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
