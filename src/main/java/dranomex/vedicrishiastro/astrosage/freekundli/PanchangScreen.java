/*
 * Applies the saved locale, works out one date (today or a festival date taken from the intent),
 * and fills a ProfileData with that date and the default location from the preferences. A
 * three-tab pager then builds the panchang, hora and chaughadiya fragments. Each fragment is
 * handed the same panchangData in its arguments under "PANCHANG_DATA". panchangData has to be
 * filled before the adapter is set, because the adapter reads it when the pager asks for a page.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.ChaughadiyaFragment;
import unnamed.HoraFragment;
import unnamed.PanchangFragment;
import unnamed.ProfileData;

/**
 * The panchang, hora and chaughadiya of one day at the default place (DEFAULT_LOCATION_* in the
 * preferences). The day is today, or the festival's day when started with FROM_FEST and the
 * int extras FEST_DAY, FEST_MONTH (1-12) and FEST_YEAR.
 */
public class PanchangScreen extends BaseActivity {

    public ProfileData panchangData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale must be applied before setContentView so that the inflated layout and the
        // titles below resolve in the chosen language. With no "LOCALE" saved, English ("en") is
        // used.
        SharedPreferences preferences = getSharedPreferences("NORMAL_PREFERENCES", Context.MODE_PRIVATE);
        Locale locale = new Locale(preferences.getString("LOCALE", "en"));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_panchang_screen);

        getSupportActionBar().setTitle(R.string.panchang_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so the +1 gives 1-12; March is stored as 2 and becomes 3.
        int month = today.get(Calendar.MONTH) + 1;
        int year = today.get(Calendar.YEAR);
        Intent intent = getIntent();
        // Each festival extra falls back to today's value on its own. An intent with FROM_FEST and
        // only FEST_DAY=15 gives the 15th of the current month and year.
        if (intent.getBooleanExtra("FROM_FEST", false)) {
            day = intent.getIntExtra("FEST_DAY", day);
            month = intent.getIntExtra("FEST_MONTH", month);
            year = intent.getIntExtra("FEST_YEAR", year);
        }

        panchangData = new ProfileData();
        // Without saved defaults the place is Bangalore, at latitude "12.9716", longitude
        // "77.5946" and timezone "5.5". These stay strings here, just as they are stored.
        panchangData.place = preferences.getString("DEFAULT_LOCATION_NAME", "Bangalore");
        // The place name doubles as the profile name, since this data describes a place and not a
        // person.
        panchangData.name = panchangData.place;
        panchangData.latitude = preferences.getString("DEFAULT_LOCATION_LAT", "12.9716");
        panchangData.longitude = preferences.getString("DEFAULT_LOCATION_LON", "77.5946");
        panchangData.timezone = preferences.getString("DEFAULT_LOCATION_TZ", "5.5");
        // ProfileData keeps the date as strings, so the ints are converted; day 5 becomes "5",
        // with no zero padding.
        panchangData.day = Integer.toString(day);
        panchangData.month = Integer.toString(month);
        panchangData.year = Integer.toString(year);

        ViewPager panchangPager = findViewById(R.id.panchangPager);
        panchangPager.setAdapter(new PanchangPagerAdapter(getSupportFragmentManager()));
        TabLayout panchangTabs = findViewById(R.id.panchangTabs);
        panchangTabs.setupWithViewPager(panchangPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A non-static inner class, so getItem reads the enclosing activity's panchangData each time a
     * page is created.
     */
    public class PanchangPagerAdapter extends FragmentPagerAdapter {

        public PanchangPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.panchang_title);
                case 1:
                    return getString(R.string.hora_title);
                // Position 2 (and anything higher) is chaughadiya; getCount limits the pager to
                // positions 0-2.
                default:
                    return getString(R.string.chaughadiya_title);
            }
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new PanchangFragment();
                    break;
                case 1:
                    fragment = new HoraFragment();
                    break;
                default:
                    fragment = new ChaughadiyaFragment();
                    break;
            }
            // Every page gets the same ProfileData under the same key, so the three fragments work
            // from one date and place.
            Bundle arguments = new Bundle();
            arguments.putSerializable("PANCHANG_DATA", panchangData);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public int getCount() {
            // Must stay in step with the cases of getItem and getPageTitle; raising it alone would
            // show an extra chaughadiya tab.
            return 3;
        }
    }
}
