/*
 * Follows launch to the start screen. Splash_Activity is built from the package's launch intent,
 * and the test waits until it is finishing and adConfig has a privacy address.
 * SplashStart_Activity is then built from the intent the splash started. The privacy link must
 * open PolicyActivity on the configured page, and the start button must open Home and finish the
 * start screen.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dranomex.vedicrishiastro.astrosage.freekundli.Home;
import dranomex.vedicrishiastro.astrosage.freekundli.R;
import dranomex.vedicrishiastro.astrosage.freekundli.Screens;

/** Job 2: the start screen opens Home, and its privacy link the configured privacy page. */
@RunWith(RobolectricTestRunner.class)
public class SplashStart_ActivityTest {
    @Test
    public void startOpensHomeAndPrivacyShowsConfiguredPage() {
        Application app = RuntimeEnvironment.getApplication();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Both conditions are needed. Finishing means the next intent exists, and a non-empty
        // privacyUrl means the config is loaded before the policy page is checked against it.
        assertTrue(Screens.waitFor(() -> splash.isFinishing() && !Splash_Activity.adConfig.privacyUrl.isEmpty()));
        SplashStart_Activity start = Robolectric.buildActivity(SplashStart_Activity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();

        start.findViewById(R.id.privacyPolicy).performClick();
        Intent policy = shadowOf(start).getNextStartedActivity();
        PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class, policy).setup().get();
        // PolicyActivity's web view must have loaded the address saved from the config.
        assertEquals("https://www.example.com/privacy-policy", shadowOf(page.webView).getLastLoadedUrl());

        start.findViewById(R.id.startBtn).performClick();
        assertEquals(Home.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // The start screen finishes after opening Home.
        assertTrue(start.isFinishing());
    }
}
