/*
 * Drives Home's tiles through LanguageSelection and checks what the choice leaves behind: the
 * LOCALE and IS_LANG_SET entries in NORMAL_PREFERENCES, the screen started next, and the localized
 * title shown there. The choose helper clicks a tile on a Home that is already built, builds
 * LanguageSelection from the intent Home started, clicks a language option and the confirm button,
 * and returns the next intent. Each test starts StubServer through Screens and reads the same
 * preferences file the app writes.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dranomex.vedicrishiastro.astrosage.freekundli.matching.ProfileSelection;

/** Job 4: the language is chosen, stored and applied, and the asked-for screen follows. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionTest {
    /**
     * Opened in setUp from the application context under the app's file name and mode, so reads
     * here see what the screens committed.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Screens.startServer();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("NORMAL_PREFERENCES", Context.MODE_PRIVATE);
    }

    /** Opens LanguageSelection the way Home's tile does, picks a language and confirms. */
    private static Intent choose(Home home, int tile, int option) {
        // The tile click only records an intent on Home's shadow; nothing is built until that
        // intent is passed to buildActivity.
        home.findViewById(tile).performClick();
        LanguageSelection screen = Robolectric.buildActivity(LanguageSelection.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        screen.findViewById(option).performClick();
        screen.findViewById(R.id.confirmLanguage).performClick();
        // Confirming finishes the language screen, so the continuation intent is read from that
        // screen's shadow rather than from Home's.
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void hindiIsStoredAppliedAndHoldsWhenHomeOpensAgain() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Intent next = choose(home, R.id.matchingBlock, R.id.ll_hindi);
        // The Hindi option is stored as the code "hi"; the flag's default here is false, so a
        // missing entry fails the check.
        assertEquals("hi", prefs.getString("LOCALE", ""));
        assertTrue(prefs.getBoolean("IS_LANG_SET", false));
        assertEquals(ProfileSelection.class.getName(), next.getComponent().getClassName());

        ProfileSelection selection = Robolectric.buildActivity(ProfileSelection.class, next).setup().get();
        // The expected title is resolved through a context set to Hindi, so the check holds for
        // whatever text the hi resources carry.
        Configuration hindi = new Configuration();
        hindi.setLocale(new Locale("hi"));
        assertEquals(RuntimeEnvironment.getApplication().createConfigurationContext(hindi).getString(R.string.selectProfile),
                selection.getSupportActionBar().getTitle().toString());

        // Building a fresh Home must leave the stored locale as it was.
        Robolectric.buildActivity(Home.class).setup();
        assertEquals("hi", prefs.getString("LOCALE", ""));
    }

    @Test
    public void continuesToTheScreenAskedFor() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // The panchang tile continues to PanchangScreen and the astro tile to ProfileView, each
        // carried through LanguageSelection.
        assertEquals(PanchangScreen.class.getName(),
                choose(home, R.id.panchangBlock, R.id.ll_hindi).getComponent().getClassName());
        // Cleared before the second pass so the astro tile again opens LanguageSelection, which
        // choose expects as the next started activity.
        prefs.edit().putBoolean("IS_LANG_SET", false).commit();
        assertEquals(ProfileView.class.getName(),
                choose(home, R.id.astroBlock, R.id.ll_english).getComponent().getClassName());
        assertEquals("en", prefs.getString("LOCALE", ""));
        // English is applied to the process default locale as well as stored, so Locale.getDefault
        // reads "en" afterwards.
        assertEquals("en", Locale.getDefault().getLanguage());
    }
}
