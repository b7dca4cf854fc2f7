/*
 * Shows a table of up to ten planet rows for the birth profile found in the host screen's intent.
 * onCreateView sends the profile's date, time, place and timezone as a form to the "planets"
 * endpoint on a worker thread. It then binds seven text views per row and shows a spinner.
 * onSuccess hands the body to PlanetHandler, which parses a JSON array on the main thread and
 * fills row i from entry i. onFailure and onDestroyView only close the spinner.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResponseListener so the ApiRequestTask started in onCreateView can report its result
 * back here through onSuccess or onFailure.
 */
public class PlanetDegreesFragment extends Fragment implements ResponseListener {

    /**
     * Created in onCreateView, which runs on the main thread, so it is bound to the main looper;
     * both result callbacks route their UI work through it.
     */
    public Handler handler;
    /**
     * Created and shown at the end of onCreateView; closed by the handler once an entry parses, by
     * onFailure, by a parse error of the whole body, or by onDestroyView.
     */
    public ProgressDialog progressDialog;

    /**
     * Raw body of the last handled success, stored by PlanetHandler before parsing starts.
     */
    public String response;
    /**
     * The digit in each view field's name is the index of the response entry its row shows; it is
     * not the digit in the layout id the field is bound to.
     */
    public TextView planetName2;
    public TextView planetName1;
    public TextView planetName3;
    public TextView planetName4;
    public TextView planetName5;
    public TextView planetName6;
    public TextView planetName7;
    public TextView planetName8;
    public TextView planetName9;
    public TextView planetName0;

    public TextView planetDegree2;
    public TextView planetDegree1;
    public TextView planetDegree3;
    public TextView planetDegree4;
    public TextView planetDegree5;
    public TextView planetDegree6;
    public TextView planetDegree7;
    public TextView planetDegree8;
    public TextView planetDegree9;
    public TextView planetDegree0;

    public TextView retrograde2;
    public TextView retrograde1;
    public TextView retrograde3;
    public TextView retrograde4;
    public TextView retrograde5;
    public TextView retrograde6;
    public TextView retrograde7;
    public TextView retrograde8;
    public TextView retrograde9;
    public TextView retrograde0;

    public TextView sign2;
    public TextView sign1;
    public TextView sign3;
    public TextView sign4;
    public TextView sign5;
    public TextView sign6;
    public TextView sign7;
    public TextView sign8;
    public TextView sign9;
    public TextView sign0;

    public TextView nakshatra2;
    public TextView nakshatra1;
    public TextView nakshatra3;
    public TextView nakshatra4;
    public TextView nakshatra5;
    public TextView nakshatra6;
    public TextView nakshatra7;
    public TextView nakshatra8;
    public TextView nakshatra9;
    public TextView nakshatra0;

    public TextView nakshatraPad2;
    public TextView nakshatraPad1;
    public TextView nakshatraPad3;
    public TextView nakshatraPad4;
    public TextView nakshatraPad5;
    public TextView nakshatraPad6;
    public TextView nakshatraPad7;
    public TextView nakshatraPad8;
    public TextView nakshatraPad9;
    public TextView nakshatraPad0;

    public TextView house2;
    public TextView house1;
    public TextView house3;
    public TextView house4;
    public TextView house5;
    public TextView house6;
    public TextView house7;
    public TextView house8;
    public TextView house9;
    public TextView house0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_planet_degrees, container, false);

        // The cast ties this fragment to an AstrologyScreen host; any other activity makes it
        // throw ClassCastException.
        FrameLayout adContainerView = rootView.findViewById(R.id.adMobView);
        ((AstrologyScreen) getActivity()).loadBannerAd(adContainerView);

        // Built before the request thread starts so onSuccess and onFailure always find it set.
        handler = new PlanetHandler();
        // The birth data is read from the host activity's intent under the key PROFILE_SERIAL, not
        // from fragment arguments.
        ProfileData profile = (ProfileData) ((AstrologyScreen) getActivity()).getIntent().getSerializableExtra("PROFILE_SERIAL");
        // Each profile field becomes one form field; the minute is sent under the key min and the
        // timezone under tzone.
        RequestBody formBody = new FormEncodingBuilder()
                .add("day", profile.day)
                .add("month", profile.month)
                .add("year", profile.year)
                .add("hour", profile.hour)
                .add("min", profile.minute)
                .add("lat", profile.latitude)
                .add("lon", profile.longitude)
                .add("tzone", profile.timezone)
                .build();

        // The request starts before the views and the dialog below are assigned. This is sound
        // because every result reaches them only through a handler message, and no message can run
        // until onCreateView has returned on the main thread.
        new Thread(new ApiRequestTask(getString(R.string.endPoint) + "planets", getString(R.string.userID), getString(R.string.apiKey), formBody, this)).start();

        // The unsuffixed views hold the last entry of the response; the numbered ones hold entries 0..8.
        planetName9 = rootView.findViewById(R.id.txtPlanetName);
        planetName0 = rootView.findViewById(R.id.txtPlanetName1);
        planetName1 = rootView.findViewById(R.id.txtPlanetName2);
        planetName2 = rootView.findViewById(R.id.txtPlanetName3);
        planetName3 = rootView.findViewById(R.id.txtPlanetName4);
        planetName4 = rootView.findViewById(R.id.txtPlanetName5);
        planetName5 = rootView.findViewById(R.id.txtPlanetName6);
        planetName6 = rootView.findViewById(R.id.txtPlanetName7);
        planetName7 = rootView.findViewById(R.id.txtPlanetName8);
        planetName8 = rootView.findViewById(R.id.txtPlanetName9);

        // The degree, retrograde, sign, nakshatra, pad and house views follow the same shift as
        // the names: the id with no digit goes to index 9, and id N goes to index N-1. For
        // example, txtDegree3 is bound to planetDegree2.
        planetDegree9 = rootView.findViewById(R.id.txtDegree);
        planetDegree0 = rootView.findViewById(R.id.txtDegree1);
        planetDegree1 = rootView.findViewById(R.id.txtDegree2);
        planetDegree2 = rootView.findViewById(R.id.txtDegree3);
        planetDegree3 = rootView.findViewById(R.id.txtDegree4);
        planetDegree4 = rootView.findViewById(R.id.txtDegree5);
        planetDegree5 = rootView.findViewById(R.id.txtDegree6);
        planetDegree6 = rootView.findViewById(R.id.txtDegree7);
        planetDegree7 = rootView.findViewById(R.id.txtDegree8);
        planetDegree8 = rootView.findViewById(R.id.txtDegree9);

        retrograde9 = rootView.findViewById(R.id.txtRetograde);
        retrograde0 = rootView.findViewById(R.id.txtRetograde1);
        retrograde1 = rootView.findViewById(R.id.txtRetograde2);
        retrograde2 = rootView.findViewById(R.id.txtRetograde3);
        retrograde3 = rootView.findViewById(R.id.txtRetograde4);
        retrograde4 = rootView.findViewById(R.id.txtRetograde5);
        retrograde5 = rootView.findViewById(R.id.txtRetograde6);
        retrograde6 = rootView.findViewById(R.id.txtRetograde7);
        retrograde7 = rootView.findViewById(R.id.txtRetograde8);
        retrograde8 = rootView.findViewById(R.id.txtRetograde9);

        sign9 = rootView.findViewById(R.id.txtSign);
        sign0 = rootView.findViewById(R.id.txtSign1);
        sign1 = rootView.findViewById(R.id.txtSign2);
        sign2 = rootView.findViewById(R.id.txtSign3);
        sign3 = rootView.findViewById(R.id.txtSign4);
        sign4 = rootView.findViewById(R.id.txtSign5);
        sign5 = rootView.findViewById(R.id.txtSign6);
        sign6 = rootView.findViewById(R.id.txtSign7);
        sign7 = rootView.findViewById(R.id.txtSign8);
        sign8 = rootView.findViewById(R.id.txtSign9);

        nakshatra9 = rootView.findViewById(R.id.txtNakshatra);
        nakshatra0 = rootView.findViewById(R.id.txtNakshatra1);
        nakshatra1 = rootView.findViewById(R.id.txtNakshatra2);
        nakshatra2 = rootView.findViewById(R.id.txtNakshatra3);
        nakshatra3 = rootView.findViewById(R.id.txtNakshatra4);
        nakshatra4 = rootView.findViewById(R.id.txtNakshatra5);
        nakshatra5 = rootView.findViewById(R.id.txtNakshatra6);
        nakshatra6 = rootView.findViewById(R.id.txtNakshatra7);
        nakshatra7 = rootView.findViewById(R.id.txtNakshatra8);
        nakshatra8 = rootView.findViewById(R.id.txtNakshatra9);

        nakshatraPad9 = rootView.findViewById(R.id.txtPad);
        nakshatraPad0 = rootView.findViewById(R.id.txtPad1);
        nakshatraPad1 = rootView.findViewById(R.id.txtPad2);
        nakshatraPad2 = rootView.findViewById(R.id.txtPad3);
        nakshatraPad3 = rootView.findViewById(R.id.txtPad4);
        nakshatraPad4 = rootView.findViewById(R.id.txtPad5);
        nakshatraPad5 = rootView.findViewById(R.id.txtPad6);
        nakshatraPad6 = rootView.findViewById(R.id.txtPad7);
        nakshatraPad7 = rootView.findViewById(R.id.txtPad8);
        nakshatraPad8 = rootView.findViewById(R.id.txtPad9);

        house9 = rootView.findViewById(R.id.txtHouse);
        house0 = rootView.findViewById(R.id.txtHouse1);
        house1 = rootView.findViewById(R.id.txtHouse2);
        house2 = rootView.findViewById(R.id.txtHouse3);
        house3 = rootView.findViewById(R.id.txtHouse4);
        house4 = rootView.findViewById(R.id.txtHouse5);
        house5 = rootView.findViewById(R.id.txtHouse6);
        house6 = rootView.findViewById(R.id.txtHouse7);
        house7 = rootView.findViewById(R.id.txtHouse8);
        house8 = rootView.findViewById(R.id.txtHouse9);

        // Assigned after the request is started. It is still in place before any result is
        // handled, for the same reason the views are.
        progressDialog = new ProgressDialog(getActivity());
        // Cancelable so the user can close the spinner while the result is on its way.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        AstrologyScreen.setActionBarTitle(getString(R.string.planet_deg_title), true);

        return rootView;
    }

    @Override
    public void onSuccess(String response) {

        Message message = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        // 99 is the only code PlanetHandler acts on. The what and obj of the message obtained from
        // DebugLog are overwritten here.
        message.what = 99;
        message.obj = response;
        handler.sendMessage(message);
    }

    @Override
    public void onFailure(String errorMessage) {
        // The rows keep their layout text.
        DebugLog.log("Response : ", errorMessage, "Test Activity Error");
        // Posted through the handler so the dismissal runs on the main thread, whatever thread
        // reports the failure.
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the spinner if the view goes away before a result has closed it, so the dialog
        // does not outlive the screen.
        progressDialog.dismiss();
    }

    /**
     * Applies a success result on the main thread. It keeps no state of its own and writes only
     * into the fragment's fields.
     */
    public class PlanetHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            // Skips results that arrive after the fragment is detached, since getString and the
            // bound views need a host.
            if (!isAdded()) return;
            switch (message.what) {
                case 99:
                    response = (String) message.obj;
                    try {
                        // A body that is not a JSON array is caught by the outer handler. No row
                        // is filled and the dialog is closed.
                        JSONArray jsonArray = new JSONArray(((String) message.obj));
                        JSONObject jsonObject;
                        // Entries from index 10 on are still parsed but match no row, so only the
                        // first ten are shown.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each entry has its own try. A missing key or a non-object entry
                            // stops only that row: fields set before the failing key keep their
                            // new text, later fields keep the layout text, and the loop moves on
                            // to the next entry.
                            try {
                                jsonObject = jsonArray.getJSONObject(i);

                                // One branch per row index. For example, entry 3 fills planetName3
                                // and the other index-3 views, which are bound to the layout ids
                                // ending in 4.
                                if (i == 0) {
                                    planetName0.setText(jsonObject.getString("name"));

                                    // normDegree is read as text and turned into
                                    // degrees:minutes:seconds by formatDegrees.
                                    planetDegree0.setText(formatDegrees(jsonObject.getString("normDegree")));

                                    // isRetro is read as text, and the label is chosen by
                                    // setRetrogradeLabel.
                                    setRetrogradeLabel(jsonObject.getString("isRetro"), retrograde0);

                                    sign0.setText(jsonObject.getString("sign"));

                                    nakshatra0.setText(jsonObject.getString("nakshatra"));

                                    nakshatraPad0.setText(jsonObject.getString("nakshatra_pad"));

                                    house0.setText(jsonObject.getString("house"));
                                }
                                if (i == 1) {
                                    planetName1.setText(jsonObject.getString("name"));

                                    planetDegree1.setText(formatDegrees(jsonObject.getString("normDegree")));

                                    setRetrogradeLabel(jsonObject.getString("isRetro"), retrograde1);


                                    sign1.setText(jsonObject.getString("sign"));

                                    nakshatra1.setText(jsonObject.getString("nakshatra"));

                                    nakshatraPad1.setText(jsonObject.getString("nakshatra_pad"));

                                    house1.setText(jsonObject.getString("house"));
                                }
                                if (i == 2) {
                                    planetName2.setText(jsonObject.getString("name"));

                                    planetDegree2.setText(formatDegrees(jsonObject.getString("normDegree")));

                                    setRetrogradeLabel(jsonObject.getString("isRetro"), retrograde2);


                                    sign2.setText(jsonObject.getString("sign"));

                                    nakshatra2.setText(jsonObject.getString("nakshatra"));

                                    nakshatraPad2.setText(jsonObject.getString("nakshatra_pad"));

                                    house2.setText(jsonObject.getString("house"));
                                }
                                if (i == 3) {
                                    planetName3.setText(jsonObject.getString("name"));

                                    planetDegree3.setText(formatDegrees(jsonObject.getString("normDegree")));

                                    setRetrogradeLabel(jsonObject.getString("isRetro"), retrograde3);


                                    sign3.setText(jsonObject.getString("sign"));

                                    nakshatra3.setText(jsonObject.getString("nakshatra"));

                                    nakshatraPad3.setText(jsonObject.getString("nakshatra_pad"));

                                    house3.setText(jsonObject.getString("house"));
                                }
                                if (i == 4) {
                                    planetName4.setText(jsonObject.getString("name"));

                                    planetDegree4.setText(formatDegrees(jsonObject.getString("normDegree")));

                                    setRetrogradeLabel(jsonObject.getString("isRetro"), retrograde4);


                                    sign4.setText(jsonObject.getString("sign"));

                                    nakshatra4.setText(jsonObject.getString("nakshatra"));

                                    nakshatraPad4.setText(jsonObject.getString("nakshatra_pad"));

                                    house4.setText(jsonObject.getString("house"));
                                }
                                if (i == 5) {
                                    planetName5.setText(jsonObject.getString("name"));

                                    planetDegree5.setText(formatDegrees(jsonObject.getString("normDegree")));

                                    setRetrogradeLabel(jsonObject.getString("isRetro"), retrograde5);


                                    sign5.setText(jsonObject.getString("sign"));

                                    nakshatra5.setText(jsonObject.getString("nakshatra"));

                                    nakshatraPad5.setText(jsonObject.getString("nakshatra_pad"));

                                    house5.setText(jsonObject.getString("house"));
                                }
                                if (i == 6) {
                                    planetName6.setText(jsonObject.getString("name"));

                                    planetDegree6.setText(formatDegrees(jsonObject.getString("normDegree")));

                                    setRetrogradeLabel(jsonObject.getString("isRetro"), retrograde6);


                                    sign6.setText(jsonObject.getString("sign"));

                                    nakshatra6.setText(jsonObject.getString("nakshatra"));

                                    nakshatraPad6.setText(jsonObject.getString("nakshatra_pad"));

                                    house6.setText(jsonObject.getString("house"));
                                }
                                if (i == 7) {
                                    planetName7.setText(jsonObject.getString("name"));

                                    planetDegree7.setText(formatDegrees(jsonObject.getString("normDegree")));

                                    setRetrogradeLabel(jsonObject.getString("isRetro"), retrograde7);


                                    sign7.setText(jsonObject.getString("sign"));

                                    nakshatra7.setText(jsonObject.getString("nakshatra"));

                                    nakshatraPad7.setText(jsonObject.getString("nakshatra_pad"));

                                    house7.setText(jsonObject.getString("house"));
                                }
                                if (i == 8) {
                                    planetName8.setText(jsonObject.getString("name"));

                                    planetDegree8.setText(formatDegrees(jsonObject.getString("normDegree")));

                                    setRetrogradeLabel(jsonObject.getString("isRetro"), retrograde8);


                                    sign8.setText(jsonObject.getString("sign"));

                                    nakshatra8.setText(jsonObject.getString("nakshatra"));

                                    nakshatraPad8.setText(jsonObject.getString("nakshatra_pad"));

                                    house8.setText(jsonObject.getString("house"));
                                }
                                if (i == 9) {
                                    planetName9.setText(jsonObject.getString("name"));

                                    planetDegree9.setText(formatDegrees(jsonObject.getString("normDegree")));

                                    setRetrogradeLabel(jsonObject.getString("isRetro"), retrograde9);


                                    sign9.setText(jsonObject.getString("sign"));

                                    nakshatra9.setText(jsonObject.getString("nakshatra"));

                                    nakshatraPad9.setText(jsonObject.getString("nakshatra_pad"));

                                    house9.setText(jsonObject.getString("house"));
                                }

                                // Reached once for each entry that parsed fully. The spinner
                                // closes after the first complete row, and later calls on the
                                // already dismissed dialog change nothing.
                                progressDialog.dismiss();
                            } catch (JSONException e) {
                                // A bad entry is only logged; on its own it does not close the
                                // spinner.
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }
                    break;
            }
        }
    }

    /**
     * Any isRetro text containing "false" shows the no label, and any other text, such as "true",
     * shows the yes label. It reads string resources, so the fragment must be attached.
     */
    public void setRetrogradeLabel(String isRetro, TextView textView) {
        if (isRetro.contains("false")) {
            textView.setText(getString(R.string.retro_no));
        } else {
            textView.setText(getString(R.string.retro_yes));
        }
    }

    // Converts decimal degrees into "degrees:minutes:seconds".
    public String formatDegrees(String normDegrees) {
        Double raw = Double.parseDouble(normDegrees);
        // Each step floors, keeps the fraction and scales it by 60, so seconds are truncated
        // rather than rounded, and no part is zero-padded. For example, 10.25 gives degree 10 with
        // 0.25 left over; 0.25 times 60 is 15 minutes with 0 left over, so the result is
        // "10:15:0".
        int degree = (int) Math.floor(raw);
        raw -= degree;
        raw *= 60;
        int minute = (int) (Math.floor(raw));
        raw -= minute;
        raw *= 60;
        int second = (int) (Math.floor(raw));
        return degree + ":" + minute + ":" + second;
    }
}
