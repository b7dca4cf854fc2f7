/*
 * Drives the settings screen under Robolectric and checks what lands in the NORMAL_PREFERENCES
 * file. Each test starts the local server, reaches the settings through Home's gear and taps
 * preference rows by key. The place row starts an autocomplete activity for a result, and that
 * result is handed back to the settings by hand. The stored time zone arrives after the pick, so
 * it is awaited. The second test seeds values through Home's preference wrapper, then checks that
 * the screen shows them and that backing out of the picker changes nothing.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 5: settings store the music switch, the language and the default place with its time zone. */
@RunWith(RobolectricTestRunner.class)
public class AstroSettingTest {
    /**
     * Reads the same file the app writes, so the assertions see what Home and AstroSetting commit
     * without going through their wrappers.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Called before any activity is built, so requests sent while the screens start have a
        // server to answer them.
        Screens.startServer();
        // The file name and mode must match the app's. Otherwise every read falls back to its
        // default, and the assertions only compare against "" or true.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("NORMAL_PREFERENCES", Context.MODE_PRIVATE);
    }

    /** Opens the settings with Home's gear. */
    private static AstroSetting openFromHome(Home home) {
        // The click only records the start intent in Robolectric; no activity is launched by it.
        home.findViewById(R.id.ic_setting).performClick();
        // getNextStartedActivity consumes the recorded intent, so the settings are built from
        // exactly what Home asked for. A second call without a second click gets nothing.
        return Robolectric.buildActivity(AstroSetting.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Taps the row of the preference with this key. */
    private static void tap(AstroSetting settings, String key) {
        // If the fragment were not in android.R.id.content, the lookup would return null and the
        // next line would throw.
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        // Rows are matched by identity against the preference object, so no position is hard-coded
        // and headers in the list are skipped. A key with no row clicks nothing.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == fragment.findPreference(key)) {
                // The position doubles as the id, and the view is left null because only the
                // position is needed to reach the preference.
                list.performItemClick(null, i, i);
            }
        }
    }

    /** Taps the place row, types in the places stand-in's autocomplete screen and picks the first match. */
    private static Intent pickPlace(AstroSetting settings, String typed, boolean pick) {
        tap(settings, "defaultLocation");
        // The place row starts its picker for a result, so the request is read from the for-result
        // queue rather than the plain one.
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        // The picker is built from the very intent the settings sent, so it sees the same extras.
        AutocompleteActivity picker = Robolectric.buildActivity(AutocompleteActivity.class, request).setup().get();
        if (pick) {
            picker.query.setText(typed);
            picker.list.performItemClick(null, 0, 0);
        } else {
            // Backing out gives a cancelled result, the case the second test uses to check that
            // nothing stored changes.
            picker.onBackPressed();
        }
        // Robolectric does not route results between activities, so the picker's result code and
        // data are delivered to the settings for this request by hand.
        shadowOf(settings).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return request;
    }

    @Test
    public void storesMusicLanguageAndPlaceWithItsTimeZone() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        AstroSetting settings = openFromHome(home);

        // The default true in getBoolean means the assertion fails unless a tap actually wrote
        // false.
        tap(settings, "MUSIC_SOUND");
        assertFalse(prefs.getBoolean("MUSIC_SOUND", true));
        assertEquals("Please Restart the App to apply the changes", ShadowToast.getTextOfLatestToast());

        tap(settings, "LOCALE");
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 1 of the language list is the choice the next assertions expect to be stored as
        // "hi".
        languages.getListView().performItemClick(null, 1, 1);
        languages.dismiss(); // the row's own dismiss waits on the dialog's window, never attached here
        // Idling runs the queued work from the pick, so the write and its toast exist before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hi", prefs.getString("LOCALE", ""));
        assertEquals("Please Restart the App to apply the changes", ShadowToast.getTextOfLatestToast());
        // One toast comes from the music tap and one from the language pick, so each change showed
        // its notice exactly once.
        assertEquals(2, ShadowToast.shownToastCount());

        pickPlace(settings, "New York", true);
        assertEquals("New York", prefs.getString("DEFAULT_LOCATION_NAME", ""));
        assertEquals("40.7128", prefs.getString("DEFAULT_LOCATION_LAT", ""));
        assertEquals("-74.006", prefs.getString("DEFAULT_LOCATION_LON", ""));
        // The zone is filled after the place, so it is polled until negative. The next line then
        // accepts either -4.0 or -5.0, because the zone's offset differs through the year.
        assertTrue(Screens.waitFor(() -> prefs.getString("DEFAULT_LOCATION_TZ", "").startsWith("-")));
        assertTrue(prefs.getString("DEFAULT_LOCATION_TZ", "").matches("-[45]\\.0"));

        // A fresh Home is started to prove its startup keeps all three stored choices.
        Robolectric.buildActivity(Home.class).setup();
        assertEquals("New York", prefs.getString("DEFAULT_LOCATION_NAME", ""));
        assertEquals("hi", prefs.getString("LOCALE", ""));
        assertFalse(prefs.getBoolean("MUSIC_SOUND", true));
    }

    @Test
    public void reopenedSettingsShowStoredChoicesAndACancelledPickKeepsThem() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Values go in through Home's own wrapper, so the settings must read what the app itself
        // stored.
        home.prefs.putString("LOCALE", "hi");
        home.prefs.putString("DEFAULT_LOCATION_NAME", "Varanasi");
        AstroSetting settings = openFromHome(home);
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("hi", ((ListPreference) fragment.findPreference("LOCALE")).getValue());
        // The place row's summary shows the stored place name.
        assertEquals("Varanasi", fragment.findPreference("defaultLocation").getSummary().toString());

        // The typed text is ignored when pick is false.
        pickPlace(settings, null, false);
        assertEquals("Varanasi", fragment.findPreference("defaultLocation").getSummary().toString());
        assertEquals("Varanasi", prefs.getString("DEFAULT_LOCATION_NAME", ""));
        // The latitude was not seeded by this test, so it is whatever the app already held; the
        // cancelled pick must leave it.
        assertEquals("12.9716", prefs.getString("DEFAULT_LOCATION_LAT", ""));
    }
}
