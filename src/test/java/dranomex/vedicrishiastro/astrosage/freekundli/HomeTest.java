package dranomex.vedicrishiastro.astrosage.freekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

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
        assertTrue(Screens.waitFor(() -> sunrise.getText().toString().matches("\\d+:\\d+.*")));
        assertTrue(((TextView) home.findViewById(R.id.home_cal_sunset_time)).getText().toString().matches("\\d+:\\d+.*"));
        assertTrue(((TextView) home.findViewById(R.id.home_cal_tithi_name)).getText().length() > 0);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)),
                ((TextView) home.findViewById(R.id.home_cal_date)).getText().toString());
        assertTrue(Arrays.asList(home.getResources().getStringArray(R.array.quoteList))
                .contains(((TextView) home.findViewById(R.id.quotes)).getText().toString()));
        assertTrue(((TextView) home.findViewById(R.id.nextFestName)).getText().length() > 0);

        home.findViewById(R.id.panchangBlock).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LanguageSelection.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("FOR_PANCHANG", 0));
        home.findViewById(R.id.zodiacBlog).performClick();
        assertEquals(ZodiacSign.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTileAsksForInternetAndRetryReloads() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        home.findViewById(R.id.mantraBlock).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Internet Required !", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(home::isFinishing));
        assertEquals(Home.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
