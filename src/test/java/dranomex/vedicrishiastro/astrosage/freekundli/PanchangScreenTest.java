/*
 * Follows the panchang screen from three entry points: Home's tile with a place stored in
 * NORMAL_PREFERENCES, LanguageSelection opened with FOR_PANCHANG, and a festival's button in
 * FestivalView. Its pages load from StubServer, started in setUp, so every read of loaded text
 * goes through Screens.waitFor, which runs the main looper until the field fills. The tab helper
 * switches the pager and finds the fragment for a position by its tag. showsDayThenNight then
 * checks that a day table fills and that the radio choice swaps it for the night table.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dranomex.vedicrishiastro.astrosage.freekundli.festivals.FestivalView;

/** Job 13: PanchangScreen shows the panchang, hora and chaughadiya of a day at the stored place. */
@RunWith(RobolectricTestRunner.class)
public class PanchangScreenTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    /**
     * Finds a pager page by fragment tag because the pager attaches only fragments near the
     * current item, tagged with a ":position" suffix; idling the looper first lets the switch
     * create the page, and an AssertionError follows if none matches.
     */
    private static View tab(PanchangScreen screen, int position) {
        ViewPager pager = screen.findViewById(R.id.panchangPager);
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getTag().endsWith(":" + position)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page at " + position);
    }

    /**
     * The expected weekday is computed separately with java.time in English, e.g. 2024, 11, 8
     * gives Friday.
     */
    private static String weekday(int year, int month, int day) {
        return LocalDate.of(year, month, day).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    /** Checks that the day table is shown with rows, then that the night choice shows the night table. */
    private static void showsDayThenNight(View page, int group, int night, int dayTable, int nightTable, int rows) {
        TableLayout day = page.findViewById(dayTable);
        // Waits for the day table to reach the expected row count, 12 for hora and 8 for
        // chaughadiya, since rows arrive only after the request answers.
        assertTrue(Screens.waitFor(() -> day.getChildCount() == rows));
        assertEquals(View.VISIBLE, day.getVisibility());
        assertEquals(View.GONE, page.findViewById(nightTable).getVisibility());
        ((RadioGroup) page.findViewById(group)).check(night);
        assertEquals(View.GONE, day.getVisibility());
        TableLayout nightRows = page.findViewById(nightTable);
        assertEquals(View.VISIBLE, nightRows.getVisibility());
        // The night table's count is checked without waiting, so it must already be filled once
        // the day table is.
        assertEquals(rows, nightRows.getChildCount());
        // The duration must begin with hours and minutes, such as 6:42, with anything after that
        // allowed.
        assertTrue(((TextView) nightRows.getChildAt(0).findViewById(R.id.horaDuration)).getText().toString()
                .matches("\\d+:\\d+.*"));
    }

    @Test
    public void showsTodayAtTheStoredPlaceFromHome() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("NORMAL_PREFERENCES", Context.MODE_PRIVATE);
        // With the language marked as set, Home's panchang tile starts PanchangScreen directly, as
        // checked below.
        prefs.edit().putBoolean("IS_LANG_SET", true).commit();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // The place picked in the settings.
        prefs.edit().putString("DEFAULT_LOCATION_NAME", "Delhi").putString("DEFAULT_LOCATION_LAT", "28.61")
                .putString("DEFAULT_LOCATION_LON", "77.21").putString("DEFAULT_LOCATION_TZ", "5.5").commit();
        // The place entries are committed before the tile is clicked, so the screen built from
        // that intent finds them.
        home.findViewById(R.id.panchangBlock).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PanchangScreen.class.getName(), next.getComponent().getClassName());
        PanchangScreen screen = Robolectric.buildActivity(PanchangScreen.class, next).setup().get();

        // Position 0 is the panchang page, 1 the hora page and 2 the chaughadiya page.
        View panchang = tab(screen, 0);
        assertEquals("Delhi", ((TextView) panchang.findViewById(R.id.placeSelected)).getText().toString());
        TextView dayName = panchang.findViewById(R.id.panchang_day_name);
        // The day name stays empty until the server's answer is applied on the main looper.
        assertTrue(Screens.waitFor(() -> dayName.length() > 0));
        LocalDate today = LocalDate.now();
        assertEquals(weekday(today.getYear(), today.getMonthValue(), today.getDayOfMonth()), dayName.getText().toString());
        // The tithi reads as a name, then "upto", then a time with seconds.
        assertTrue(((TextView) panchang.findViewById(R.id.panchang_tithi_name)).getText().toString()
                .matches(".+ upto \\d+:\\d+:\\d+"));
        assertTrue(((TextView) panchang.findViewById(R.id.panchang_sunrise)).getText().toString().matches("\\d+:\\d+.*"));
        // Rahukaal is shown as a start and end joined by " - ".
        assertTrue(((TextView) panchang.findViewById(R.id.panchang_rahukaal)).getText().toString().contains(" - "));

        showsDayThenNight(tab(screen, 1), R.id.horaSelector, R.id.horaNight, R.id.dayHora, R.id.nightHora, 12);
        showsDayThenNight(tab(screen, 2), R.id.chaughadiyaSelector, R.id.chauNight, R.id.dayChaughadiya,
                R.id.nightChaughadiya, 8);
    }

    @Test
    public void opensFromLanguageSelectionAndForAFestivalDay() {
        // Built directly with FOR_PANCHANG set to 1, LanguageSelection continues to PanchangScreen
        // on confirm without an option being clicked.
        LanguageSelection language = Robolectric.buildActivity(LanguageSelection.class,
                new Intent(RuntimeEnvironment.getApplication(), LanguageSelection.class).putExtra("FOR_PANCHANG", 1))
                .setup().get();
        language.findViewById(R.id.confirmLanguage).performClick();
        assertEquals(PanchangScreen.class.getName(),
                shadowOf(language).getNextStartedActivity().getComponent().getClassName());

        FestivalView festivals = Robolectric.buildActivity(FestivalView.class).setup().get();
        EditText search = festivals.findViewById(R.id.festivalSerach);
        search.setText("Diwali");
        // The search runs on the keyboard's done action.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        RecyclerView list = festivals.findViewById(R.id.festivalRecycler);
        // The RecyclerView creates no row views until it is measured and laid out, so it gets a
        // 1080 by 4000 pixel frame before its first child is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The first row found for Diwali carries the panchang button, whose intent holds the
        // festival's date.
        list.getChildAt(0).findViewById(R.id.ctaBtn).performClick();
        Intent forFest = shadowOf(festivals).getNextStartedActivity();
        // The year is read from the intent instead of asserted; only day 8 and month 11 are fixed
        // by the data.
        int year = forFest.getIntExtra("FEST_YEAR", 0);
        assertEquals(8, forFest.getIntExtra("FEST_DAY", 0));
        assertEquals(11, forFest.getIntExtra("FEST_MONTH", 0));

        PanchangScreen screen = Robolectric.buildActivity(PanchangScreen.class, forFest).setup().get();
        TextView dayName = tab(screen, 0).findViewById(R.id.panchang_day_name);
        assertTrue(Screens.waitFor(() -> dayName.length() > 0));
        // The shown weekday must match 8 November of that year.
        assertEquals(weekday(year, 11, 8), dayName.getText().toString());
    }
}
