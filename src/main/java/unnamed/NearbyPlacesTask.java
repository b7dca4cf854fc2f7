/*
 * Fetches the URL with a GET in the background and, back on the main thread, turns the results
 * array into PlaceInfo objects stamped with the shared instance's current latitude and longitude.
 * The list replaces places only after every result parses. A network error or any bad result
 * leaves the old list in place.
 */
package unnamed;

import android.os.AsyncTask;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs a maps nearby search (the URL) and puts the places it finds, in the order given, into
 * PlaceInfo.getInstance().places, each with the user's position the search was made from.
 */
public class NearbyPlacesTask extends AsyncTask<String, Void, String> {

    @Override
    protected String doInBackground(String... urls) {
        try {
            // Only the first URL is fetched, and the whole body is read as a string; an HTTP error
            // status still returns its body.
            return new OkHttpClient().newCall(new Request.Builder().url(urls[0]).build()).execute().body().string();
        } catch (IOException e) {
            DebugLog.log("Nearby : ", e.toString(), "NearbyPlacesTask");
            return null;
        }
    }

    @Override
    protected void onPostExecute(String body) {
        if (body == null) {
            return;
        }
        PlaceInfo user = PlaceInfo.getInstance();
        ArrayList<PlaceInfo> found = new ArrayList<>();
        try {
            JSONArray results = new JSONObject(body).getJSONArray("results");
            for (int i = 0; i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);
                JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
                PlaceInfo place = new PlaceInfo();
                place.placeId = result.getString("place_id");
                place.name = result.getString("name");
                // vicinity and rating are optional: a missing rating becomes 0.0 and a rating of
                // 4.5 becomes "4.5", while place_id, name and the location are required.
                place.address = result.optString("vicinity", "");
                place.rating = String.valueOf(result.optDouble("rating", 0));
                place.latitude = location.getDouble("lat");
                place.longitude = location.getDouble("lng");
                place.userLatitude = user.latitude;
                place.userLongitude = user.longitude;
                found.add(place);
            }
        } catch (JSONException e) {
            DebugLog.log("Nearby : ", e.toString(), "NearbyPlacesTask");
            return;
        }
        user.places = found;
    }
}
