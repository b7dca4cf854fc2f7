/*
 * Checks the festival calendar screen: the month spinner, today's row and its panchang button,
 * another month's rows read from the raw fest resource, and search by name with its too-short and
 * no-result cases. shownNames lays out the RecyclerView and collects the name on every card of
 * every row, so lists compare as plain strings. The second test calls buildMonthList directly with
 * a hand-made month to see where today's row lands.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.festivals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dranomex.vedicrishiastro.astrosage.freekundli.PanchangScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

/** Job 14: FestivalView lists each month's festivals, marks today and searches by name. */
@RunWith(RobolectricTestRunner.class)
public class FestivalViewTest {

    /** The festival names on the list's cards, row by row, and lays the list out first. */
    static List<String> shownNames(FestivalView view) {
        // A RecyclerView binds children only after measure and layout; the 20000-pixel height lets
        // every row of a month be bound at once, not just the first screenful.
        RecyclerView list = view.findViewById(R.id.festivalRecycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row holds its cards in rightBlock, one CardView per name, with the name as the
            // first view inside the card's first child.
            LinearLayout block = list.getChildAt(i).findViewById(R.id.rightBlock);
            for (int c = 0; c < block.getChildCount(); c++) {
                ViewGroup card = (ViewGroup) ((CardView) block.getChildAt(c)).getChildAt(0);
                names.add(((TextView) card.getChildAt(0)).getText().toString());
            }
        }
        return names;
    }

    @Test
    public void listsMonthsMarksTodayAndSearches() throws Exception {
        Calendar now = Calendar.getInstance();
        FestivalView view = Robolectric.buildActivity(FestivalView.class).setup().get();
        Spinner months = view.findViewById(R.id.monthSelector);
        // The spinner's first entry is January of the current year.
        assertEquals("January " + now.get(Calendar.YEAR), months.getAdapter().getItem(0));

        // Today's row carries the mark and the button to that day's panchang.
        RecyclerView list = view.findViewById(R.id.festivalRecycler);
        // Called only for its layout pass, so that findViewByPosition can return today's row.
        shownNames(view);
        // selectedPosition is the row index the screen gave to today.
        View today = list.getLayoutManager().findViewByPosition(view.selectedPosition);
        // Dates are shown with two digits, e.g. day 5 as 05.
        assertEquals(String.format("%02d", now.get(Calendar.DAY_OF_MONTH)),
                ((TextView) today.findViewById(R.id.dateHolder)).getText().toString());
        TextView cta = today.findViewById(R.id.ctaBtn);
        assertEquals(View.VISIBLE, cta.getVisibility());
        cta.performClick();
        Intent panchang = shadowOf(view).getNextStartedActivity();
        assertEquals(PanchangScreen.class.getName(), panchang.getComponent().getClassName());
        assertTrue(panchang.getBooleanExtra("FROM_FEST", false));
        assertEquals(now.get(Calendar.DAY_OF_MONTH), panchang.getIntExtra("FEST_DAY", 0));
        // Calendar months count from 0, so FEST_MONTH is the Calendar month plus one.
        assertEquals(now.get(Calendar.MONTH) + 1, panchang.getIntExtra("FEST_MONTH", 0));
        assertEquals(now.get(Calendar.YEAR), panchang.getIntExtra("FEST_YEAR", 0));

        // Another month shows its festivals from raw/fest, one card per name.
        int other = (now.get(Calendar.MONTH) + 6) % 12;
        months.setSelection(other);
        shadowOf(Looper.getMainLooper()).idle();
        // raw/fest holds one array per month in spinner order, and one entry may list several
        // names separated by ", ", each shown on its own card.
        JSONArray month = new JSONArray(new String(view.getResources().openRawResource(R.raw.fest).readAllBytes()))
                .getJSONArray(other);
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < month.length(); i++) {
            for (String name : month.getJSONObject(i).getString("name").split(", ")) {
                expected.add(name);
            }
        }
        assertEquals(expected, shownNames(view));

        view.findViewById(R.id.searchBtn).performClick();
        EditText search = view.findViewById(R.id.festivalSerach);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.setText("Holi");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // "Holi" matches both names that contain it, in list order.
        assertEquals(List.of("Holika Dahan", "Holi"), shownNames(view));
        // Three letters are below the search minimum and bring only the toast.
        search.setText("Hol");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Please enter more character", ShadowToast.getTextOfLatestToast());
        search.setText("Lantern");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A search with no match hides the list and shows the noResult view.
        assertEquals(View.VISIBLE, view.findViewById(R.id.noResult).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // Pressing the search button again closes the search, restores the spinner and brings back
        // the month that was selected.
        view.findViewById(R.id.searchBtn).performClick();
        assertEquals(View.GONE, view.findViewById(R.id.noResult).getVisibility());
        assertEquals(View.VISIBLE, months.getVisibility());
        assertEquals(expected, shownNames(view));
    }

    @Test
    public void todaysMarkKeepsDateOrderAndAnEmptyMonthGetsOnlyIt() throws Exception {
        FestivalView view = Robolectric.buildActivity(FestivalView.class).setup().get();
        // Pointing the selected month at the current month makes buildMonthList insert today's row
        // among the festivals.
        view.selectedMonth = view.currentMonth;
        // Day 15 falls between the festivals on 10 and 25, so today's row goes in at index 2 of
        // four.
        view.currentDay = 15;
        JSONArray month = new JSONArray();
        for (int date : new int[] {2, 10, 25}) {
            month.put(new JSONObject().put("date", date).put("day", "Monday").put("name", "Fest " + date)
                    .put("month", view.currentMonth + 1));
        }
        // buildMonthList also sets selectedPosition, which the next assertions read.
        ArrayList<HashMap<String, String>> rows = view.buildMonthList(month);
        assertEquals(4, rows.size());
        assertEquals(2, view.selectedPosition);
        assertEquals("No Festival Today", rows.get(2).get("name"));
        assertEquals("15", rows.get(2).get("date"));
        // Only today's row has current set to "yes"; festival rows get "no".
        assertEquals("yes", rows.get(2).get("current"));
        assertEquals("no", rows.get(3).get("current"));

        // An empty month still gets today's row, with its month written from 1.
        rows = view.buildMonthList(new JSONArray());
        assertEquals(1, rows.size());
        assertEquals("No Festival Today", rows.get(0).get("name"));
        assertEquals(String.valueOf(view.currentMonth + 1), rows.get(0).get("month"));
    }
}
