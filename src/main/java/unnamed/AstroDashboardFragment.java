/*
 * Shows the birth profile passed in the activity intent, fetches its sun and moon signs from the
 * planets API, and hosts three tabbed pages. onCreateView fills the static appContext, prefs and
 * fragmentManager that the static navigateTo uses to swap pages in astroFrameBlock, so a dashboard
 * view must have been created before navigateTo is called. navigateTo records in
 * CURRENT_DASHBOARD_PAGE which tab a sub-page came from, and onCreateView reopens that tab. The
 * API reply reaches onSuccess, which hands it to DashboardHandler to parse and show the signs.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.google.android.material.tabs.TabLayout;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AstroDashboardFragment extends Fragment implements ResponseListener {

    public TextView moonSignText, sunSignText;
    public ImageView moonSignImage, sunSignImage;
    /**
     * These are static so navigateTo can reach them without an instance; each new dashboard view
     * overwrites them.
     */
    public static PreferenceWriter prefs;
    public static Context appContext;
    public Handler handler;
    public TabLayout tabs;
    public ViewPager pager;
    public static FragmentManager fragmentManager;


    /**
     * Replaces the content of astroFrameBlock with the page chosen by tag. Tags 100-106 store tab
     * 0, 200-206 store tab 1 and 300-303 store tab 2, so the dashboard reopens on that tab. Tag 0
     * shows the dashboard again. Any other tag adds no fragment before fragmentTransaction.commit() is
     * called.
     */
    public static void navigateTo(final int tag) {

        // A page is swapped only when the network is available; when offline, the alert in the
        // else branch is shown instead.
        if (ParcelUtils.isNetworkAvailable(appContext)) {

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.enter_from_right, R.anim.exit_to_left);

            switch (tag) {

                case 100:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 0);
                    // Each sub-page case casts appContext to AstrologyScreen, so the context saved
                    // by onCreateView must be that activity, or a ClassCastException follows.
                    fragmentTransaction.replace(R.id.astroFrameBlock, new AstroDetailsFragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                case 101:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 0);
                    fragmentTransaction.replace(R.id.astroFrameBlock, new ChartFragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                case 102:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 0);
                    fragmentTransaction.replace(R.id.astroFrameBlock, new PlanetDegreesFragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                case 104:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 0);
                    fragmentTransaction.replace(R.id.astroFrameBlock, new VimshottariFragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                case 105:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 0);
                    fragmentTransaction.replace(R.id.astroFrameBlock, new CharDashaFragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                case 106:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 0);
                    fragmentTransaction.replace(R.id.astroFrameBlock, new AshtakvargaFragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                case 200:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 1);
                    fragmentTransaction.replace(R.id.astroFrameBlock, new NumerologyFragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                case 201:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 1);
                    fragmentTransaction.replace(R.id.astroFrameBlock, new AscendantReportFragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                case 203:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 1);
                    fragmentTransaction.replace(R.id.astroFrameBlock, new HouseReportFragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                case 206:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 1);
                    fragmentTransaction.replace(R.id.astroFrameBlock, new RudrakshaReportFragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                case 300:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 2);
                    fragmentTransaction.replace(R.id.astroFrameBlock, new KalsarpaFragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                case 301:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 2);
                    fragmentTransaction.replace(R.id.astroFrameBlock, new SadeSatiFragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                case 302:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 2);
                    fragmentTransaction.replace(R.id.astroFrameBlock, new ManglikReport302Fragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                case 303:

                    prefs.putInt("CURRENT_DASHBOARD_PAGE", 2);
                    fragmentTransaction.replace(R.id.astroFrameBlock, new PitraDoshaFragment());
                    ((AstrologyScreen) appContext).onSubPageOpened();
                    break;

                // Unlike the sub-page cases, tag 0 leaves CURRENT_DASHBOARD_PAGE as it was and
                // does not call onSubPageOpened, so the reopened dashboard restores the last
                // stored tab.
                case 0:
                    fragmentTransaction.replace(R.id.astroFrameBlock, new AstroDashboardFragment());
                    break;
            }

            fragmentTransaction.commit();

        } else {

            AlertDialog.Builder internetAlertDialogBuilder = new AlertDialog.Builder(appContext);
            // Retry does not check the network again or reopen the requested page. It replaces the
            // frame with a fresh dashboard, whose onCreateView starts a new sign request.
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.enter_from_right, R.anim.exit_to_left);

                    fragmentTransaction.replace(R.id.astroFrameBlock, new AstroDashboardFragment());
                    fragmentTransaction.commit();
                }
            };

            internetAlertDialogBuilder.setPositiveButton("Retry", dialogClickListener);
            internetAlertDialogBuilder.setTitle("Internet Required !");
            internetAlertDialogBuilder.setMessage("Please check your Internet connection and try again.");
            internetAlertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
            internetAlertDialogBuilder.create().show();
        }
    }

    // mapping sign to resource
    public int signIconResource(String sign) {

        // Accepts the lowercase English name or the Devanagari name; toLowerCase leaves Devanagari
        // unchanged, so both spellings arrive here as sent. Example: "Leo" from the API becomes
        // "leo" and maps to R.drawable.ic_leo. An unmatched name returns 0, which names no
        // drawable resource.
        switch (sign) {

            case "aries":
            case "मेष":
                return R.drawable.ic_aries;

            case "taurus":
            case "वृष":
                return R.drawable.ic_taurus;

            case "gemini":
            case "मिथुन":
                return R.drawable.ic_gemini;

            case "cancer":
            case "कर्क":
                return R.drawable.ic_cancer;

            case "leo":
            case "सिंह":
                return R.drawable.ic_leo;

            case "virgo":
            case "कन्या":
                return R.drawable.ic_virgo;

            case "libra":
            case "तुला":
                return R.drawable.ic_libra;

            case "scorpio":
            case "वृश्चिक":
                return R.drawable.ic_scorpio;

            case "sagittarius":
            case "धनु":
                return R.drawable.ic_sagittarius;

            case "capricorn":
            case "मकर":
                return R.drawable.ic_capricorn;

            case "aquarius":
            case "कुम्भ":
                return R.drawable.ic_aquarius;

            case "pisces":
            case "मीन":
                return R.drawable.ic_pisces;

            default:
                return 0;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_astro_dashboard, container, false);
        // These statics, together with fragmentManager below, are what navigateTo relies on, and
        // they stay null until a dashboard view has been created.
        appContext = getContext();
        prefs = new PreferenceWriter(appContext);
        handler = new DashboardHandler();
        AstrologyScreen activity = (AstrologyScreen) getActivity();
        // The profile must be in the intent as a Serializable under PROFILE_SERIAL; without it,
        // the field reads below throw NullPointerException.
        ProfileData profile = (ProfileData) activity.getIntent().getSerializableExtra("PROFILE_SERIAL");
        moonSignText = view.findViewById(R.id.moonSignText);
        sunSignText = view.findViewById(R.id.sunSignText);
        moonSignImage = view.findViewById(R.id.moonSignImg);
        sunSignImage = view.findViewById(R.id.sunSignImg);

        // set profile card details
        ((TextView) view.findViewById(R.id.profileDashName)).setText(profile.name);
        // The title fills username_title with the name. The date and time lines below parse day,
        // month, hour and minute with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException.
        AstrologyScreen.setActionBarTitle(String.format(getString(R.string.username_title), profile.name), true);
        ((TextView) view.findViewById(R.id.profileDashDate)).setText(
                AstrologyScreen.formatTwoDigits(Integer.parseInt(profile.day)) + "-" + AstrologyScreen.formatTwoDigits(Integer.parseInt(profile.month)) + "-" + profile.year
        );
        ((TextView) view.findViewById(R.id.profileDashTime)).setText(
                AstrologyScreen.formatTwoDigits(Integer.parseInt(profile.hour)) + ":" + AstrologyScreen.formatTwoDigits(Integer.parseInt(profile.minute))
        );

        // set details tabs
        tabs = view.findViewById(R.id.dashTabs);
        pager = view.findViewById(R.id.dashPager);
        // This is kept static for navigateTo, while the tab pages use the child fragment manager
        // below so that they belong to this fragment.
        fragmentManager = getFragmentManager();
        pager.setAdapter(new DashboardPagerAdapter(
                getChildFragmentManager()
        ));

        // Runs setupWithViewPager later, from the view's message queue, rather than during
        // onCreateView.
        tabs.post(new Runnable() {

            @Override
            public void run() {
                tabs.setupWithViewPager(pager);
            }
        });

        // set default tab
        int currPageIndex = prefs.preferences.getInt("CURRENT_DASHBOARD_PAGE", 0);
        // Stored values 0 to 2 come from navigateTo and match the adapter's three pages; a first
        // visit defaults to 0.
        pager.setCurrentItem(currPageIndex, true);

        // fetch moon and sun sign
        final RequestBody requestBody = new FormEncodingBuilder()
                .add("day", profile.day)
                .add("month", profile.month)
                .add("year", profile.year)
                .add("hour", profile.hour)
                .add("min", profile.minute)
                .add("lat", profile.latitude)
                .add("lon", profile.longitude)
                .add("tzone", profile.timezone)
                .build();
        // The request runs off the main thread, and ApiRequestTask reports back through this
        // fragment's onSuccess or onFailure.
        Thread apiThread = new Thread(new ApiRequestTask(getString(R.string.endPoint) + "planets", getString(R.string.userID), getString(R.string.apiKey), requestBody, this));
        apiThread.start();
        return view;
    }

    @Override
    public void onFailure(String response) {
        // A failed request is only logged, and the sign views keep their layout defaults.
        DebugLog.log("Response : ", response, "Test Activity Error");
    }

    @Override
    public void onSuccess(String response) {
        // The value what = 99 is the code DashboardHandler checks. Sending through the handler
        // moves the UI work onto the looper the handler was created on, which is the thread that
        // ran onCreateView.
        Message msg = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        msg.what = 99;
        msg.obj = response;
        handler.sendMessage(msg);
    }

    // handler for response
    public class DashboardHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 99) {

                try {

                    // The reply must be an array with the sun at index 0 and the moon at index 1.
                    // A shorter array or a missing sign key throws JSONException, which is handled
                    // below.
                    JSONArray sunMoonObjArray = new JSONArray((String) msg.obj);

                    JSONObject moonObj = sunMoonObjArray.getJSONObject(1);
                    JSONObject sunObj = sunMoonObjArray.getJSONObject(0);

                    // Lowercased so that it matches the keys in signIconResource.
                    String moonSign = moonObj.getString("sign").toLowerCase();
                    String sunSign = sunObj.getString("sign").toLowerCase();

                    moonSignText.setText(moonSign);
                    sunSignText.setText(sunSign);

                    int moonSignImageID = signIconResource(moonSign);
                    int sunSignImageID = signIconResource(sunSign);

                    moonSignImage.setImageResource(moonSignImageID);
                    sunSignImage.setImageResource(sunSignImageID);

                } catch (JSONException e) {

                    // Parse errors are printed, and the views stay unchanged.
                    e.printStackTrace();
                }
            }
        }
    }

    // page adapter
    public class DashboardPagerAdapter extends FragmentPagerAdapter {

        public DashboardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Titles follow the same 0 to 2 order as getItem; any other position gets null.
            if (position == 0) {
                return getString(R.string.horoscope_title);
            } else if (position == 1) {
                return getString(R.string.report_title);
            } else if (position == 2) {
                return getString(R.string.remedies_title);
            }

            return null;
        }

        @Override
        public Fragment getItem(int position) {

            // Each call builds a new tab fragment; FragmentPagerAdapter decides when getItem is
            // called.
            if (position == 0) {
                return new HoroscopeTabFragment();
            } else if (position == 1) {
                return new ReportTabFragment();
            } else if (position == 2) {
                return new RemediesTabFragment();
            }

            return null;
        }

        @Override
        public int getCount() {
            // There are three pages, matching the tab indexes that navigateTo stores.
            return 3;
        }
    }
}
