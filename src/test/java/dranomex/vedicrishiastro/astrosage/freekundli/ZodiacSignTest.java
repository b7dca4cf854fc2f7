/*
 * Checks the zodiac grid and the SunSign screen it opens. The grid adapter is asked directly for
 * Leo's cell at position 4, that cell is clicked, and SunSign is built from the started intent.
 * SunSign fetches its predictions from StubServer, so the test waits for the personal text before
 * reading the name, date range, icon and six prediction fields.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import dranomex.vedicrishiastro.astrosage.freekundli.sunsign.SunSign;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the grid of the twelve signs; a sign opens SunSign with its six daily predictions. */
@RunWith(RobolectricTestRunner.class)
public class ZodiacSignTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void signOpensItsDailyPrediction() {
        ZodiacSign zodiac = Robolectric.buildActivity(ZodiacSign.class).setup().get();
        GridView grid = zodiac.findViewById(R.id.zodiacGrid);
        assertEquals(12, grid.getAdapter().getCount());
        // Building the cell from the adapter avoids laying out the grid; position 4 is the fifth
        // sign, Leo.
        View leo = grid.getAdapter().getView(4, null, grid);
        assertEquals("Leo", ((TextView) leo.findViewById(R.id.grid_text)).getText().toString());
        assertEquals("(July 23 - August 23)", ((TextView) leo.findViewById(R.id.dateText)).getText().toString());
        grid.performItemClick(leo, 4, 4);
        Intent intent = shadowOf(zodiac).getNextStartedActivity();
        assertEquals(SunSign.class.getName(), intent.getComponent().getClassName());

        SunSign sunSign = Robolectric.buildActivity(SunSign.class, intent).setup().get();
        TextView personal = sunSign.findViewById(R.id.predictionPersonal);
        // Predictions arrive only after a request, so the test waits for one field and then checks
        // that the progress dialog has closed.
        assertTrue(Screens.waitFor(() -> personal.getText().length() > 0));
        assertFalse(sunSign.progressDialog.isShowing());
        assertTrue(((TextView) sunSign.findViewById(R.id.sunsignname)).getText().toString().equalsIgnoreCase("leo"));
        // Here the date range has spaces inside the parentheses, unlike the grid cell.
        assertEquals("( July 23 - August 23 )", ((TextView) sunSign.findViewById(R.id.dateTextFull)).getText().toString());
        assertEquals(R.drawable.ic_leo, shadowOf(((ImageView) sunSign.findViewById(R.id.grid_sign_image)).getDrawable()).getCreatedFromResId());
        int[] predictions = {R.id.predictionHealth, R.id.predictionProfession, R.id.predictionLuck,
                R.id.predictionTravel, R.id.predictionEmotional, R.id.predictionPersonal};
        // Each topic word pairs with the prediction id at the same index, and every text must also
        // open with the sign's name.
        String[] topics = {"health", "work", "luck", "travel", "feelings", "personal life"};
        for (int i = 0; i < predictions.length; i++) {
            String text = ((TextView) sunSign.findViewById(predictions[i])).getText().toString();
            assertTrue(text, text.startsWith("Leo") && text.contains(topics[i]));
        }
    }
}
