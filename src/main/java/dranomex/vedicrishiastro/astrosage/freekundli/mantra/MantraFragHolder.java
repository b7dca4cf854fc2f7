/*
 * Pages through twelve mantras in a ViewPager, with a banner ad and a looping background sound.
 * onCreate loads the names, meanings and per-mantra line arrays from resources into static fields
 * and then sets the adapter. Each MantraPageFragment reads those statics through its "pos"
 * argument, so the pages depend on the activity filling them first. The sound starts or pauses by
 * the MUSIC_SOUND preference in onCreate and onResume, pauses in onPause and is released in
 * onDestroy. The settings item opens AstroSetting and may show an ad.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.mantra;

import android.content.Intent;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import dranomex.vedicrishiastro.astrosage.freekundli.AstroSetting;
import dranomex.vedicrishiastro.astrosage.freekundli.R;
import dranomex.vedicrishiastro.astrosage.freekundli.splash.Splash_Activity;

import unnamed.AdBaseActivity;
import unnamed.DebugLog;
import unnamed.PreferenceWriter;

public class MantraFragHolder extends AdBaseActivity {

    /**
     * Static so the system can recreate it without an activity instance; it reaches data only
     * through the static arrays and its "pos" argument.
     */
    public static class MantraPageFragment extends Fragment {

        public ImageView headerImage;
        public TextView titleView, meaningView;
        public LinearLayout mantraContainer;

        public MantraPageFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootview = inflater.inflate(R.layout.fragment_mantra_view, container, false);
            // The "pos" argument must be set, as getItem does, and the same index selects from all
            // four parallel arrays.
            int position = getArguments().getInt("pos");

            mantraContainer = rootview.findViewById(R.id.mantraHolder);

            headerImage = rootview.findViewById(R.id.mantraImgHeader);
            titleView = rootview.findViewById(R.id.fragName);
            meaningView = rootview.findViewById(R.id.mantraMeaning);

            titleView.setText(mantraNames[position]);

            // Visits every entry, but only even indices add a row, each using the pair i and i+1;
            // six entries give three rows, from indices 0, 2 and 4.
            for (int i = 0; i < mantraLines[position].length; i++) {

                View mantra = LayoutInflater.from(getActivity()).inflate(R.layout.mantra_layout_view, mantraContainer, false);
                TextView hindi = mantra.findViewById(R.id.mantraHindi);
                TextView english = mantra.findViewById(R.id.mantraEnglish);

                // lines come in pairs: each even entry is followed by its English line
                if (i%2 ==0 ){
                    hindi.setText(DebugLog.newBuilder("|| ")
                            .append(mantraLines[position][i]).append(" ||").toString());
                    english.setText(mantraLines[position][i+1]);
                    mantraContainer.addView(mantra);
                }

                Log.d(DebugLog.concat("Mantra", i), DebugLog.newBuilder(" is").append(mantraLines[position][i]).toString());
            }
            meaningView.setText(mantraMeanings[position]);

            headerImage.setImageResource(mantraImages[position]);

            return rootview;
        }
    }

    /**
     * Builds a new fragment per page that carries only its index, so page content always comes
     * from the static arrays.
     */
    public class MantraPagerAdapter extends FragmentPagerAdapter {

        public MantraPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new MantraPageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at 12 to match the twelve images and the twelve slots of mantraLines; the
            // mantraList resource needs exactly twelve entries for the loop in onCreate to fill
            // every slot.
            return 12;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

    }

    /**
     * Order must match the resource arrays, since one index picks the image, name, meaning and
     * lines of a page.
     */
    public static int[] mantraImages = {R.drawable.shiva, R.drawable.hanuman_img, R.drawable.lakshmi_png, R.drawable.saraswati,
            R.drawable.narasimha, R.drawable.vishnu, R.drawable.murugan, R.drawable.durga, R.drawable.panchmukhi, R.drawable.ganesha, R.drawable.krishna, R.drawable.navdurga};

    public ActionBar actionBar;
    public ViewPager viewPager;
    public TypedArray mantraListArray;
    /**
     * Static so MantraPageFragment can read them; they are replaced each time onCreate runs.
     */
    public static String[] mantraNames, mantraMeanings;
    public static String[][] mantraLines;
    public MediaPlayer mediaPlayer;
    public PreferenceWriter prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mantra_frag_holder);
        initAds();

        loadBannerAd(findViewById(R.id.adMobView));

        prefs = new PreferenceWriter(MantraFragHolder.this);
        // One player per activity; every later start, pause and the release in onDestroy use this
        // instance.
        mediaPlayer = MediaPlayer.create(MantraFragHolder.this, R.raw.om_mantra);
        mediaPlayer.setLooping(true);

        // MUSIC_SOUND defaults to true, so the sound plays when the preference was never written.
        if (prefs.preferences.getBoolean("MUSIC_SOUND",true)) {
            mediaPlayer.start();
        } else {
            if (mediaPlayer.isPlaying()) mediaPlayer.pause();
        }

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Starting page from the caller under the key as spelled; a missing extra opens the first
        // mantra.
        int position = getIntent().getIntExtra("START_AT_POSTION", 0);

        mantraNames = getResources().getStringArray(R.array.mantraNames);
        mantraMeanings = getResources().getStringArray(R.array.mantrameaning);
        getResources().getStringArray(R.array.mantraLinks);
        mantraListArray = getResources().obtainTypedArray(R.array.mantraList);
        mantraLines = new String[12][];

        for (int i = 0; i < mantraListArray.length(); i++) {
            mantraLines[i] = getResources().getStringArray(mantraListArray.getResourceId(i, 0));
        }

        // Recycled only after every resource id has been read from it in the loop above.
        mantraListArray.recycle();

        viewPager = findViewById(R.id.mantraPager);
        // The adapter is set after the statics are filled, because the pager creates the first
        // fragments, which read them, right away.
        viewPager.setAdapter(new MantraPagerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(position, true);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.only_setting_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Stop, then release; the player cannot be used afterwards, so this runs only when the
        // activity is destroyed.
        mediaPlayer.stop();
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_settings) {

            startActivity(new Intent(this, AstroSetting.class));
            // An ad shows only when isAdmobEnable equals 1 and an ad is ready; the settings screen
            // opens either way.
            if (Splash_Activity.adConfig.isAdmobEnable == 1) {
                if (isAdReady()) {
                    showAd();
                }
            }
        }

        // Returns the superclass result, so handled items are still passed on.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A paused MediaPlayer resumes from the same position when onResume calls start.
        if (mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The preference is read again on every resume, so a value changed while this screen was
        // hidden, for example in the settings screen opened from the menu, applies on return.
        if (prefs.preferences.getBoolean("MUSIC_SOUND",true)) {
            mediaPlayer.start();
        } else {
            if (mediaPlayer.isPlaying()) mediaPlayer.pause();
        }
    }
}
