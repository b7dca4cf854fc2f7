/*
 * Settings screen: an activity that hosts a preference fragment for music, language and default
 * location. Music and language changes are written straight to stored preferences, and the user is
 * then asked to restart. Picking a location opens the Places autocomplete overlay. The chosen
 * place's name and coordinates are saved, then sent with today's date to a timezone endpoint on a
 * new thread. The reply comes back through the ResponseListener callback, is passed to a Handler,
 * and the handler stores the parsed timezone.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequestTask;
import unnamed.BaseActivity;
import unnamed.DebugLog;
import unnamed.PreferenceWriter;
import unnamed.ResponseListener;

public class AstroSetting extends BaseActivity {


    public ActionBar actionBar;

    /**
     * This only shows the message; nothing here restarts the app.
     */
    public static void showRestartToast(Context context) {
        Toast.makeText(context, "Please Restart the App to apply the changes", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The fragment replaces whatever is in the window's content root, so this activity sets no
        // layout of its own.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();


    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up just closes this screen and returns to whichever activity started it.
        finish();
        return true;
    }


    /**
     * The class is static nested so the framework can recreate the fragment without an outer
     * instance. It is also the listener handed to ApiRequestTask, so it receives the timezone
     * reply.
     */
    public static class SettingsFragment extends PreferenceFragment implements ResponseListener {


        // this parameter for searching and get default location TimeZone.
        public String currentDate;
        /**
         * Holds the last raw timezone reply; MessageHandler sets it.
         */
        public String response;
        public Preference locationPreference;
        /**
         * The handler is created in onCreate on the UI thread, so messages sent to it from
         * onSuccess are handled on that thread.
         */
        public Handler handler;
        /**
         * Two stores are used: preferenceStore for music, timezone and the HOME_API_CALLED flag,
         * and preferences (NORMAL_PREFERENCES) for locale, location name and coordinates.
         */
        public PreferenceWriter preferenceStore;
        public SharedPreferences preferences;


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.astro_preferences);

            handler = new MessageHandler();


            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
            int year = cal.get(Calendar.YEAR);
            // Calendar months start at 0, hence the +1. Parts are not zero-padded, so month index
            // 0 and day 7 give "1-7-" followed by the year. This string is the date sent with the
            // timezone request.
            currentDate = (cal.get(Calendar.MONTH) + 1) + "-" + dayOfMonth + "-" + year;


            preferenceStore = new PreferenceWriter(getActivity());
            preferences = getActivity().getSharedPreferences("NORMAL_PREFERENCES", Context.MODE_PRIVATE);
            SwitchPreference musicSwitchPreference = (SwitchPreference) findPreference("MUSIC_SOUND");
            musicSwitchPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    Log.d("MUSIC", newValue.toString());
                    // newValue is parsed from its text, so anything other than "true" (ignoring
                    // case) is stored as false. Returning true also lets the switch keep its own
                    // persisted state.
                    preferenceStore.putBooleanObject("MUSIC_SOUND", Boolean.valueOf(newValue.toString()).booleanValue());
                    showRestartToast(getActivity());

                    return true;
                }
            });


            ListPreference languagePreferences = (ListPreference) findPreference("LOCALE");
            // Shows the locale saved in NORMAL_PREFERENCES, defaulting to "en", rather than only
            // the list's own stored value.
            languagePreferences.setValue(preferences.getString("LOCALE", "en"));
            languagePreferences.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {

                    Locale locale = new Locale(newValue.toString());
                    // Changes the default locale and this activity's resources together.
                    // AstrologyScreen re-applies the saved LOCALE each time it is created.
                    Locale.setDefault(locale);
                    Configuration config = new Configuration();
                    config.setLocale(locale);
                    getActivity().getResources().updateConfiguration(config, getActivity().getResources().getDisplayMetrics());

                    preferences.edit().putString("LOCALE", newValue.toString()).apply();
                    showRestartToast(getActivity());

                    return true;
                }
            });


            locationPreference = findPreference("defaultLocation");
            // The summary shows a default city name until a place has been picked.
            locationPreference.setSummary(preferences.getString("DEFAULT_LOCATION_NAME", "Bangalore"));
            locationPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    Places.initialize(getActivity().getApplication().getApplicationContext(), "YOUR_PLACES_API_KEY");
                    Places.createClient(getActivity());
                    // LAT_LNG must be among the requested fields, because onActivityResult reads
                    // the coordinates from the returned place.
                    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(getActivity());
                    // Request code 1 is the value onActivityResult checks to recognise this
                    // result.
                    startActivityForResult(intent, 1);

                    return false;
                }
            });


        }


        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 1) {
                if (resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK carries a place; a cancelled pick matches neither branch and
                    // changes nothing.
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    String id = place.getId();
                    String name = place.getName();
                    locationPreference.setSummary(name);

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("DEFAULT_LOCATION_NAME", name.toString()).apply();

                    LatLng latLong = place.getLatLng();
                    String lat = Double.toString(latLong.latitude);
                    String lon = Double.toString(latLong.longitude);

                    Log.d("DEFAULT_LOCATION_LAT", "onActivityResult: " + lat);

                    // Coordinates are stored as decimal strings next to the name in
                    // NORMAL_PREFERENCES, with each put applied on its own.
                    editor.putString("DEFAULT_LOCATION_LAT", lat).apply();
                    editor.putString("DEFAULT_LOCATION_LON", lon).apply();


                    /*
                     *
                     * Below Code goes for setting default location timezone
                     * */

                    RequestBody formBody = new FormEncodingBuilder()
                            .add("latitude", "" + place.getLatLng().latitude)
                            .add("longitude", "" + place.getLatLng().longitude)
                            .add("date", currentDate)
                            .build();



                    // The request runs on a new thread with this fragment as listener. Its reply
                    // arrives through onSuccess or onFailure, and nothing here waits for it.
                    new Thread(new ApiRequestTask(getString(R.string.endPoint) + "timezone_with_dst",
                            getString(R.string.userID),
                            getString(R.string.apiKey),
                            formBody,
                            AstroSetting.SettingsFragment.this
                    )).start();


                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    // The error status is only logged; the previously saved location stays as it
                    // was.
                    Status status = Autocomplete.getStatusFromIntent(data);
                    Log.d("N", ".." + status.getStatusMessage());
                }
            }
        }

        @Override
        public void onSuccess(String msg) {

            // what = 99 is the code MessageHandler checks, and obj carries the raw reply text.
            Message m = DebugLog.logAndObtainMessage("Response : ", msg, "Test Activity");
            m.what = 99;
            m.obj = msg;
            // Sending through the handler moves parsing and storing onto the handler's thread.
            AstroSetting.SettingsFragment.this.handler.sendMessage(m);

        }

        @Override
        public void onFailure(String msg) {
            // A failure is only logged, so the stored timezone keeps its previous value.
            DebugLog.log("Response : ", msg, "Test Activity Error");
        }


        /*Handler to handle the messages on UI thread*/
        public class MessageHandler extends Handler {

            @Override
            public void handleMessage(Message message) {
                // Messages with any other code are ignored.
                if (message.what == 99) {
                    response = (String) message.obj;

                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        // getDouble runs before putString, so the value is read as a number and
                        // saved in its string form, e.g. 5.5 becomes "5.5". A missing or
                        // non-numeric field throws JSONException first, and nothing is stored.
                        preferenceStore.putString("DEFAULT_LOCATION_TZ", jsonObject.getDouble("timezone") + "");
                        // This flag is reset only after the timezone is saved, so it is skipped
                        // when parsing fails.
                        preferenceStore.putBooleanObject("HOME_API_CALLED", false);
                        Log.d("Data Set to", "" + jsonObject.getDouble("timezone"));


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }
        }

    }
}
