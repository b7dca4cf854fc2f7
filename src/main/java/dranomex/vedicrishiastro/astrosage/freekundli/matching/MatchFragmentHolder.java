/*
 * Shows a match between two birth profiles as seven swipeable tabbed pages, with two banner ads.
 * onCreate reads the male and female profiles from the launching intent, then connects a ViewPager
 * to MatchPagerAdapter and links the TabLayout to it. The adapter maps each position to a page
 * title and a new fragment. Every fragment gets both profiles plus a FEMALE_CHART flag, so
 * positions 1 and 2 use the same chart fragment class and differ only in that flag. The menu
 * offers back navigation and a settings screen, which may be followed by an ad.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.matching;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import dranomex.vedicrishiastro.astrosage.freekundli.AstroSetting;
import dranomex.vedicrishiastro.astrosage.freekundli.R;
import dranomex.vedicrishiastro.astrosage.freekundli.splash.Splash_Activity;

import com.google.android.material.tabs.TabLayout;

import unnamed.AdBaseActivity;
import unnamed.MatchChartFragment;
import unnamed.ManglikMatchFragment;
import unnamed.MatchAshtakootFragment;
import unnamed.MatchConclusionFragment;
import unnamed.MatchDashakootFragment;
import unnamed.MatchDetailsFragment;
import unnamed.FadePageTransformer;
import unnamed.ProfileData;

public class MatchFragmentHolder extends AdBaseActivity {

    public ProfileData maleProfile;
    public ProfileData femaleProfile;
    /**
     * Static, so it holds the action bar of whichever instance ran onCreate last, not one per
     * activity.
     */
    public static ActionBar actionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_fragment_holder);

        FrameLayout adContainerview = findViewById(R.id.adMobView);
        FrameLayout adContainerview1 = findViewById(R.id.adMobView1);
        loadBannerAd(adContainerview);
        loadBannerAd(adContainerview1);

        Intent matchIntent = getIntent();
        // The keys "male" and "female" match the extras ProfileSelection puts in its match intent.
        // A missing key gives null here, and that null is then passed on to every page.
        maleProfile = (ProfileData) matchIntent.getSerializableExtra("male");
        femaleProfile = (ProfileData) matchIntent.getSerializableExtra("female");
        actionBar = getSupportActionBar();
        // Enabling home lets the up button send android.R.id.home, which onOptionsItemSelected
        // handles.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(getString(R.string.matchingTitle));
        ViewPager viewPager = findViewById(R.id.matchingPage);
        // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for a
        // position yet. So each page's arguments are built once, and the fragment is reused when
        // swiping back.
        viewPager.setAdapter(new MatchPagerAdapter(getSupportFragmentManager()));
        TabLayout matchingTabs = findViewById(R.id.matchingTabs);
        // Tab labels come from MatchPagerAdapter.getPageTitle, so the tab order follows its
        // position switch.
        matchingTabs.setupWithViewPager(viewPager);
        // The true argument draws pages in reverse order while the transformer animates each
        // swipe.
        viewPager.setPageTransformer(true, new FadePageTransformer());
    }


    public class MatchPagerAdapter extends FragmentPagerAdapter {
        public MatchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.basicDetail);
                case 1:
                    return getString(R.string.maleChart);
                case 2:
                    return getString(R.string.femaleChart);
                case 3:
                    return getString(R.string.ashtakoota);
                case 4:
                    return getString(R.string.dashakoota);
                case 5:
                    return getString(R.string.manglik);
                case 6:
                    return getString(R.string.conclusion);
                default:
                    return " ";
            }
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new MatchDetailsFragment();
                    break;
                case 1:
                    fragment = new MatchChartFragment();
                    break;
                case 2:
                    fragment = new MatchChartFragment();
                    break;
                case 3:
                    fragment = new MatchAshtakootFragment();
                    break;
                case 4:
                    fragment = new MatchDashakootFragment();
                    break;
                case 5:
                    fragment = new ManglikMatchFragment();
                    break;
                case 6:
                    fragment = new MatchConclusionFragment();
                    break;
                default:
                    return null;
            }
            // Every page receives both profiles as arguments
            Bundle arguments = new Bundle();
            arguments.putSerializable("male", maleProfile);
            arguments.putSerializable("female", femaleProfile);
            // Only position 2 sets the flag. Page 2 gets true, while page 1 (the same fragment
            // class) and pages 0 and 3 to 6 get false.
            arguments.putBoolean("FEMALE_CHART", position == 2);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public int getCount() {
            // Seven pages, matching cases 0 to 6 in both switches. The default branches are
            // reached only for a position outside that range.
            return 7;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.only_setting_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // No return follows, so the call still falls through to super.onOptionsItemSelected.
            onBackPressed();
        }
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            startActivity(new Intent(MatchFragmentHolder.this, AstroSetting.class));
            // An ad is considered only when ads are enabled (value 1) and isAdReady agrees. It
            // is shown after the settings screen has been started.
            if (Splash_Activity.adConfig.isAdmobEnable == 1 ) {
                    if (isAdReady()) {
                        showAd();
                    }
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
