/*
 * Launch screen that restores the saved ad settings into a shared static and sets up the Firebase
 * database with a value listener on the "user" node. It also records today's date, resets a
 * profile flag in preferences and forces the English locale. It then hands off to
 * SplashStart_Activity with the "fromSplash" extra, either after a fixed two-second delay or
 * through an interstitial ad. When the ad is closed, or when it fails to load and two seconds
 * pass, the same hand-off runs, and the back key cannot leave the screen early.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AdConfig;
import unnamed.AddRegistrationTask;
import unnamed.BaseActivity;
import unnamed.CloudDatabase;
import unnamed.DatabaseInitException;
import unnamed.DbPath;
import unnamed.DbQuery;
import unnamed.DbReference;
import unnamed.DebugLog;
import unnamed.ParcelUtils;
import unnamed.QueryDescriptor;
import unnamed.RegistrationTracker;
import unnamed.UserDataListener;
import unnamed.ValueListenerRegistration;

/**
 * Splash screen that loads the stored ad config, listens on the "user" node and forces English. It
 * opens SplashStart_Activity after 2 s, or through the interstitial when ParcelUtils.isSplashAdExpected is true.
 */
public class Splash_Activity extends BaseActivity {
    public CloudDatabase database;
    /**
     * Static so that PolicyActivity can read the config after this activity finishes; it is
     * replaced on every onCreate.
     */
    public static AdConfig adConfig = new AdConfig();
    public DbReference rootReference;

    public InterstitialAd interstitialAd;


    public SharedPreferences activityPrefs;

    /**
     * Builds the interstitial with the ad unit id from adConfig, so onCreate must reload adConfig
     * first; the listener shows the ad as soon as it loads and leaves the splash screen once the
     * user closes it.
     */
    public final void loadInterstitialAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adConfig.adMobInter);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {


                // Closing the ad is the normal exit when an ad was shown, and the splash is
                // finished so it does not stay on the back stack.
                Intent intentSplash = new Intent(Splash_Activity.this, SplashStart_Activity.class);
                intentSplash.putExtra("fromSplash", true);
                startActivity(intentSplash);
                Splash_Activity.this.finish();
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // On a load failure the user still waits the same two seconds as on the no-ad path
                // before moving on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Intent intentSplash = new Intent(Splash_Activity.this, SplashStart_Activity.class);
                        intentSplash.putExtra("fromSplash", true);
                        startActivity(intentSplash);
                        Splash_Activity.this.finish();
                    }
                }, 2000);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad is shown at once because the splash screen is waiting on it, and the
                // isLoaded check keeps an unready ad from being shown.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }


        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Reads every ad setting back from the "admodel" preferences, using the same keys that
     * saveAdConfig writes; absent keys give empty strings and 0 for the two enable flags.
     */
    public AdConfig loadAdConfig() {
        AdConfig adModel = new AdConfig();
        SharedPreferences preferences = getSharedPreferences("admodel", MODE_PRIVATE);
        adModel.adMobAppId = preferences.getString("adMobAppID", "");
        adModel.adMobBanner = preferences.getString("adMobBanner", "");
        adModel.adMobInter = preferences.getString("adMobInter", "");
        adModel.adMobNative = preferences.getString("adMobNative", "");

        adModel.fbInter = preferences.getString("fbInter", "");
        adModel.fbBanner = preferences.getString("fbBanner", "");
        adModel.fbNative = preferences.getString("fbNative", "");
        adModel.fbNativeBanner = preferences.getString("fbNativeBanner", "");

        adModel.isFbEnable = preferences.getInt("isfbEnable", 0);
        adModel.isAdmobEnable = preferences.getInt("isAdmobEnable", 0);

        adModel.privacyUrl = preferences.getString("privacy", "");
        adModel.moreApps = preferences.getString("moreApps", "");

        return adModel;
    }


    /*create first activity with delay*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        adConfig = loadAdConfig();
        FirebaseApp app = FirebaseApp.getInstance();
        if (app == null) {
            throw new DatabaseInitException("You must call FirebaseApp.initialize() first.");
        }
        this.database = CloudDatabase.getInstance(app, app.getOptions().getDatabaseUrl());
        // rootReference is built from database.repo on the next line, so ensureRepo() has to run first.
        this.database.ensureRepo();
        this.rootReference = new DbReference(this.database.repo, DbPath.ROOT);
        FirebaseAnalytics.getInstance(this);

        // Registers a value listener on the "user" node
        DbQuery userNode = rootReference.child("user");
        UserDataListener userListener = new UserDataListener(this);
        // The registration is recorded in the tracker before the add task is scheduled on the
        // repo, and both refer to the same query descriptor built from the node's path and params.
        ValueListenerRegistration userRegistration = new ValueListenerRegistration(userNode.repo, userListener, new QueryDescriptor(userNode.path, userNode.params));
        RegistrationTracker.INSTANCE.register(userRegistration);
        userNode.repo.scheduleNow(new AddRegistrationTask(userNode, userRegistration));
        SharedPreferences sharedPrefs = getSharedPreferences("NORMAL_PREFERENCES",
                Context.MODE_PRIVATE);
        activityPrefs = getPreferences(MODE_PRIVATE);
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDateTime = sdf.format(new Date());
        // Stores the date as year-month-day with four, two and two digits, in the activity's own
        // private preferences rather than NORMAL_PREFERENCES; it is formatted with the device
        // locale, before English is forced below.
        activityPrefs.edit().putString("GET_CURRENT_DATE", DebugLog.newBuilder("").append(currentDateTime).toString()).apply();
        sharedPrefs.getBoolean("FIRST_TIME_USER", true);

        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        // Every launch clears UPDATE_PROFILE, so the flag only lasts until the next start of this
        // screen.
        prefsEditor.putBoolean("UPDATE_PROFILE", false);
        prefsEditor.apply();

        // Both the default Locale and the base context's resource configuration are set to
        // English, so formatting and string lookups after this point use English whatever the
        // device language is.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // When isSplashAdExpected returns true, the interstitial's close or failure leaves the splash screen.
        if (!ParcelUtils.isSplashAdExpected(Splash_Activity.this)) {

            // With no ad expected, the handler waits two seconds so the splash layout stays
            // visible, then opens SplashStart_Activity and finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    Intent intentSplash = new Intent(Splash_Activity.this, SplashStart_Activity.class);
                    intentSplash.putExtra("fromSplash", true);
                    startActivity(intentSplash);
                    Splash_Activity.this.finish();
                }
            }, 2000);

        } else {
            loadInterstitialAd(Splash_Activity.this);
        }

    }

    /**
     * Writes each AdConfig field under the key that loadAdConfig reads, including the lower-case
     * "isfbEnable"; commit is used instead of apply, so the write completes before the method
     * returns, which is why the lint warning is suppressed.
     */
    @SuppressLint("ApplySharedPref")
    public void saveAdConfig(AdConfig adModel) {
        SharedPreferences sharedpreferences = getSharedPreferences("admodel", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();

        editor.putString("adMobAppID", adModel.adMobAppId);
        editor.putString("adMobBanner", adModel.adMobBanner);
        editor.putString("adMobInter", adModel.adMobInter);
        editor.putString("adMobNative", adModel.adMobNative);
        editor.putString("fbInter", adModel.fbInter);
        editor.putString("fbBanner", adModel.fbBanner);
        editor.putString("fbNative", adModel.fbNative);
        editor.putString("fbNativeBanner", adModel.fbNativeBanner);
        editor.putInt("isfbEnable", adModel.isFbEnable);
        editor.putInt("isAdmobEnable", adModel.isAdmobEnable);
        editor.putString("privacy", adModel.privacyUrl);
        editor.putString("moreApps", adModel.moreApps);
        editor.commit();

    }

    @Override
    public void onBackPressed() {

        return;
    }
}
