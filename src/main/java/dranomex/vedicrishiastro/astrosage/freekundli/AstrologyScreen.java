/*
 * Main astrology screen: an ad-backed activity that hosts a dashboard fragment in astroFrameBlock.
 * On creation it restores the saved language and shows two banner ads. It routes back, up and
 * settings actions. Static helpers let other code retitle the shared action bar and pad numbers to
 * two digits.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.splash.Splash_Activity;

import java.util.Locale;

import androidx.appcompat.app.ActionBar;
import unnamed.AdBaseActivity;
import unnamed.AstroDashboardFragment;
import unnamed.DebugLog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class AstrologyScreen extends AdBaseActivity {

    /**
     * Kept static so setActionBarTitle can reach it without an instance; the helper relies on
     * onCreate having set it first.
     */
    public static ActionBar actionBar;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public SharedPreferences preferences;

    /**
     * When showTitle is false, the given title is ignored and the app name is shown instead.
     */
    public static void setActionBarTitle(CharSequence title, boolean showTitle) {
        if (showTitle) {
            actionBar.setTitle(title);
        } else {
            actionBar.setTitle(R.string.app_name);
        }
    }

    /**
     * Values below 10 get a leading "0", e.g. 7 gives "07" while 12 gives "12".
     */
    public static String formatTwoDigits(int value) {
        String text;
        if (value < 10) {
            text = DebugLog.concat("0", value);
        } else {
            text = DebugLog.concat("", value);
        }

        return text;
    }

    @Override
    public void onBackPressed() {

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.astroFrameBlock);


        // Back leaves the activity only from the dashboard. Any other fragment returns to position
        // 0 instead.
        if (currentFragment instanceof AstroDashboardFragment) {
            super.onBackPressed();
        } else {
            Log.d("CLASS NAME.....", currentFragment.getClass().getName());
            AstroDashboardFragment.navigateTo(0);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_astrology_screen);

        FrameLayout adViewTop = findViewById(R.id.adMobView);
        final FrameLayout adViewBottom = findViewById(R.id.adMobView1);

        loadBannerAd(adViewTop);
        // The same loader fills both the top and bottom banner slots.
        loadBannerAd(adViewBottom);

        this.preferences = getSharedPreferences("NORMAL_PREFERENCES", Context.MODE_PRIVATE);
        // Reads the LOCALE value that AstroSetting writes, defaulting to "en", and applies it to
        // the base context's resources.
        Locale locale = new Locale(this.preferences.getString("LOCALE", "en"));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());


        FrameLayout astroFrameBlock = findViewById(R.id.astroFrameBlock);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setElevation(0.0f);
        this.fragmentManager = getSupportFragmentManager();
        this.fragmentTransaction = this.fragmentManager.beginTransaction();
        // This dashboard is the fragment onBackPressed looks for; whether it is showing decides if
        // back leaves the activity.
        fragmentTransaction.add(R.id.astroFrameBlock, new AstroDashboardFragment());
        fragmentTransaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.system_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            // Up is routed through onBackPressed, so it follows the same dashboard rule instead of
            // always finishing.
            onBackPressed();
        } else {
            if (itemId == R.id.action_settings) {
                startActivity(new Intent(this, AstroSetting.class));
                // The settings screen opens regardless of ads. An interstitial is shown only when
                // isAdmobEnable is 1 and one has already loaded.
                if (Splash_Activity.adConfig.isAdmobEnable == 1) {
                    if (isAdReady()) {
                        showAd();
                    }
                }

            }
        }
        // Handled and unhandled items alike fall through to the superclass result.
        return super.onOptionsItemSelected(menuItem);
    }

    /** Called by the dashboard each time it opens one of its pages. */
    public void onSubPageOpened() {
        afterNavigation();
    }


}
