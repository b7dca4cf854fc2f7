/*
 * Builds Home against the local server and checks the day's panchang and festival, where each tile
 * leads, how the location is read and what happens offline. Starts are observed through
 * Robolectric's recorded intents: each click is followed by popping the next started intent.
 * Home's fields prefs, today, nextMonth, currentMonth, latitude and longitude are set or read
 * directly to pin dates and inspect state.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

import dranomex.vedicrishiastro.astrosage.freekundli.festivals.FestivalView;
import dranomex.vedicrishiastro.astrosage.freekundli.matching.ProfileSelection;
import dranomex.vedicrishiastro.astrosage.freekundli.nearme.TempleNearMe;

/** Job 3: Home shows the day's panchang and festival, and its tiles open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void showsTodayAndOpensTiles() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        TextView sunrise = home.findViewById(R.id.home_cal_sunrise_time);
        // Sunrise comes from an answer, so it is polled until it looks like a time.
        assertTrue(Screens.waitFor(() -> sunrise.getText().toString().matches("\\d+:\\d+.*")));
        assertTrue(((TextView) home.findViewById(R.id.home_cal_sunset_time)).getText().toString().matches("\\d+:\\d+.*"));
        assertTrue(((TextView) home.findViewById(R.id.home_cal_tithi_name)).getText().length() > 0);
        // Today's day of month, padded to two digits: 5 becomes "05".
        assertEquals(String.format("%02d", Calendar.getInstance().get(Calendar.DAY_OF_MONTH)),
                ((TextView) home.findViewById(R.id.home_cal_date)).getText().toString());
        // Any entry of quoteList passes, since which one is shown is not fixed.
        assertTrue(Arrays.asList(home.getResources().getStringArray(R.array.quoteList))
                .contains(((TextView) home.findViewById(R.id.quotes)).getText().toString()));
        assertTrue(((TextView) home.findViewById(R.id.nextFestName)).getText().length() > 0);

        // Without IS_LANG_SET, panchang and matching go through LanguageSelection with an int
        // extra of 1 saying which screen follows.
        home.findViewById(R.id.panchangBlock).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LanguageSelection.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("FOR_PANCHANG", 0));
        home.findViewById(R.id.matchingBlock).performClick();
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(LanguageSelection.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("FOR_MATCH", 0));
        // Tile i must start screens[i]. Both festivalBlock and nextFestHolder lead to
        // FestivalView.
        int[] tiles = {R.id.astroBlock, R.id.zodiacBlog, R.id.mantraBlock, R.id.festivalBlock, R.id.nextFestHolder,
                R.id.ic_setting, R.id.nearmeblock};
        Class<?>[] screens = {LanguageSelection.class, ZodiacSign.class, MantraActivity.class, FestivalView.class,
                FestivalView.class, AstroSetting.class, TempleNearMe.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void onceALanguageIsSetTilesGoStraightToTheirScreens() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // With the language flag set, the same tiles skip LanguageSelection.
        home.prefs.putBooleanObject("IS_LANG_SET", true);
        int[] tiles = {R.id.astroBlock, R.id.panchangBlock, R.id.matchingBlock};
        Class<?>[] screens = {ProfileView.class, PanchangScreen.class, ProfileSelection.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void panchangIsKeptForTheDay() {
        Home first = Robolectric.buildActivity(Home.class).setup().get();
        TextView sunrise = first.findViewById(R.id.home_cal_sunrise_time);
        assertTrue(Screens.waitFor(() -> sunrise.getText().length() > 0));
        Home again = Robolectric.buildActivity(Home.class).setup().get();
        // The second Home shows the same values without waiting, so they come from what the first
        // one kept rather than a new answer.
        assertEquals(sunrise.getText().toString(), ((TextView) again.findViewById(R.id.home_cal_sunrise_time)).getText().toString());
        assertEquals(((TextView) first.findViewById(R.id.home_cal_tithi_name)).getText().toString(),
                ((TextView) again.findViewById(R.id.home_cal_tithi_name)).getText().toString());
    }

    @Test
    public void nextFestivalIsTodaysOrLaterAndRollsFromDecemberToJanuary() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        TextView name = home.findViewById(R.id.nextFestName);
        TextView date = home.findViewById(R.id.nextFestDate);
        // Pinning the month, next month's date and today makes the pick independent of the real
        // clock.
        home.currentMonth = Calendar.DECEMBER;
        home.nextMonth = new GregorianCalendar(2027, Calendar.JANUARY, 20);
        home.today = new GregorianCalendar(2026, Calendar.DECEMBER, 20);
        home.showNextFestival(Calendar.DECEMBER);
        assertEquals("Gita Jayanti", name.getText().toString());
        home.today = new GregorianCalendar(2026, Calendar.DECEMBER, 21);
        home.showNextFestival(Calendar.DECEMBER);
        assertEquals("Dattatreya Jayanti", name.getText().toString());
        home.today = new GregorianCalendar(2026, Calendar.DECEMBER, 24);
        // Once December's festivals are past, the next one is taken from January and its date is
        // shown as weekday, day and month.
        home.showNextFestival(Calendar.DECEMBER);
        assertEquals("Lohri", name.getText().toString());
        assertEquals("Tuesday, 13 January", date.getText().toString());
    }

    @Test
    public void theLocationIsReadAndNoUpdatesAreKept() {
        // Permission is granted and both providers are enabled, with a last known fix only on the
        // network provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(28.6139);
        fix.setLongitude(77.209);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        assertEquals(28.6139, home.latitude, 1e-9);
        assertEquals(77.209, home.longitude, 1e-9);
        // No update requests on either provider means Home only read the last known fix and left
        // no listener registered.
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void offlineTileAsksForInternetAndRetryReloads() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Home treat itself as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        home.findViewById(R.id.mantraBlock).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Internet Required !", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Retry finishes this Home and starts a new Home, which loads again.
        assertTrue(Screens.waitFor(home::isFinishing));
        assertEquals(Home.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
