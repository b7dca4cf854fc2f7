/*
 * Walks the profile screen end to end: the form on pager page 0, the saved list on page 1, the
 * place picker reached for a result, and the rows in ProfileDatabase. A profile is filled through
 * the date and time dialogs and AutocompleteActivity, saved, listed, opened toward AstrologyScreen
 * and reopened for editing, and the last check queries the profiles table directly. The second
 * test covers the form's guards: no place before a date, and no save with empty fields. Both start
 * StubServer and clear CreateProfileFragment's static day first.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CreateProfileFragment;
import unnamed.ProfileData;
import unnamed.ProfileDatabase;

/** Job 6: profiles are created through the form, listed, opened and edited. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {
    @Before
    public void setUp() {
        Screens.startServer();
        CreateProfileFragment.day = 0; // the form keeps its date in statics: start each test as a fresh process does
    }

    @Test
    public void createsListsOpensAndEditsAProfile() {
        ProfileView screen = Robolectric.buildActivity(ProfileView.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.profileFormPager);
        // With no saved profiles the screen opens on page 1, the list with its empty layout, and
        // the add button moves the pager to the form on page 0.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noProfileLayout).getVisibility());
        screen.findViewById(R.id.topAddProfileBtn).performClick();
        assertEquals(0, pager.getCurrentItem());

        ((EditText) screen.findViewById(R.id.nameText)).setText("Asha");
        screen.findViewById(R.id.ll_dob).performClick();
        // The dialog appears only after the click is handled on the looper, so the test waits
        // until the latest dialog is a DatePickerDialog.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker opens on 1990 when no date has been chosen.
        assertEquals(1990, date.getDatePicker().getYear());
        // DatePicker months count from 0, so 2 is March, and the form shows 07 Mar, 1990.
        date.updateDate(1990, 2, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("07 Mar, 1990", ((TextView) screen.findViewById(R.id.dobText)).getText().toString());
        screen.findViewById(R.id.ll_tob).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour 9, minute 5 appears in the list row as 09:05.
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The female choice is stored as gender "0", checked on the opened profile below.
        screen.findViewById(R.id.female).performClick();

        screen.findViewById(R.id.ll_pob).performClick();
        // The place button starts an activity for a result; the test runs that activity itself and
        // feeds its result code and intent back to ProfileView.
        Intent placeRequest = shadowOf(screen).getNextStartedActivityForResult().intent;
        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, placeRequest).setup().get();
        places.query.setText("delhi");
        // The first match for "delhi" comes back as New Delhi, whose latitude reaches the profile
        // as 28.6139.
        shadowOf(places.list).performItemClick(0);
        shadowOf(screen).receiveResult(placeRequest, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertEquals("New Delhi", ((TextView) screen.findViewById(R.id.pobText)).getText().toString());
        CreateProfileFragment form = (CreateProfileFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CreateProfileFragment).findFirst().get();
        screen.findViewById(R.id.saveProfileBtn).performClick(); // the place's timezone answer is not handled yet
        assertEquals("Form must be filled Completely!", ShadowToast.getTextOfLatestToast());
        // The timezone comes from a server request for the chosen place and reaches 5.5 only once
        // the looper has run, after which the second save succeeds.
        assertTrue(Screens.waitFor(() -> form.timezone == 5.5));
        screen.findViewById(R.id.saveProfileBtn).performClick();
        // A successful save starts ProfileView again, which is why a new instance is built to see
        // the list.
        assertEquals(ProfileView.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        ProfileView list = Robolectric.buildActivity(ProfileView.class).setup().get();
        ListView rows = list.findViewById(R.id.profileListView);
        // populateItems makes the ListView create its row views, so getChildAt(0) returns the
        // saved profile.
        shadowOf(rows).populateItems();
        View row = rows.getChildAt(0);
        assertEquals("Asha", ((TextView) row.findViewById(R.id.profileName)).getText().toString());
        // The list writes the date as day-month-year with months from 1, so the picker's month 2
        // appears as 03.
        assertEquals("07-03-1990", ((TextView) row.findViewById(R.id.profileDate)).getText().toString());
        assertEquals("09:05", ((TextView) row.findViewById(R.id.profileTime)).getText().toString());
        row.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(AstrologyScreen.class.getName(), opened.getComponent().getClassName());
        // The opened profile travels as a serialized ProfileData under PROFILE_SERIAL, its numbers
        // kept as strings.
        ProfileData profile = (ProfileData) opened.getSerializableExtra("PROFILE_SERIAL");
        assertEquals("0", profile.gender);
        assertEquals("28.6139", profile.latitude);
        assertEquals("5.5", profile.timezone);

        row.findViewById(R.id.profileEdit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        // The edit button's intent opens ProfileView straight on the form, with the update button
        // shown.
        ProfileView editor = Robolectric.buildActivity(ProfileView.class, edit).setup().get();
        assertEquals(0, ((ViewPager) editor.findViewById(R.id.profileFormPager)).getCurrentItem());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.updateProfileBtn).getVisibility());
        editor.findViewById(R.id.ll_dob).performClick();
        // The first date dialog stays the latest until the new one appears, so the wait also
        // requires a different instance.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog() != date);
        DatePickerDialog stored = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The editor loads the stored date back into the picker with the month turned back into
        // the 0-based value 2.
        assertEquals("1990-2-7", stored.getDatePicker().getYear() + "-" + stored.getDatePicker().getMonth() + "-" + stored.getDatePicker().getDayOfMonth());
        // Month 11 is December, which the table stores as 12.
        stored.updateDate(1991, 11, 31);
        stored.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) editor.findViewById(R.id.nameText)).setText("Asha Rao");
        editor.findViewById(R.id.updateProfileBtn).performClick();

        // Reading the table directly shows that the update replaced the row: exactly one row, with
        // the new name and date and the timezone still 5.5.
        ProfileDatabase db = new ProfileDatabase(editor);
        Cursor cursor = db.getReadableDatabase().rawQuery("SELECT name, date, month, year, timezone FROM profiles", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Asha Rao 31-12-1991 5.5", cursor.getString(0) + " " + cursor.getInt(1) + "-" + cursor.getInt(2) + "-" + cursor.getInt(3) + " " + cursor.getDouble(4));
        cursor.close();
    }

    @Test
    public void formAsksForTheDateBeforeThePlaceAndForEveryField() {
        // FROM_MATCH_PAGE opens the screen on the form, page 0, instead of the list.
        Intent fromMatch = new Intent(RuntimeEnvironment.getApplication(), ProfileView.class).putExtra("FROM_MATCH_PAGE", true);
        ProfileView screen = Robolectric.buildActivity(ProfileView.class, fromMatch).setup().get();
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.profileFormPager)).getCurrentItem());
        // Without a date the place button only shows a toast and starts nothing.
        screen.findViewById(R.id.ll_pob).performClick();
        assertEquals("Please set Date of Birth first !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        ((EditText) screen.findViewById(R.id.nameText)).setText("Ravi");
        // A name alone is not enough to save: the toast appears and no screen is started.
        screen.findViewById(R.id.saveProfileBtn).performClick();
        assertEquals("Form must be filled Completely!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
