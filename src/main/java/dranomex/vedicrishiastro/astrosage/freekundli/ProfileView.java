/*
 * Sets the saved locale, then puts a two-page pager under tabs: the profile form at position 0 and
 * the saved-profile list at position 1. The starting page depends on the "UPDATE_PROFILE"
 * preference and the "FROM_MATCH_PAGE" intent extra. The up arrow finishes the screen.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.CreateProfileFragment;
import unnamed.ProfileListFragment;

/**
 * The profiles screen: the profile form on page 0 and the saved profiles on page 1. It opens on
 * the form when a profile is being edited or when the match page asked for a new profile, else
 * on the list.
 */
public class ProfileView extends BaseActivity {

    public ViewPager profileFormPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As on the other screens, the locale is set before setContentView so the layout and
        // titles inflate in the chosen language; the default is "en".
        SharedPreferences preferences = getSharedPreferences("NORMAL_PREFERENCES", Context.MODE_PRIVATE);
        Locale locale = new Locale(preferences.getString("LOCALE", "en"));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_profile_view);

        getSupportActionBar().setTitle(R.string.profiles_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        profileFormPager = findViewById(R.id.profileFormPager);
        // The adapter must be in place before setupWithViewPager and setCurrentItem, since both
        // read its pages.
        profileFormPager.setAdapter(new ProfilePagerAdapter(getSupportFragmentManager()));
        TabLayout profileTabs = findViewById(R.id.profileTabs);
        profileTabs.setupWithViewPager(profileFormPager);

        // Only read here; this screen does not reset "UPDATE_PROFILE", so its value stays as
        // whatever code set it.
        boolean editing = preferences.getBoolean("UPDATE_PROFILE", false);
        // The list (1) is chosen only when neither flag is set. Editing, or arriving from the
        // match page, leaves the pager at its default page 0, the form.
        if (!editing && !getIntent().getBooleanExtra("FROM_MATCH_PAGE", false)) {
            profileFormPager.setCurrentItem(1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class ProfilePagerAdapter extends FragmentPagerAdapter {

        public ProfilePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 gets the list title, matching getItem's choice of
            // fragment.
            return position == 0 ? getString(R.string.create_profile_title) : getString(R.string.profile_list_title);
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? new CreateProfileFragment() : new ProfileListFragment();
        }

        @Override
        public int getCount() {
            // Two pages: position 0 is the form, position 1 the list; setCurrentItem(1) in
            // onCreate relies on this count.
            return 2;
        }
    }
}
