/*
 * Runs the main menu screen. On creation it seeds first-run preferences, picks device or fixed
 * coordinates, starts a nearby temple search, and fills in the date, a random quote and the next
 * festival from a bundled JSON resource. The day's tithi, sunrise and sunset come from a
 * basic_panchang request that callApi runs on a new thread. onSuccess caches the raw JSON in
 * HOME_PAGE_API_DATA, sets HOME_API_CALLED and posts the text to ResponseHandler, which fills the
 * views. A CURRENT_DATE check clears that flag when the day string changes, so later launches on
 * the same day read the cache instead. Clicks need a network connection, and some blocks pass
 * through LanguageSelection until IS_LANG_SET is true.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import dranomex.vedicrishiastro.astrosage.freekundli.festivals.FestivalView;
import dranomex.vedicrishiastro.astrosage.freekundli.helpers.LocationHelper;
import dranomex.vedicrishiastro.astrosage.freekundli.matching.ProfileSelection;
import dranomex.vedicrishiastro.astrosage.freekundli.nearme.TempleNearMe;
import dranomex.vedicrishiastro.astrosage.freekundli.splash.Splash_Activity;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdBaseActivity;
import unnamed.ApiRequestTask;
import unnamed.DebugLog;
import unnamed.NearbyPlacesTask;
import unnamed.ParcelUtils;
import unnamed.PlaceInfo;
import unnamed.PreferenceWriter;
import unnamed.ResponseListener;

public class Home extends AdBaseActivity implements View.OnClickListener, ResponseListener {
    public ImageView settingIcon;
    public TextView quotesText, dateText, yearText, monthText, tithiText, sunriseText, sunsetText;


    /**
     * today, tomorrow and nextMonth are set in onCreate. showNextFestival falls back to
     * nextMonth's MONTH field, which wraps December (11) to January (0).
     */
    public Calendar today, tomorrow, nextMonth;
    /**
     * Zero-based Calendar.MONTH, used both as the index into the festival array and to tell the
     * first showNextFestival call from the fallback call.
     */
    public int currentMonth;
    public PreferenceWriter prefs;
    /**
     * Set from SimpleDateFormat in onCreate and reused as request fields. For the 7th of the
     * seventh month, dayOfMonth is "07" ("dd") and monthNumber is "7" ("M"); yearString has four
     * digits.
     */
    public String apiResponse, dayOfMonth, monthNumber, yearString;

    public Handler responseHandler;
    public PlaceInfo locationData;

    public LinearLayout mantraBlock, zodiacBlock, astroBlock, panchangBlock, matchingBlock, festivalBlock, nearMeBlock;
    public LinearLayout nextFestHolder;
    public TextView nextFestNameText;

    public double latitude, longitude;
    public LocationHelper locationHelper;
    public TextView nextFestDateText;
    /**
     * Indexed by a festival entry's 1-based "month" value minus one, so month 3 gives "March".
     */
    public String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        initAds();
        loadBannerAd(findViewById(R.id.adMobView));

        PreferenceWriter spw = new PreferenceWriter(this);
        // FIRST_TIME_USER reads as true when the key is absent, so this block runs on the first
        // launch and then flips the key to false. It clears the panchang cache flag and stores the
        // default location and timezone that the request body reads below.
        if (spw.preferences.getBoolean("FIRST_TIME_USER", true)) {
        spw.putBooleanObject("FIRST_TIME_USER", false);

        spw.putBooleanObject("HOME_API_CALLED", false);
        spw.putString("HOME_PAGE_API_DATA", null);

        spw.putString("DEFAULT_LOCATION_NAME", "Bangalore");
        spw.putString("DEFAULT_LOCATION_LAT", "12.9716");
        spw.putString("DEFAULT_LOCATION_LON", "77.5946");
        spw.putString("DEFAULT_LOCATION_TZ", "5.5");
        spw.putString("CURRENT_DATE", "0");
        spw.putString("LOCALE", "en");
        spw.putBooleanObject("MUSIC_SOUND", true);
        }

        // nextMonth.add rolls the year over when needed, so a January 31 date moves to the end of
        // February rather than failing.
        today = Calendar.getInstance();
        currentMonth = today.get(Calendar.MONTH);
        nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);


        today.get(Calendar.DAY_OF_MONTH);

        tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);

        // The layout draws behind the status bar. The status bar color is only made transparent on
        // API 21 and above, because setStatusBarColor does not exist before Lollipop.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this,android.R.color.transparent));
        }

        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{0xFFFF5502, 0xFFFF9600});
        gd.setGradientRadius(44);


        GradientDrawable gdBlock = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{0xFFF85B2A, 0xFFDB1B88});
        gdBlock.setGradientRadius(44);

        // locationData receives the chosen coordinates, and the temple search URL reads them back
        // from there.
        locationData = PlaceInfo.getInstance();

        locationHelper = new LocationHelper(this, Home.this);
        // When no provider is available, the fixed coordinates match the first-run
        // DEFAULT_LOCATION_LAT/LON values.
        if (locationHelper.isProviderAvailable()) {
            latitude = locationHelper.getLatitude();
            longitude = locationHelper.getLongitude();
            Log.e("print", "onCreate: " + latitude);
            Log.e("print", "onCreate: " + longitude);
        } else {
            latitude = 12.9716;
            longitude = 77.5946;
        }

        locationData.latitude = latitude;
        locationData.longitude = longitude;

        //Place Temple Nearby

        String placesRequestUrl = String.format(getString(R.string.mapsApi) + "place/nearbysearch/json?location=%f,%f&rankby=distance&type=hindu_temple&key=YOUR_API_KEY", locationData.latitude, locationData.longitude);

        // The nearby temple search starts only when a network is available. Nothing in this class
        // reads its result.
        if (ParcelUtils.isNetworkAvailable(Home.this))
            new NearbyPlacesTask().execute(placesRequestUrl);


        // Get Quotes
        String[] quoteList = getResources().getStringArray(R.array.quoteList);


        prefs = new PreferenceWriter(Home.this);


        // Every date string uses the device's default locale, and each is formatted from a fresh
        // Date.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
        dayOfMonth = dayFormat.format(new Date());
        SimpleDateFormat monthNameFormat = new SimpleDateFormat("MMM", Locale.getDefault());
        SimpleDateFormat monthNumberFormat = new SimpleDateFormat("M", Locale.getDefault());
        monthNumber = monthNumberFormat.format(new Date());
        Log.d("month", monthNumber);
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        yearString = yearFormat.format(new Date());

        settingIcon = findViewById(R.id.ic_setting);
        quotesText = findViewById(R.id.quotes);
        dateText = findViewById(R.id.home_cal_date);
        dateText.setText(dayOfMonth);
        monthText = findViewById(R.id.home_cal_month);
        monthText.setText(monthNameFormat.format(new Date()));
        yearText = findViewById(R.id.home_cal_year);
        yearText.setText(yearString);
        tithiText = findViewById(R.id.home_cal_tithi_name);
        sunriseText = findViewById(R.id.home_cal_sunrise_time);
        sunsetText = findViewById(R.id.home_cal_sunset_time);


        // randomInt(0, 100) returns 0 to 99 inclusive, and that value is used directly as the
        // quote index.
        int quoteIndex = randomInt(0, 100);

        quotesText.setText(quoteList[quoteIndex]);


        astroBlock = findViewById(R.id.astroBlock);
        panchangBlock = findViewById(R.id.panchangBlock);
        mantraBlock = findViewById(R.id.mantraBlock);
        zodiacBlock = findViewById(R.id.zodiacBlog);
        festivalBlock = findViewById(R.id.festivalBlock);
        matchingBlock = findViewById(R.id.matchingBlock);
        nearMeBlock = findViewById(R.id.nearmeblock);
        nextFestDateText = findViewById(R.id.nextFestDate);
        nextFestNameText = findViewById(R.id.nextFestName);
        nextFestHolder = findViewById(R.id.nextFestHolder);


        settingIcon.setOnClickListener(this);

        zodiacBlock.setOnClickListener(this);
        panchangBlock.setOnClickListener(this);
        matchingBlock.setOnClickListener(this);
        astroBlock.setOnClickListener(this);
        mantraBlock.setOnClickListener(this);
        festivalBlock.setOnClickListener(this);
        nextFestHolder.setOnClickListener(this);
        nearMeBlock.setOnClickListener(this);

        // Built on the main thread here, so messages posted to it from the request thread are
        // handled on the UI thread.
        responseHandler = new ResponseHandler();

        // Only the stored day-of-month string is compared. For example, stored "14" against
        // today's "15" stores "15" and clears HOME_API_CALLED, which forces a fresh request below.
        // The first-run value "0" never equals a "dd" string.
        if (!prefs.preferences.getString("CURRENT_DATE", "0").equalsIgnoreCase(dayOfMonth)) {
            // The new date goes through prefs.editor with a synchronous commit before the flag is
            // cleared.
            prefs.editor = prefs.preferences.edit();
            prefs.editor.putString("CURRENT_DATE", dayOfMonth);
            prefs.editor.commit();
            prefs.putBooleanObject("HOME_API_CALLED", false);
        }

        //If API has not been called yet today, call it.
        if (!prefs.preferences.getBoolean("HOME_API_CALLED", false)) {
            // Hour and minute are fixed at 5:05. lat, lon and tzone come from the stored default
            // location, and the device coordinates are used only if those keys are absent.
            RequestBody body = new FormEncodingBuilder()
                    .add("day", dayOfMonth)
                    .add("month", monthNumber)
                    .add("year", yearString)
                    .add("hour", "5")
                    .add("min", "5")
                    .add("lat", prefs.preferences.getString("DEFAULT_LOCATION_LAT", String.valueOf(latitude)))
                    .add("lon", prefs.preferences.getString("DEFAULT_LOCATION_LON", String.valueOf(longitude)))
                    .add("tzone", prefs.preferences.getString("DEFAULT_LOCATION_TZ", "5.5"))
                    .build();
            callApi("basic_panchang", body);
        } else {
            try {
                // Cached path. It expects "tithi", "sunrise" and "sunset" keys, and a
                // JSONException from missing keys or bad JSON leaves those views unfilled.
                JSONObject time = new JSONObject(prefs.preferences.getString("HOME_PAGE_API_DATA", null));
                tithiText.setText(time.getString("tithi"));
                sunriseText.setText(time.getString("sunrise"));
                sunsetText.setText(time.getString("sunset"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The search starts at the current zero-based month and moves on by itself when nothing is
        // left this month.
        showNextFestival(currentMonth);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns a value in [min, max) because nextInt excludes its bound. max must be greater than
     * min, or nextInt throws IllegalArgumentException.
     */
    public int randomInt(int min, int max) {
        return new Random().nextInt(max - min) + min;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();

        // Every navigation case is gated on connectivity. Offline taps only show the retry dialog.
        if (ParcelUtils.isNetworkAvailable(getApplicationContext())) {

            switch (vId) {
                // The astro, panchang and matching blocks open their screen only after a language
                // has been confirmed. Otherwise LanguageSelection opens, and a FOR_PANCHANG or
                // FOR_MATCH extra tells it which screen to start; with no extra it starts
                // ProfileView.
                case R.id.astroBlock:


                    //Lets get user Profile first
                    if (prefs.preferences.getBoolean("IS_LANG_SET", false)) {
                        startActivity(new Intent(Home.this, ProfileView.class));
                        afterNavigation();
                    } else {
                        //Language selection activity here....!
                        startActivity(new Intent(Home.this, LanguageSelection.class));
                        afterNavigation();
                    }
                    break;

                case R.id.panchangBlock:
                    if (prefs.preferences.getBoolean("IS_LANG_SET", false)) {
                        startActivity(new Intent(Home.this, PanchangScreen.class));
                        afterNavigation();
                    } else {
                        //Language selection activity here....!
                        Intent i = new Intent(Home.this, LanguageSelection.class);
                        i.putExtra("FOR_PANCHANG", 1);
                        startActivity(i);
                        afterNavigation();
                    }

                    break;

                case R.id.zodiacBlog:
                    startActivity(new Intent(Home.this, ZodiacSign.class));
                    afterNavigation();
                    break;

                case R.id.mantraBlock:
                    startActivity(new Intent(Home.this, MantraActivity.class));
                    afterNavigation();
                    break;

                case R.id.matchingBlock:
                    if (prefs.preferences.getBoolean("IS_LANG_SET", false)) {
                        startActivity(new Intent(Home.this, ProfileSelection.class));
                        afterNavigation();
                    } else {
                        //Language selection activity here....!
                        Intent i = new Intent(Home.this, LanguageSelection.class);
                        i.putExtra("FOR_MATCH", 1);
                        startActivity(i);
                        afterNavigation();
                    }
                    break;

                case R.id.festivalBlock:
                    Intent festivalWeb = new Intent(Home.this, FestivalView.class);
                    festivalWeb.putExtra("WEB_TITLE", "Festival");
                    festivalWeb.putExtra("WEB_VIEW_URL", "https://www.calendar.example/festivals/");
                    startActivity(festivalWeb);
                    afterNavigation();
                    break;

                // Opens FestivalView without the WEB_TITLE and WEB_VIEW_URL extras that the
                // festival block passes.
                case R.id.nextFestHolder:
                    startActivity(new Intent(Home.this, FestivalView.class));
                    break;

                // An ad is shown after AstroSetting starts, but only when the splash config's
                // isAdmobEnable is 1 and isAdReady() is true.
                case R.id.ic_setting:
                    startActivity(new Intent(Home.this, AstroSetting.class));
                    if(Splash_Activity.adConfig.isAdmobEnable==1){
                        if(isAdReady()){
                            showAd();
                        }
                    }
                    break;
                case R.id.nearmeblock:
                    startActivity(new Intent(Home.this, TempleNearMe.class));
                    afterNavigation();
                    break;
            }

        } else {
            // Retry starts a new Home and finishes this one, so onCreate runs again along with its
            // network-dependent steps.
            AlertDialog.Builder internetAlert = new AlertDialog.Builder(Home.this);
            DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(Home.this, Home.class));
                    finish();
                }
            };
            internetAlert.setPositiveButton("Retry", retryListener);
            internetAlert.setTitle("Internet Required !");
            internetAlert.setMessage("Please check your Internet connection and try again.");
            internetAlert.setIcon(android.R.drawable.ic_dialog_alert);
            internetAlert.create().show();
        }
    }

    /**
     * Builds the URL as the endPoint string resource plus subUrl, for example endPoint +
     * "basic_panchang". The user ID and key come from string resources, and this activity is
     * passed as the ResponseListener.
     */
    public final void callApi(String subUrl, RequestBody body) {
        new Thread(new ApiRequestTask(getString(R.string.endPoint) + subUrl, getString(R.string.userID), getString(R.string.apiKey), body, this)).start();
    }

    @Override
    public void onSuccess(String response) {
        // what = 99 is the only code ResponseHandler acts on. The response is cached and the flag
        // set before posting, so the next onCreate or onResume uses the cache instead of calling
        // again.
        Message msg = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        msg.what = 99;
        msg.obj = response;
        prefs.putString("HOME_PAGE_API_DATA", response);
        prefs.putBooleanObject("HOME_API_CALLED", true);
        responseHandler.sendMessage(msg);

    }

    @Override
    public void onFailure(String response) {
        // A failure is only logged. HOME_API_CALLED stays false, so the next onResume sends the
        // request again.
        DebugLog.log("Response : ", response, "Test Activity Error");

    }


    @Override
    public void onResume() {
        super.onResume();
        // Repeats the onCreate request whenever the flag is still false, for example after a
        // failed call, using the same body fields.
        if (!prefs.preferences.getBoolean("HOME_API_CALLED", false)) {
            RequestBody body = new FormEncodingBuilder()
                    .add("day", dayOfMonth)
                    .add("month", monthNumber)
                    .add("year", yearString)
                    .add("hour", "5")
                    .add("min", "5")
                    .add("lat", prefs.preferences.getString("DEFAULT_LOCATION_LAT", String.valueOf(latitude)))
                    .add("lon", prefs.preferences.getString("DEFAULT_LOCATION_LON", String.valueOf(longitude)))
                    .add("tzone", prefs.preferences.getString("DEFAULT_LOCATION_TZ", "5.5"))
                    .build();
            callApi("basic_panchang", body);
        }
    }

    /**
     * Handles request code 1 only. A grant does nothing here. A denial shows a toast and re-reads
     * the helper's coordinates into latitude and longitude but not into locationData.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(getApplicationContext(), "Default location set to Bengaluru.", Toast.LENGTH_LONG).show();
                    latitude = locationHelper.getLatitude();
                    longitude = locationHelper.getLongitude();
                }
            }
        }
    }

    /**
     * An inner class, so it can write the outer activity's apiResponse and text views directly.
     * Messages with any other what code are ignored.
     */
    public class ResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 99) {
                apiResponse = (String) msg.obj;
                try {
                    JSONObject time = new JSONObject(apiResponse);
                    tithiText.setText(time.getString("tithi"));
                    sunriseText.setText(time.getString("sunrise"));
                    sunsetText.setText(time.getString("sunset"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Shows the first festival from today on; moves on to the next month when none is left in this one.
    public final void showNextFestival(int monthNum) {
        // Reads the whole raw resource into a buffer sized by available() and turns it into a
        // String with ByteArrayOutputStream.toString. The JSON is expected to be an array of month
        // arrays indexed from zero, whose entries have "date", "name", "day" and "month" fields.
        try {
            InputStream is = getResources().openRawResource(R.raw.fest);
            byte[] buffer = null;
            try {
                buffer = new byte[is.available()];
                is.read(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            try {
                os.write(buffer);
                os.close();
                is.close();
            } catch (IOException e) {
            }
            JSONArray jsonArray = new JSONArray(os.toString());
            JSONArray monthJsonArray = jsonArray.getJSONArray(monthNum);
            // Entries are assumed to be in date order within a month. For example, if today is the
            // 20th and the month holds the 5th and the 25th, the 5th is skipped and the 25th is
            // shown.
            for (int i = 0; i < monthJsonArray.length(); i++) {
                JSONObject object = monthJsonArray.getJSONObject(i);
                int festDay = object.getInt("date");
                if (festDay == today.get(Calendar.DAY_OF_MONTH)) {
                    nextFestNameText.setText(object.getString("name"));
                    nextFestDateText.setText(String.format("%1$s, %2$s %3$s",
                            object.getString("day"), object.getString("date"), monthNames[object.getInt("month") - 1]));
                    break;
                } else if (festDay > today.get(Calendar.DAY_OF_MONTH)) {
                    nextFestNameText.setText(object.getString("name"));
                    nextFestDateText.setText(String.format("%1$s, %2$s %3$s",
                            object.getString("day"), object.getString("date"), monthNames[object.getInt("month") - 1]));
                    break;
                } else if (currentMonth != monthNum) {
                    nextFestNameText.setText(object.getString("name"));
                    nextFestDateText.setText(String.format("%1$s, %2$s %3$s",
                            object.getString("day"), object.getString("date"), monthNames[object.getInt("month") - 1]));
                    break;
                }
                // After the last entry with no match (for example only the 5th and the 12th when
                // today is the 20th), the search repeats for next month. That call always stops at
                // its first entry, so recursion goes one level deep. An empty month array shows
                // nothing and does not recurse.
                if (i == monthJsonArray.length() - 1) {
                    showNextFestival(nextMonth.get(Calendar.MONTH));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
