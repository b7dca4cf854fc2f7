/*
 * Shows ashtakvarga point tables for a birth profile. onCreateView builds a form body from the
 * profile in the activity intent, starts a background request for the sun, and requests again
 * whenever the spinner picks another planet. Responses arrive through ResponseListener on the
 * worker thread. onSuccess posts them as message 99 to AshtakResponseHandler, which parses
 * ashtak_points and rebuilds one table view per sign in ashtakHolder. The progress dialog is shown
 * for each fetch and dismissed on failure, on a parse error, or after rendering.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AshtakvargaFragment extends Fragment implements ResponseListener {
    public ProgressDialog progressDialog;
    public Handler handler;
    public RequestBody requestBody;
    public String responseJson;
    public String[] planetNames;
    public String[] signNames;
    /**
     * Indexed by spinner position, so this order must stay aligned with the entries of
     * R.array.planetsNameWithAsc given to the spinner.
     */
    public String[] planetSlugs = {"sun", "moon", "mercury", "venus", "mars", "jupiter", "saturn", "ascendant"};
    public LinearLayout ashtakHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ashtakvarga, container, false);
        planetNames = getResources().getStringArray(R.array.planetsNameWithAsc);
        signNames = getResources().getStringArray(R.array.signArray);

        ashtakHolder = rootView.findViewById(R.id.ashtakHolder);
        // Created in onCreateView, so the handler is bound to the UI thread's looper and
        // handleMessage may touch views.
        handler = new AshtakResponseHandler();
        AstrologyScreen.setActionBarTitle(getString(R.string.ashtakvarga_title), true);

        // Expects the hosting activity's intent to carry a ProfileData under PROFILE_SERIAL. Its
        // fields become the form parameters reused by every fetch.
        ProfileData profile = (ProfileData) getActivity().getIntent().getSerializableExtra("PROFILE_SERIAL");

        requestBody = new FormEncodingBuilder().add("day", profile.day)
                .add("month", profile.month)
                .add("year", profile.year)
                .add("hour", profile.hour)
                .add("min", profile.minute)
                .add("lat", profile.latitude)
                .add("lon", profile.longitude)
                .add("tzone", profile.timezone)
                .build();

        MaterialSpinner spinner = rootView.findViewById(R.id.spinnerAshtak);
        spinner.setItems(planetNames);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                progressDialog.show();
                // The request path is the prefix plus the slug at the chosen position, e.g.
                // position 1 gives planet_ashtak/moon.
                fetchPlanet(DebugLog.newBuilder("planet_ashtak/").append(planetSlugs[position]).toString(), requestBody);
            }
        });

        // The initial load uses the sun, matching the spinner's first slug.
        fetchPlanet("planet_ashtak/sun", requestBody);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        return rootView;
    }

    @Override
    public void onFailure(String response) {
        DebugLog.log("Response : ", response, "Test Activity Error");
        progressDialog.dismiss();
    }

    @Override
    public void onSuccess(String response) {
        // The message obtained here also logs the response. what = 99 is the code the handler
        // checks before parsing.
        Message message = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        message.what = 99;
        message.obj = response;
        handler.sendMessage(message);
    }

    public void fetchPlanet(String apiSlug, RequestBody requestBody) {
        // Each fetch runs on its own new thread. The URL is the endpoint resource plus the slug,
        // the credentials come from string resources, and this fragment receives the callback.
        new Thread(new ApiRequestTask(getString(R.string.endPoint) + apiSlug, getString(R.string.userID), getString(R.string.apiKey), requestBody, this)).start();
    }

    public class AshtakResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Drops responses that arrive after the fragment has been detached, when the activity
            // and views are no longer usable.
            if (!isAdded()) return;
            if (msg.what == 99) {
                responseJson = (String) msg.obj;
                try {
                    JSONObject ashtakJson = new JSONObject(responseJson).getJSONObject("ashtak_points");
                    // Sign keys in zodiac order. slugs[i] is paired with signNames[i], and the
                    // loop below runs once per key in ashtak_points.
                    String slugs[] = {"aries", "taurus", "gemini", "cancer", "leo", "virgo", "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces"};
                    // Clears the previous planet's tables so that each response replaces the list
                    // instead of appending to it.
                    ashtakHolder.removeAllViews();
                    for ( int i = 0; i <= ashtakJson.length() - 1; i++) {
                        addPlanetTable(ashtakJson.getJSONObject(slugs[i]), signNames[i]);
                    }
                    progressDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }
        }
    }


    public void addPlanetTable(JSONObject planetJson, String name) {
        // Inflated with ashtakHolder as parent only for layout params. It is attached later by
        // addView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.ashtaktableview, ashtakHolder, false);
        FrameLayout adMobView = view.findViewById(R.id.adMobView);
        ((AstrologyScreen) getActivity()).loadBannerAd(adMobView);

        TextView ashtakName = view.findViewById(R.id.ashtakPlanetName);
        TextView ashtakSun = view.findViewById(R.id.ashtakSun);
        TextView ashtakMoon = view.findViewById(R.id.ashtakMoon);
        TextView ashtakMars = view.findViewById(R.id.ashtakMars);
        TextView ashtakMercury = view.findViewById(R.id.ashtakMercury);
        TextView ashtakJupiter = view.findViewById(R.id.ashtakJupiter);
        TextView ashtakVenus = view.findViewById(R.id.ashtakVenus);
        TextView ashtakSaturn = view.findViewById(R.id.ashtakSaturn);
        TextView ashtakAsc = view.findViewById(R.id.ashtakAsc);
        TextView ashtakTotal = view.findViewById(R.id.ashtakTotal);

        ashtakName.setText(name);

        try {
            ashtakSun.setText(planetJson.getString("sun"));
            ashtakMoon.setText(planetJson.getString("moon"));
            ashtakMars.setText(planetJson.getString("mars"));
            ashtakMercury.setText(planetJson.getString("mercury"));
            ashtakJupiter.setText(planetJson.getString("jupiter"));
            ashtakVenus.setText(planetJson.getString("venus"));
            ashtakSaturn.setText(planetJson.getString("saturn"));
            ashtakAsc.setText(planetJson.getString("ascendant"));
            ashtakTotal.setText(planetJson.getString("total"));
        } catch (JSONException e) {
            // A missing key stops filling the remaining cells, but the table is still added with
            // its sign name.
            Log.d("Error", "Error is" + e);
        }
        ashtakHolder.addView(view);
    }
}
