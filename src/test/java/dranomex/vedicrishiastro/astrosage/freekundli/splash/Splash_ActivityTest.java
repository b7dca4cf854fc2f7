/*
 * Tests the launch screen. It forces English as the default locale, ignores back and starts
 * SplashStart_Activity with fromSplash set only after about two seconds. It stores the fetched ad
 * config both in the "admodel" preferences and in the static adConfig. It also builds an
 * interstitial from stored preferences and moves on even when that ad fails. launch uses the
 * package's real launch intent, and assertOpensStart waits for finishing before checking the next
 * intent.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dranomex.vedicrishiastro.astrosage.freekundli.Screens;

/** Job 1: the launch saves the cloud database's ad config, forces English and moves on. */
@RunWith(RobolectricTestRunner.class)
public class Splash_ActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Splash_Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Splash_Activity.class, intent).setup().get();
    }

    private static void assertOpensStart(Splash_Activity splash) {
        // Waits until the splash is finishing; the oldest started intent must then be
        // SplashStart_Activity with fromSplash true.
        assertTrue(Screens.waitFor(splash::isFinishing));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashStart_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromSplash", false));
    }

    @Test
    public void savesCloudConfigForcesEnglishAndOpensStartAfterTwoSeconds() {
        // A Hindi default is set first, so the English check shows the activity changed the locale
        // itself.
        Locale.setDefault(new Locale("hi"));
        Splash_Activity splash = launch();
        assertEquals("en", Locale.getDefault().getLanguage());
        // Back during the splash must not finish it.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // 1900 ms is just under two seconds, so no activity may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        SharedPreferences stored = app.getSharedPreferences("admodel", Context.MODE_PRIVATE);
        // Waits for the stored privacy value, then expects the static config to hold the same
        // address.
        assertTrue(Screens.waitFor(() -> !stored.getString("privacy", "").isEmpty()));
        assertEquals("https://www.example.com/privacy-policy", Splash_Activity.adConfig.privacyUrl);
        assertOpensStart(splash);
    }

    @Test
    public void storedAdsOnLeaveWhenTheInterstitialFails() {
        // commit writes synchronously before launch runs. isAdmobEnable 1 turns the interstitial
        // on, and adMobInter gives its unit id.
        app.getSharedPreferences("admodel", Context.MODE_PRIVATE).edit()
                .putInt("isAdmobEnable", 1).putString("adMobInter", "inter-unit").commit();
        Splash_Activity splash = launch();
        assertEquals("inter-unit", splash.interstitialAd.getAdUnitId());
        // Even though the interstitial fails, the splash still opens the start screen.
        assertOpensStart(splash);
    }
}
