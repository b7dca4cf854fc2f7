/*
 * Lets the user pick one male and one female saved profile, then starts MatchFragmentHolder with
 * the chosen pair. onCreate applies the stored locale and loads both gender lists from
 * ProfileDatabase. If either list is null, it replaces the page with a message; otherwise it fills
 * two spinners with profile names and preselects the first record of each. onItemSelected converts
 * the picked record with toProfileData into maleProfile or femaleProfile, and onClick sends those
 * two fields as intent extras. In both paths the add-profile icon opens ProfileView and closes
 * this screen.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.matching;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dranomex.vedicrishiastro.astrosage.freekundli.AstroSetting;
import dranomex.vedicrishiastro.astrosage.freekundli.ProfileView;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Locale;

import androidx.appcompat.app.ActionBar;
import unnamed.AdBaseActivity;
import unnamed.PreferenceWriter;
import unnamed.ProfileDatabase;
import unnamed.ProfileRecord;
import unnamed.ProfileData;

public class ProfileSelection extends AdBaseActivity implements MaterialSpinner.OnItemSelectedListener, View.OnClickListener {

    public ArrayList<String> femaleNames = new ArrayList<>();
    public ArrayList<String> maleNames = new ArrayList<>();
    public ProfileDatabase profileDatabase;
    public ArrayList<ProfileRecord> maleProfiles;
    public ArrayList<ProfileRecord> femaleProfiles;
    public PreferenceWriter profilePrefs;
    public ActionBar actionBar;

    public ProfileData maleProfile;
    public ProfileData femaleProfile;

    /**
     * Copies a database record into a ProfileData and turns each numeric field into its decimal
     * string. For example, hour 9 becomes "9" and latitude 28.5 becomes "28.5"; the record's date
     * field fills day.
     */
    public static ProfileData toProfileData(ProfileRecord profile) {
        ProfileData profileData = new ProfileData();
        profileData.profileId = profile.profileId;
        profileData.name = profile.name;
        profileData.hour = Integer.toString(profile.hour);
        profileData.minute = Integer.toString(profile.minute);
        profileData.day = Integer.toString(profile.date);
        profileData.month = Integer.toString(profile.month);
        profileData.year = Integer.toString(profile.year);
        profileData.latitude = Double.toString(profile.latitude);
        profileData.longitude = Double.toString(profile.longitude);
        profileData.timezone = Double.toString(profile.timezone);
        profileData.gender = Integer.toString(profile.gender);
        profileData.place = profile.place;
        return profileData;
    }

    @Override
    public void onClick(View v) {
        // Only the match button is registered with this listener. It sends the pair the spinners
        // last selected, or the first record of each list if neither spinner was touched.
        if (v.getId() == R.id.matchkundliBtn) {
            Intent matchIntent = new Intent(this, MatchFragmentHolder.class);
            Bundle intentAttributes = new Bundle();
            // These are the keys MatchFragmentHolder reads back with getSerializableExtra.
            intentAttributes.putSerializable("male", maleProfile);
            intentAttributes.putSerializable("female", femaleProfile);
            matchIntent.putExtras(intentAttributes);
            startActivity(matchIntent);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_selection);

        FrameLayout adContainerview = findViewById(R.id.adMobView);
        FrameLayout adContainerview1 = findViewById(R.id.adMobView1);
        loadBannerAd(adContainerview);
        loadBannerAd(adContainerview1);
        profilePrefs = new PreferenceWriter(this);
        // Reads the saved language code, defaulting to "en", and applies it to the default locale
        // and the base resources. This happens before any getString call below, so the title and
        // message texts come out in that language.
        Locale locale = new Locale(profilePrefs.preferences.getString("LOCALE", "en"));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(getString(R.string.selectProfile));
        profileDatabase = new ProfileDatabase(this);
        // Gender 1 is loaded as the male list and 0 as the female list. onItemSelected indexes
        // these same lists by spinner position.
        maleProfiles = profileDatabase.getProfilesByGender(1);
        femaleProfiles = profileDatabase.getProfilesByGender(0);

        LinearLayout profileSelectorPage = findViewById(R.id.profileSelectorPage);

        // If either list is null, the selector layout is emptied and replaced by one centred
        // message. The three checks below pick the text for male missing, female missing, or both
        // missing.
        if (maleProfiles == null || femaleProfiles == null) {
            profileSelectorPage.removeAllViews();
            TextView error = new TextView(this);
            error.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            if(maleProfiles == null && femaleProfiles != null){
                error.setText(getResources().getString(R.string.maleErr));
            }
            if(maleProfiles != null && femaleProfiles == null){
                error.setText(getString(R.string.femaleErr));
            }
            if(maleProfiles == null && femaleProfiles == null){
                error.setText(getString(R.string.maleFemaleErr));
            }
            error.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            error.setGravity(Gravity.CENTER);
            error.setPadding(10, 15, 10, 10);
            error.setLineSpacing(1.5f, 1.5f);
            profileSelectorPage.addView(error);
            ImageView addProfileView = findViewById(R.id.matchAddProfile);
            addProfileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent profileView = new Intent ( ProfileSelection.this , ProfileView.class ) ;
                    profileView.putExtra("FROM_MATCH_PAGE",true) ;
                    startActivity(profileView);
                    finish();
                }
            });
            // Returning here leaves the spinners and the match button without listeners, and
            // maleProfile and femaleProfile stay null.
            return;
        }
        // Preselects the first record of each list so the match button has a pair to send before
        // any spinner change. This relies on each non-null list holding at least one record.
        maleProfile = toProfileData(maleProfiles.get(0));
        femaleProfile = toProfileData(femaleProfiles.get(0));


        TextView matchButton = findViewById(R.id.matchkundliBtn);
        // Names are added in list order, so spinner position i names the record at index i of the
        // matching profile list.
        for (int i = 0; i < maleProfiles.size(); i++) {
            maleNames.add(maleProfiles.get(i).name);
        }
        for (int i = 0; i < femaleProfiles.size(); i++) {
            femaleNames.add(femaleProfiles.get(i).name);
        }
        MaterialSpinner maleSelector = findViewById(R.id.maleProfileSelector);
        MaterialSpinner femaleSelector = findViewById(R.id.femaleProfileSelector);
        maleSelector.setItems(maleNames);
        femaleSelector.setItems(femaleNames);
        // Both spinners share this activity as listener, and onItemSelected tells them apart by
        // view id.
        maleSelector.setOnItemSelectedListener(this);
        femaleSelector.setOnItemSelectedListener(this);
        matchButton.setOnClickListener(this);

        ImageView addProfileView = findViewById(R.id.matchAddProfile);
        addProfileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent profileView = new Intent ( ProfileSelection.this , ProfileView.class ) ;
                profileView.putExtra("FROM_MATCH_PAGE",true) ;
                startActivity(profileView);
                // Because this screen closes after launching ProfileView, going back from there
                // does not return to the lists loaded in this onCreate.
                finish();
            }
        });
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
            // Unlike MatchFragmentHolder, home here calls finish directly. Either way, the call
            // then falls through to super.
            finish();
        }
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            startActivity(new Intent(ProfileSelection.this, AstroSetting.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // The position indexes the list that fed that spinner. For example, picking the third
        // female name converts femaleProfiles.get(2), and each pick replaces the stored field.
        switch (view.getId()) {
            case R.id.femaleProfileSelector:
                Log.d("Position female is:", position + "");
                femaleProfile = toProfileData(femaleProfiles.get(position));
                break;

            case R.id.maleProfileSelector:
                Log.d("Position male is:", position + "");
                maleProfile = toProfileData(maleProfiles.get(position));
                break;
        }


    }
}
