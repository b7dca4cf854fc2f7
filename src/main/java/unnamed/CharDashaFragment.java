/*
 * Shows the current char dasha periods for the profile passed to the host activity. onCreateView
 * binds the text views and creates the handler. It then posts the profile's birth details as a
 * form to the current_chardasha endpoint from a new thread and shows a spinner. The request task
 * reports back through onSuccess or onFailure. Success is packed into a message with what 99 for
 * ResponseHandler, which parses the JSON into the views; failure only dismisses the spinner. The
 * handler must exist before the thread starts, since both callbacks use it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CharDashaFragment extends Fragment implements ResponseListener {
	public TextView currentDateView,majorSignView,majorStartView,majorEndView,majorDurationView;
	public TextView subSignView,subStartView,subEndView,subDurationView;
	public TextView subSubSignView,subSubStartView,subSubEndView;
	public Handler handler;
	public String response;
	public ProgressDialog progressDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View v;
		v = inflater.inflate(R.layout.fragment_char_current, container,
				false);

		// getting view object
		LinearLayout layout = v.findViewById(R.id.charViewLayout);
		currentDateView = v.findViewById(R.id.charCurrDate);
		majorSignView = v.findViewById(R.id.charMajorName);
		subSignView = v.findViewById(R.id.charSubName);
		subSubSignView = v.findViewById(R.id.subSubName);
		majorStartView = v.findViewById(R.id.majorCharStartDate);
		majorEndView = v.findViewById(R.id.majorCharEndDate);
		majorDurationView = v.findViewById(R.id.majorCharDuration);
		subStartView = v.findViewById(R.id.subCharStartDate);
		subEndView = v.findViewById(R.id.subCharEndDate);
		subDurationView = v.findViewById(R.id.subCharDuration);
		subSubStartView = v.findViewById(R.id.subSubCharStartDate);
		subSubEndView = v.findViewById(R.id.subSubCharEndDate);

		// A Handler built with no arguments binds to the looper of the thread running
		// onCreateView, the main thread, so handleMessage and posted runnables may touch views.
		handler = new ResponseHandler();

		//getting current profile details to pass as parameter to API call
		ProfileData currentProfile = (ProfileData)((AstrologyScreen) getActivity()).getIntent().getSerializableExtra("PROFILE_SERIAL");
		// The host must be an AstrologyScreen whose intent carries a ProfileData under
		// PROFILE_SERIAL; its eight fields become the form parameters day, month, year, hour, min,
		// lat, lon and tzone.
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

		//calling current chardasha api
		// Async call for current chardasha details
		new Thread(new ApiRequestTask(getString(R.string.endPoint)+"current_chardasha",getString(R.string.userID),getString(R.string.apiKey),body,this)).start();
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setCancelable(true);
		progressDialog.setMessage("Loading...Please Wait!");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
		return v;
	}

	// Implementing ResponseListener to receive response from server
	@Override
	public void onFailure(String error) {
		DebugLog.log("Response : ",error,"Test Activity Error");
		// The callback may arrive off the main thread, so the dismiss is posted to the handler
		// rather than run here; nothing else is shown for a failed call.
		handler.post(new Runnable() {
			@Override
			public void run() {
				progressDialog.dismiss();
			}
		});
	}

	@Override
	public void onSuccess(String responseString) {
		//Logging response for debugging and calling handler to process response on UI thread
		Message msg;
		msg = DebugLog.logAndObtainMessage("Response : ", responseString, "Test Activity");
		// Code 99 is the only case ResponseHandler handles; the raw body travels in obj and is
		// parsed there.
		msg.what = 99;
		msg.obj = responseString;
		handler.sendMessage(msg);
	}

	// Implement Handler class to handle response on main thread
	public class ResponseHandler extends Handler {
		@Override
		public void handleMessage(Message message){
			// check which message is to be handled
			switch(message.what){
				case 99: // handle current chardasha response
					//receiving response string and converting to JSON Object for further execution
					response = (String) message.obj;
					try {
						// Each getString or getJSONObject throws JSONException on a missing key,
						// so views are filled only up to the failure: if sub_dasha is absent, only
						// the date has been set when the catch runs.
						JSONObject info = new JSONObject(response);
						//getting details from JSON Object
						currentDateView.setText(info.getString("dasha_date"));
						JSONObject majorDasha = info.getJSONObject("major_dasha");
						JSONObject subDasha = info.getJSONObject("sub_dasha");
						JSONObject subSubDasha = info.getJSONObject("sub_sub_dasha");
						majorSignView.setText(majorDasha.getString("sign_name"));
						majorStartView.setText(majorDasha.getString("start_date"));
						majorEndView.setText(majorDasha.getString("end_date"));
						majorDurationView.setText(majorDasha.getString("duration"));
						subSignView.setText(subDasha.getString("sign_name"));
						subStartView.setText(subDasha.getString("start_date"));
						subEndView.setText(subDasha.getString("end_date"));
						subDurationView.setText(subDasha.getString("duration"));
						// The sub-sub period has no duration view, so only its sign and dates are
						// read.
						subSubSignView.setText(subSubDasha.getString("sign_name"));
						subSubStartView.setText(subSubDasha.getString("start_date"));
						subSubEndView.setText(subSubDasha.getString("end_date"));
                        progressDialog.dismiss();

					} catch (JSONException e) {
						e.printStackTrace();
						progressDialog.dismiss();
					}
					break;
			}
		}
	}
}
