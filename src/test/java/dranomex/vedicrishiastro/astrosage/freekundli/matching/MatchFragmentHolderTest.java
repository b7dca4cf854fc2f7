/*
 * Drives the match screen from the same intent the selection screen produces. setUp seeds one male
 * and one female profile, clicks the match button on ProfileSelection and builds
 * MatchFragmentHolder from the started intent. tab moves the ViewPager and returns that page
 * fragment's view, and cell and columnSum read the result tables, whose data rows sit at even
 * child indexes. The first test walks all seven tabs and cross-checks totals between them. The
 * second checks that rapid chart picks leave one chart and that an answer arriving after destroy
 * does not throw.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import dranomex.vedicrishiastro.astrosage.freekundli.R;
import dranomex.vedicrishiastro.astrosage.freekundli.Screens;
import unnamed.MatchChartFragment;

/** Job 12: each MatchFragmentHolder tab shows its answer for the pair chosen on ProfileSelection. */
@RunWith(RobolectricTestRunner.class)
public class MatchFragmentHolderTest {
    /**
     * Kept so the second test can pause, stop and destroy the activity while a chart request is
     * still pending.
     */
    private ActivityController<MatchFragmentHolder> controller;
    private MatchFragmentHolder holder;
    private ViewPager pager;

    @Before
    public void setUp() {
        // The profiles are added before ProfileSelection is built so its two selectors hold them,
        // and the match button needs one of each gender.
        Screens.startServer();
        ProfileSelectionTest.addProfile("Ravi", 1, 5, 3, 1990);
        ProfileSelectionTest.addProfile("Sita", 0, 21, 7, 1992);
        ProfileSelection selection = Robolectric.buildActivity(ProfileSelection.class).setup().get();
        selection.findViewById(R.id.matchkundliBtn).performClick();
        controller = Robolectric.buildActivity(MatchFragmentHolder.class, shadowOf(selection).getNextStartedActivity())
                .setup();
        holder = controller.get();
        pager = holder.findViewById(R.id.matchingPage);
    }

    /** Shows tab position and returns its page's view. */
    private View tab(int position) {
        // Passing false skips the scroll animation, and idling the main looper lets the adapter
        // attach the fragment for that position before the lookup.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : holder.getSupportFragmentManager().getFragments()) {
            // Pages are found by a tag that ends in ':' and the position; if no fragment has such
            // a tag, the AssertionError below is thrown.
            if (f.getTag().endsWith(":" + position)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page at " + position);
    }

    private static String cell(TableLayout table, int row, int column) {
        // Each data row is followed by one more child, so data row n is child 2 * n; row 3 is
        // child 6.
        return ((TextView) ((TableRow) table.getChildAt(2 * row)).getChildAt(column)).getText().toString();
    }

    private static int columnSum(TableLayout table, int column) {
        int sum = 0;
        // Half the child count is the number of data rows, so 16 children give 8 rows and 20 give
        // 10.
        for (int row = 0; row < table.getChildCount() / 2; row++) {
            sum += Integer.parseInt(cell(table, row, column));
        }
        return sum;
    }

    @Test
    public void everyTabShowsItsAnswerForThePair() {
        // Seven tabs: details at 0, two charts at 1 and 2, ashtakoot at 3, dashakoot at 4, manglik
        // at 5 and the conclusion at 6.
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(holder.getString(R.string.conclusion), pager.getAdapter().getPageTitle(6));

        TableLayout details = tab(0).findViewById(R.id.matchDetailsTable);
        // 36 children make 18 rows. Columns 0 and 2 hold the two sides, and every cell must be
        // filled. At least one row must differ, which shows the two sides were not built from one
        // profile.
        assertTrue(Screens.waitFor(() -> details.getChildCount() == 36));
        boolean differs = false;
        for (int row = 0; row < 18; row++) {
            assertTrue(cell(details, row, 0).length() > 0 && cell(details, row, 2).length() > 0);
            differs |= !cell(details, row, 0).equals(cell(details, row, 2));
        }
        assertTrue(differs);

        for (int position = 1; position <= 2; position++) {
            LinearLayout chart = tab(position).findViewById(R.id.chartView);
            assertTrue(Screens.waitFor(() -> chart.getChildCount() == 1));
        }
        // The FEMALE_CHART argument of each MatchChartFragment decides whose birth data it must
        // hold: the female profile when true, the male one otherwise.
        for (Fragment f : holder.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchChartFragment) {
                MatchChartFragment chart = (MatchChartFragment) f;
                assertEquals(chart.getArguments().getBoolean("FEMALE_CHART") ? "Sita" : "Ravi", chart.birthData.name);
            }
        }

        View ashtakoot = tab(3);
        TextView ashtaTotal = ashtakoot.findViewById(R.id.totalRecieved);
        assertTrue(Screens.waitFor(() -> ashtaTotal.length() > 0));
        TableLayout ashtaTable = ashtakoot.findViewById(R.id.matchAshtakootTable);
        // 16 children are 8 rows, and the received column (1) must add up to the shown total,
        // which is out of 36.
        assertEquals(16, ashtaTable.getChildCount());
        assertEquals(ashtaTotal.getText().toString(), String.valueOf(columnSum(ashtaTable, 1)));
        assertEquals("36", ((TextView) ashtakoot.findViewById(R.id.totalRecievedOutof)).getText().toString());
        assertTrue(((TextView) ashtakoot.findViewById(R.id.ashtaConclusion)).getText().toString()
                .contains(ashtaTotal.getText() + " of 36"));

        View dashakoot = tab(4);
        TextView dashTotal = dashakoot.findViewById(R.id.totalRecieved);
        assertTrue(Screens.waitFor(() -> dashTotal.length() > 0));
        TableLayout dashTable = dashakoot.findViewById(R.id.matchDashakootTable);
        // 20 children are 10 rows, and Rajju is expected in data row 5. Here both totals are
        // checked as column sums: received in column 1 and out of in column 2.
        assertEquals(20, dashTable.getChildCount());
        assertEquals("Rajju", cell(dashTable, 5, 0));
        // Same columns as the ashtakoot table: received, then out of.
        assertEquals(dashTotal.getText().toString(), String.valueOf(columnSum(dashTable, 1)));
        assertEquals(((TextView) dashakoot.findViewById(R.id.totalRecievedOutof)).getText().toString(),
                String.valueOf(columnSum(dashTable, 2)));

        View manglik = tab(5);
        TextView report = manglik.findViewById(R.id.conclusionManglikTxt);
        assertTrue(Screens.waitFor(() -> report.length() > 0));
        // The male percentage must end in "%", and the female status only has to be non-empty.
        assertTrue(((TextView) manglik.findViewById(R.id.malePercentage)).getText().toString().endsWith("%"));
        assertTrue(((TextView) manglik.findViewById(R.id.femaleManglikStatus)).length() > 0);
        RadioGroup cards = manglik.findViewById(R.id.cardSelector);
        // Each pair is a radio id and the card it must reveal; the report card stays hidden
        // whichever side is checked.
        int[][] shown = {{R.id.maleManglik, R.id.maleCard}, {R.id.femaleManglik, R.id.femaleCard}};
        for (int[] pair : shown) {
            cards.check(pair[0]);
            assertEquals(View.VISIBLE, manglik.findViewById(pair[1]).getVisibility());
            assertEquals(View.GONE, manglik.findViewById(R.id.reportCard).getVisibility());
        }

        View conclusion = tab(6);
        TextView verdict = conclusion.findViewById(R.id.matcReportConclusion);
        assertTrue(Screens.waitFor(() -> verdict.length() > 0));
        // The conclusion repeats the ashtakoot total read on tab 3, so the two tabs must agree.
        assertEquals(ashtaTotal.getText() + " out of 36",
                ((TextView) conclusion.findViewById(R.id.ashtakootTxt)).getText().toString());
        String rajju = ((TextView) conclusion.findViewById(R.id.rajjuTxt)).getText().toString();
        // A received value of "0" in the Rajju row must give yes_present, and any other value
        // no_present.
        assertEquals(cell(dashTable, 5, 1).equals("0") ? holder.getString(R.string.yes_present)
                : holder.getString(R.string.no_present), rajju);
    }

    @Test
    public void chartsPickedInARowShowOneAndALateAnswerIsQuiet() {
        // Two picks are made without waiting in between. The chart must end with a single child
        // rather than one per answer, and settling afterwards confirms no late answer adds a
        // second.
        View page = tab(1);
        LinearLayout chart = page.findViewById(R.id.chartView);
        assertTrue(Screens.waitFor(() -> chart.getChildCount() == 1));
        MaterialSpinner spinner = page.findViewById(R.id.chartSpinner);
        spinner.getListView().performItemClick(null, 3, 3);
        spinner.getListView().performItemClick(null, 5, 5);
        assertTrue(Screens.waitFor(() -> chart.getChildCount() == 1));
        Screens.settle();
        assertEquals(1, chart.getChildCount());

        // This pick is left pending while the activity is torn down, and settle lets its answer
        // arrive; the test passes only if nothing throws.
        spinner.getListView().performItemClick(null, 7, 7);
        controller.pause().stop().destroy();
        Screens.settle();
    }
}
