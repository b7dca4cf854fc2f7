/*
 * Exercises the profile dashboard and the pages it opens. Each test builds AstrologyScreen from a
 * ProfileData extra, taps a row in one of the dashboard's three tabs and idles the main looper. It
 * then waits until the page's views are filled by answers from the local server. All helpers read
 * the shared controller and screen fields, so open redirects every later lookup to the newest
 * screen. Navigation is judged by which fragment fills astroFrameBlock. Separate tests cover
 * leaving a page before its answer, a stopped server, no network and every spinner choice.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AstroDashboardFragment;
import unnamed.AstroDetailsFragment;
import unnamed.NorthChartView;
import unnamed.ProfileData;
import unnamed.SouthChartView;

import stubserver.StubServer;

/** Jobs 7-10: the dashboard of a profile and the horoscope, report and remedy pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class AstrologyScreenTest {
    /**
     * Kept so a test can drive the screen to destroyed while its requests are still outstanding.
     */
    private ActivityController<AstrologyScreen> controller;
    private AstrologyScreen screen;

    @Before
    public void setUp() {
        Screens.startServer();
        // The default profile is day 7, month 3, year 1990 at 9:05.
        screen = open("7", "1990");
    }

    /**
     * Only day and year vary, so the dosha tests can shift the birth date while every other field
     * stays fixed.
     */
    private AstrologyScreen open(String day, String year) {
        ProfileData profile = new ProfileData();
        profile.name = "Asha";
        profile.day = day;
        profile.month = "3";
        profile.year = year;
        profile.hour = "9";
        profile.minute = "5";
        profile.latitude = "28.6139";
        profile.longitude = "77.209";
        profile.timezone = "5.5";
        profile.place = "New Delhi";
        profile.gender = "0";
        // The profile is the screen's only input, passed under PROFILE_SERIAL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AstrologyScreen.class).putExtra("PROFILE_SERIAL", profile);
        // setup runs create, start, resume and makes the screen visible, so the dashboard is in
        // place when this returns.
        controller = Robolectric.buildActivity(AstrologyScreen.class, intent).setup();
        return controller.get();
    }

    /**
     * Tests compare this fragment to tell the dashboard apart from an opened page.
     */
    private Fragment page() {
        return screen.getSupportFragmentManager().findFragmentById(R.id.astroFrameBlock);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        // Compares the resource a drawable was created from, so icons are checked by resource
        // rather than by pixels.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Clicks item position of the dashboard's tab, as the user taps it. */
    private void openItem(int tab, int position) {
        tap(tab, position);
        // Idling lets the opened page handle the work and answers queued for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the item and opens its page, leaving what else is queued (such as answers) unhandled. */
    private void tap(int tab, int position) {
        AstroDashboardFragment dashboard = (AstroDashboardFragment) page();
        // Switching the pager first makes sure that tab's list fragment exists before it is looked
        // up.
        dashboard.pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", which is
        // how a tab's list is reached from outside.
        Fragment list = dashboard.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.dashPager + ":" + tab);
        RecyclerView items = list.getView().findViewById(R.id.recyclerList);
        items.scrollToPosition(position);
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the scrolled
        // row is awaited before it is clicked.
        assertTrue(Screens.waitFor(() -> items.findViewHolderForAdapterPosition(position) != null));
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Commits the page change at once without idling the looper, so answers still queued stay
        // unhandled for tests that leave the screen early.
        screen.getSupportFragmentManager().executePendingTransactions();
    }

    /** Picks item index of a spinner through its drop-down list, which leaves out the shown item. */
    private void pick(int spinnerId, int index) {
        MaterialSpinner spinner = screen.findViewById(spinnerId);
        // The drop-down leaves out the selected item, so later indexes shift up by one. With item
        // 2 selected, index 1 is row 1 and index 5 is row 4.
        int row = index < spinner.getSelectedIndex() ? index : index - 1;
        spinner.getListView().performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean filled(int id) {
        // The null check covers pages whose layout is not inflated yet; the length check waits for
        // the answer's text.
        return Screens.waitFor(() -> screen.findViewById(id) != null && text(id).length() > 0);
    }

    @Test
    public void dashboardShowsProfileAndSignsAndPagesReturnToIt() {
        assertTrue(filled(R.id.sunSignText));
        // Day, month, hour and minute are shown padded: day 7, month 3, hour 9 and minute 5 become
        // 07-03-1990 09:05.
        assertEquals("Asha 07-03-1990 09:05", text(R.id.profileDashName) + " " + text(R.id.profileDashDate) + " " + text(R.id.profileDashTime));
        assertEquals("aquarius gemini", text(R.id.sunSignText) + " " + text(R.id.moonSignText));
        assertEquals(R.drawable.ic_aquarius, icon(R.id.sunSignImg));
        assertEquals(R.drawable.ic_gemini, icon(R.id.moonSignImg));
        TabLayout tabs = screen.findViewById(R.id.dashTabs);
        assertEquals("Horoscope Report Remedies", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());

        openItem(1, 1);
        assertEquals("Ascendant Report", screen.getSupportActionBar().getTitle());
        assertTrue(filled(R.id.ascName));
        // The toolbar's up button returns to the dashboard like back does, and the pager keeps the
        // tab it was on.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page() instanceof AstroDashboardFragment);
        assertEquals(1, ((AstroDashboardFragment) page()).pager.getCurrentItem());
        openItem(2, 3);
        assertEquals("Pitra Dosha", screen.getSupportActionBar().getTitle());
        assertTrue(filled(R.id.pitraConclusion));
        // The first back leaves the page. The second, with the dashboard showing, finishes the
        // activity.
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((AstroDashboardFragment) page()).pager.getCurrentItem());
        assertTrue(!screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void horoscopePagesShowTheirAnswers() {
        openItem(0, 0);
        // The birth page shows the date unpadded with slashes and the zone as given, unlike the
        // dashboard's padded form.
        assertEquals("Asha 7/3/1990 New Delhi 5.5", text(R.id.birth_name) + " " + text(R.id.birth_date) + " " + text(R.id.birth_place) + " " + text(R.id.birth_tz));
        assertTrue(filled(R.id.panchang_tithi));
        ((AstroDetailsFragment) page()).viewPager.setCurrentItem(2);
        // Page 2 of the details pager holds paya, gan and yog, so they are awaited after switching
        // to it.
        assertTrue(filled(R.id.paya));
        assertTrue(text(R.id.gan).length() > 0 && text(R.id.yog).length() > 0);
        back();

        openItem(0, 1);
        LinearLayout chart = screen.findViewById(R.id.chartView);
        assertTrue(Screens.waitFor(() -> chart.getChildAt(0) instanceof NorthChartView));
        // North style is shown first. Tapping chartSouth swaps the single child at once, with no
        // wait.
        screen.findViewById(R.id.chartSouth).performClick();
        assertTrue(chart.getChildAt(0) instanceof SouthChartView);
        back();

        openItem(0, 2);
        assertTrue(filled(R.id.txtPlanetName1));
        assertEquals("Sun Aquarius", text(R.id.txtPlanetName1) + " " + text(R.id.txtSign1));
        assertTrue(text(R.id.txtDegree1).matches("\\d+:\\d+:\\d+"));
        back();

        openItem(0, 3);
        assertTrue(filled(R.id.vdashaMajorPlanet));
        // The major table is awaited until it reaches all 18 children, not merely its first one.
        assertTrue(Screens.waitFor(() -> ((ViewGroup) screen.findViewById(R.id.charMajorTable)).getChildCount() == 18));
        back();

        openItem(0, 4);
        assertTrue(filled(R.id.charMajorName));
        assertTrue(text(R.id.subSubName).length() > 0);
        back();

        openItem(0, 5);
        LinearLayout tables = screen.findViewById(R.id.ashtakHolder);
        // The holder fills to twelve children. The last one is named Pisces, and the fifth carries
        // a total.
        assertTrue(Screens.waitFor(() -> tables.getChildCount() == 12));
        assertEquals("Pisces", ((TextView) tables.getChildAt(11).findViewById(R.id.ashtakPlanetName)).getText().toString());
        assertTrue(((TextView) tables.getChildAt(4).findViewById(R.id.ashtakTotal)).getText().length() > 0);
    }

    @Test
    public void reportPagesShowTheirAnswers() {
        openItem(1, 0);
        assertTrue(filled(R.id.radicalNumber));
        assertEquals("Asha 7 Ketu", text(R.id.numberName) + " " + text(R.id.radicalNumber) + " " + text(R.id.numberRadicalRuler));
        back();

        openItem(1, 1);
        assertTrue(filled(R.id.ascName));
        assertEquals("Pisces", text(R.id.ascName));
        assertEquals(R.drawable.ic_pisces, icon(R.id.ascImg));
        assertTrue(text(R.id.ascReport).length() > 0);
        back();

        openItem(1, 2);
        assertTrue(filled(R.id.houseReport));
        assertTrue(text(R.id.houseReport).startsWith("Sun is in house"));
        back();

        openItem(1, 3);
        assertTrue(filled(R.id.recomm_rudraksha));
        assertTrue(text(R.id.rudrakshaDetails).length() > 0);
    }

    @Test
    public void remedyPagesShowTheirAnswers() {
        openItem(2, 0);
        screen.findViewById(R.id.kalsarpaAnalysisBtn).performClick();
        // The analysis button hides the about text; the fields then fill from the answer.
        assertEquals(View.GONE, screen.findViewById(R.id.AboutKalsarpa).getVisibility());
        assertTrue(filled(R.id.isPresent));
        // An absent dosha shows "No" with "--" as its name and a checked icon, and hides the
        // report wrapper; doshaMarksFollowPresence covers the opposite case.
        assertEquals("No --", text(R.id.isPresent) + " " + text(R.id.kalsarpaName));
        assertEquals(R.drawable.ic_checked, icon(R.id.KalsarpaAnalysisImage));
        assertEquals(View.GONE, screen.findViewById(R.id.kalsarpaReportWrapper).getVisibility());
        back();

        openItem(2, 1);
        screen.findViewById(R.id.sadhesatiAnalysisBtn).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.analysisSadhesati).getVisibility());
        assertTrue(filled(R.id.isPresent));
        assertEquals("Gemini", text(R.id.moonSign));
        assertTrue(text(R.id.consDate).length() > 0 && text(R.id.saturnSign).length() > 0);
        back();

        openItem(2, 2);
        assertTrue(filled(R.id.manglikStatus));
        // Both the presence and the percentage come from the one answer.
        assertEquals("Yes 7.5%", text(R.id.manglikPresent) + " " + text(R.id.manglikPercentageAfter));
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.houseAspText)).getChildCount());
        back();

        openItem(2, 3);
        screen.findViewById(R.id.pitraAnalysisBtn).performClick();
        assertTrue(filled(R.id.pitraConclusion));
        assertEquals("No", text(R.id.pitraPresent));
        // With no pitra dosha, the rules holder stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.rulesHolder).getVisibility());
    }

    @Test
    public void screenLeftBeforeItsPageAnswersTakesItQuietly() {
        // Each pair is a tab and a row. The screen is rebuilt for each one, so every page is left
        // before its answer arrives.
        int[][] items = {{0, 1}, {0, 2}, {0, 5}, {2, 0}, {2, 1}, {2, 2}, {2, 3}};
        for (int[] item : items) {
            screen = open("7", "1990");
            tap(item[0], item[1]);
            // The screen is destroyed right after the tap, before idling. Screens.settle then lets
            // late answers land on it, and the test passes as long as nothing throws.
            controller.pause().stop().destroy();
            Screens.settle();
        }
    }

    @Test
    public void failedRequestClosesTheSpinner() {
        // With the server on the default port stopped, the request fails; the progress dialog must
        // then be dismissed rather than left showing.
        StubServer.stop(StubServer.DEFAULT_PORT);
        openItem(2, 0);
        assertTrue(Screens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void chartChosenBeforeTheFirstAnswerShowsAlone() {
        tap(0, 1);
        // Choosing chart 9 before the first answer is handled leaves two answers pending. The
        // chart must end with one child, not one per answer.
        pick(R.id.chartSpinner, 9);
        LinearLayout chart = screen.findViewById(R.id.chartView);
        assertTrue(Screens.waitFor(() -> chart.getChildCount() == 1));
        // settle gives any late answer time to arrive before the count is checked again.
        Screens.settle();
        assertEquals(1, chart.getChildCount());
    }

    @Test
    public void spinnerPagesRequestEveryChoice() {
        openItem(0, 1);
        LinearLayout chart = screen.findViewById(R.id.chartView);
        // 21 choices. Each one from index 1 up is picked in turn and must replace the chart rather
        // than add to it.
        assertEquals(21, ((MaterialSpinner) screen.findViewById(R.id.chartSpinner)).getItems().size());
        assertTrue(Screens.waitFor(() -> chart.getChildCount() == 1));
        for (int i = 1; i < 21; i++) {
            pick(R.id.chartSpinner, i);
            assertTrue("chart " + i, Screens.waitFor(() -> chart.getChildCount() == 1));
        }
        back();

        openItem(0, 5);
        LinearLayout tables = screen.findViewById(R.id.ashtakHolder);
        assertTrue(Screens.waitFor(() -> tables.getChildCount() == 12));
        for (int i = 1; i < 8; i++) {
            // The holder is emptied before each pick, so the wait counts only the new answer's
            // twelve children.
            tables.removeAllViews();
            pick(R.id.spinnerAshtak, i);
            assertTrue("planet " + i, Screens.waitFor(() -> tables.getChildCount() == 12));
            assertTrue(((TextView) tables.getChildAt(11).findViewById(R.id.ashtakTotal)).getText().length() > 0);
        }
        back();

        openItem(1, 2);
        assertTrue(filled(R.id.houseReport));
        String[] planets = screen.getResources().getStringArray(R.array.planetsNameNoAsc);
        for (int i = 1; i < planets.length; i++) {
            ((TextView) screen.findViewById(R.id.houseReport)).setText("");
            pick(R.id.spinner, i);
            assertTrue(filled(R.id.houseReport));
            // Each report opens with the name at the same index of planetsNameNoAsc, so spinner
            // order and array order must agree.
            assertTrue(text(R.id.houseReport).startsWith(planets[i] + " is in house"));
        }
    }

    @Test
    public void doshaMarksFollowPresence() {
        // This birth year is expected to give a present kalsarpa: a cancel icon and a visible
        // report wrapper.
        screen = open("7", "1986");
        openItem(2, 0);
        screen.findViewById(R.id.kalsarpaAnalysisBtn).performClick();
        assertTrue(filled(R.id.kalsarpaName));
        assertEquals("Yes", text(R.id.isPresent));
        assertEquals(R.drawable.ic_cancel, icon(R.id.KalsarpaAnalysisImage));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.kalsarpaReportWrapper).getVisibility());

        screen = open("7", "1988");
        openItem(2, 3);
        assertTrue(filled(R.id.pitraConclusion));
        assertEquals("Yes", text(R.id.pitraPresent));
        assertTrue(((ViewGroup) screen.findViewById(R.id.rulesHolder)).getChildCount() > 0);

        // Moon signs three apart: whatever sign Saturn is in today, exactly one is in sade sati.
        int running = 0;
        for (String day : new String[] {"1", "9", "15", "21"}) {
            screen = open(day, "1990");
            openItem(2, 1);
            assertTrue(filled(R.id.isPresent));
            boolean present = text(R.id.isPresent).equals("Yes");
            // Besides counting, each profile's icon must follow its own answer: ic_cancel when
            // present, ic_checked when absent.
            running += present ? 1 : 0;
            assertEquals(present ? R.drawable.ic_cancel : R.drawable.ic_checked, icon(R.id.sadhesatiAnalysisImage));
        }
        assertEquals(1, running);
    }

    @Test
    public void offlinePageAsksForInternetAndRetryRebuildsTheDashboard() {
        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is saved so it can be restored before the retry.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        Fragment dashboard = page();
        openItem(0, 0);
        // Offline, the tap leaves the dashboard in place and shows a dialog instead of opening the
        // page.
        assertTrue(page() == dashboard);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Internet Required !", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        shadowOf(manager).setActiveNetworkInfo(network);
        // Retry rebuilds the dashboard: after idling, a new AstroDashboardFragment fills the
        // frame.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page() instanceof AstroDashboardFragment && page() != dashboard);
    }
}
