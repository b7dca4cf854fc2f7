/*
 * Tests ProfileSelection against profiles written straight into ProfileDatabase. When one gender
 * has no profile, the screen shows a single error text in place of the selectors and a button that
 * opens the create form in ProfileView. Saving that form starts ProfileSelection again. When both
 * genders are present, there is one spinner per gender, and the chosen pair goes to
 * MatchFragmentHolder as serialized ProfileData extras. addProfile is also used by
 * MatchFragmentHolderTest, and shownError expects the page to hold only the error view.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dranomex.vedicrishiastro.astrosage.freekundli.ProfileView;
import dranomex.vedicrishiastro.astrosage.freekundli.R;
import unnamed.CreateProfileFragment;
import unnamed.ProfileData;
import unnamed.ProfileDatabase;

/** Job 11: ProfileSelection offers the stored profiles by gender and starts the match. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSelectionTest {

    /** Stores a profile with the ContentValues the create form writes (gender 1 male, 0 female). */
    static void addProfile(String name, int gender, int date, int month, int year) {
        // Each call opens and closes its own helper, so the row is written before any activity
        // reads the table. All profiles share one time and place; only name, gender and date vary.
        ProfileDatabase db = new ProfileDatabase(RuntimeEnvironment.getApplication());
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("gender", gender);
        values.put("hour", 10);
        values.put("minute", 30);
        values.put("date", date);
        values.put("month", month);
        values.put("year", year);
        values.put("place", "Delhi");
        values.put("latitude", 28.61);
        values.put("longitude", 77.21);
        values.put("timezone", 5.5);
        db.getWritableDatabase().insert("profiles", null, values);
        db.close();
    }

    static String shownError(ProfileSelection selection) {
        LinearLayout page = selection.findViewById(R.id.profileSelectorPage);
        // With a side missing, the page must have exactly one child, the error TextView; any other
        // layout fails here before the text is read.
        assertEquals(1, page.getChildCount());
        return ((TextView) page.getChildAt(0)).getText().toString();
    }

    @Test
    public void addsTheMissingSideThenMatchesTheChosenPair() {
        addProfile("Ravi", 1, 5, 3, 1990);
        addProfile("Amit", 1, 9, 11, 1988);
        ProfileSelection selection = Robolectric.buildActivity(ProfileSelection.class).setup().get();
        // Only male profiles exist, so the female error is the one shown.
        assertEquals(selection.getString(R.string.femaleErr), shownError(selection));

        selection.findViewById(R.id.matchAddProfile).performClick();
        Intent toForm = shadowOf(selection).getNextStartedActivity();
        assertEquals(ProfileView.class.getName(), toForm.getComponent().getClassName());
        assertTrue(toForm.getBooleanExtra("FROM_MATCH_PAGE", false));
        // Opening the form finishes the selection screen, and saving the form starts a new
        // ProfileSelection instead of returning to this one.
        assertTrue(selection.isFinishing());

        ProfileView profileView = Robolectric.buildActivity(ProfileView.class, toForm).setup().get();
        CreateProfileFragment form = null;
        // Takes the create form fragment; if none is present, form stays null and the next line
        // throws.
        for (Fragment f : profileView.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateProfileFragment) {
                form = (CreateProfileFragment) f;
            }
        }
        form.nameInput.setText("Sita");
        form.genderGroup.check(R.id.female);
        // The pickers are fresh instances given a null view, and the form uses their values on
        // save. The picker month 6 is zero-based, which is why the match extra below expects month
        // "7"; the time 8:15 comes through unchanged.
        new CreateProfileFragment.DatePickerFragment().onDateSet(null, 1992, 6, 21);
        new CreateProfileFragment.TimePickerFragment().onTimeSet(null, 8, 15);
        // pobView is static, so it is set on the class; the coordinates and timezone are set
        // straight on the form fields.
        CreateProfileFragment.pobView.setText("Delhi");
        form.latitude = 28.61;
        form.longitude = 77.21;
        form.timezone = 5.5;
        form.saveButton.performClick();
        Intent back = shadowOf(profileView).getNextStartedActivity();
        assertEquals(ProfileSelection.class.getName(), back.getComponent().getClassName());

        selection = Robolectric.buildActivity(ProfileSelection.class, back).setup().get();
        MaterialSpinner males = selection.findViewById(R.id.maleProfileSelector);
        MaterialSpinner females = selection.findViewById(R.id.femaleProfileSelector);
        // Males are listed in the order they were added, and the new female profile is the only
        // one on her side.
        assertEquals(Arrays.asList("Ravi", "Amit"), males.getItems());
        assertEquals(Arrays.asList("Sita"), females.getItems());
        males.expand();
        // The open list leaves out the shown name, so its first row is "Amit".
        males.getListView().performItemClick(null, 0, 0);
        selection.findViewById(R.id.matchkundliBtn).performClick();

        Intent match = shadowOf(selection).getNextStartedActivity();
        assertEquals(MatchFragmentHolder.class.getName(), match.getComponent().getClassName());
        // The pair arrives as ProfileData with string fields, and gender "0" for the female
        // matches addProfile's convention.
        ProfileData male = (ProfileData) match.getSerializableExtra("male");
        ProfileData female = (ProfileData) match.getSerializableExtra("female");
        assertEquals("Amit", male.name);
        assertEquals(Arrays.asList("9", "11", "1988"), Arrays.asList(male.day, male.month, male.year));
        assertEquals("Sita", female.name);
        assertEquals(Arrays.asList("21", "7", "1992", "8", "15"),
                Arrays.asList(female.day, female.month, female.year, female.hour, female.minute));
        assertEquals("0", female.gender);
    }

    @Test
    public void aMissingSideShowsItsErrorText() {
        Context context = RuntimeEnvironment.getApplication();
        // With an empty database both sides are missing, so the combined error shows; after one
        // female profile is added, only the male error remains.
        assertEquals(context.getString(R.string.maleFemaleErr),
                shownError(Robolectric.buildActivity(ProfileSelection.class).setup().get()));
        addProfile("Sita", 0, 21, 7, 1992);
        assertEquals(context.getString(R.string.maleErr),
                shownError(Robolectric.buildActivity(ProfileSelection.class).setup().get()));
    }
}
