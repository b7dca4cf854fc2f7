/*
 * Fragment that lists saved profiles and manages one shared interstitial ad. onCreateView inflates
 * the layout, prepares and requests the ad, and resets the stored dashboard page. It then reads
 * every row of the profiles table into ProfileRecord objects and shows either the list or an
 * empty-state layout. The ad is kept in a static field, so all instances share it, and each close
 * of the ad triggers a new load.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import dranomex.vedicrishiastro.astrosage.freekundli.ProfileView;
import dranomex.vedicrishiastro.astrosage.freekundli.R;
import dranomex.vedicrishiastro.astrosage.freekundli.splash.Splash_Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class ProfileListFragment extends Fragment {
    public ArrayList<ProfileRecord> profiles;
    public Context context;
    public ProfileDatabase dbHelper;
    /**
     * This static ad is shared by every instance and outlives a single fragment, so it can stay
     * loaded when the view is created again.
     */
    public static InterstitialAd interstitialAd;
    public static boolean autoLoadAds = true;
    public PreferenceWriter dashboardPrefs;


    /**
     * Returns early if an ad is already loaded. Otherwise it replaces any unloaded ad with a new
     * one, using the ad unit id from Splash_Activity.adConfig, which must be set before this runs.
     */
    public void prepareInterstitialAd(Context context) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            return;
        }

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(Splash_Activity.adConfig.adMobInter);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClosed() {
                // After an ad is closed, the next one is requested so another ad can load for a
                // later display.
                requestInterstitialAd();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });

    }

    /**
     * Loads a new interstitial ad unless one is already loaded
     */
    public void requestInterstitialAd() {
        // Does nothing until prepareInterstitialAd has created the ad.
        if (interstitialAd != null && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating the layout for the fragment
        View view = inflater.inflate(R.layout.fragment_list_profile, container, false);

        // These two calls must run in this order: requestInterstitialAd does nothing while
        // interstitialAd is still null.
        prepareInterstitialAd(getActivity());
        requestInterstitialAd();

        context = getActivity();
        ListView profileListView = view.findViewById(R.id.profileListView);
        LinearLayout noProfileLayout = view.findViewById(R.id.noProfileLayout);
        ImageView addProfileTopBtn = view.findViewById(R.id.topAddProfileBtn);

        dashboardPrefs = new PreferenceWriter(context);
        // The stored dashboard page is reset to 0 every time this view is created.
        dashboardPrefs.putInt("CURRENT_DASHBOARD_PAGE", 0);

        //top add button listener
        addProfileTopBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The cast assumes the host activity is a ProfileView. Page 0 of its
                // profileFormPager is shown with animation.
                ViewPager viewPager = ((ProfileView) getActivity()).findViewById(R.id.profileFormPager);
                viewPager.setCurrentItem(0, true);
            }
        });

        dbHelper = new ProfileDatabase(context);
        // The readable database is stored on the helper, and the query below runs against it.
        dbHelper.database = dbHelper.getReadableDatabase();
        profiles = null;
        final Cursor cursor = dbHelper.database.rawQuery("SELECT * FROM profiles", null);

        // profiles stays null when the table has no rows. The code below uses null, not an empty
        // list, to choose the empty-state layout.
        if (cursor.getCount() != 0) {
            profiles = new ArrayList<ProfileRecord>();
            if (cursor.moveToFirst()) {
                do {
                    ProfileRecord profile = new ProfileRecord();
                    // Each column is looked up by name, so these reads do not depend on the column
                    // order that SELECT * returns.
                    profile.setProfileId(cursor.getInt(cursor.getColumnIndex("_id")));
                    profile.name = cursor.getString(cursor.getColumnIndex("name"));
                    profile.gender = cursor.getInt(cursor.getColumnIndex("gender"));
                    profile.date = cursor.getInt(cursor.getColumnIndex("date"));
                    profile.month = cursor.getInt(cursor.getColumnIndex("month"));
                    profile.year = cursor.getInt(cursor.getColumnIndex("year"));
                    profile.hour = cursor.getInt(cursor.getColumnIndex("hour"));
                    profile.minute = cursor.getInt(cursor.getColumnIndex("minute"));
                    profile.place = cursor.getString(cursor.getColumnIndex("place"));
                    profile.latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
                    profile.longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
                    profile.timezone = cursor.getDouble(cursor.getColumnIndex("timezone"));

                    profiles.add(profile);
                } while (cursor.moveToNext());
            }
        }
        // The cursor is closed once every row is copied, before the views are updated.
        cursor.close();
        if (profiles == null) {
            // Profile list empty, show default layout with add button
            profileListView.setVisibility(View.INVISIBLE);
            noProfileLayout.setVisibility(View.VISIBLE);
        } else {
            // Profile exists, show the profile list
            addProfileTopBtn.setVisibility(View.VISIBLE);
            noProfileLayout.setVisibility(View.INVISIBLE);
            profileListView.setVisibility(View.VISIBLE);
            profileListView.setAdapter(new ProfileListAdapter(context, profiles));
        }
        return view;
    }
}
