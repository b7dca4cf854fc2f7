/*
 * Tests the nearby temple flow. Setting up Home fills the shared PlaceInfo list, TempleNearMe
 * lists those places nearest first, and clicking an entry starts PlaceView, which loads distance,
 * reviews and photos before the checks run. setUp empties the shared list so a result left from an
 * earlier test cannot satisfy the wait. The tests cover a full entry with its call, directions and
 * share intents, and entries lacking reviews, phone or hours. They also cover directions with only
 * a web link handler installed, and no network giving an empty list.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.nearme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import dranomex.vedicrishiastro.astrosage.freekundli.Home;
import dranomex.vedicrishiastro.astrosage.freekundli.R;
import dranomex.vedicrishiastro.astrosage.freekundli.Screens;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PlaceInfo;

/** Job 17: Home's nearby search feeds TempleNearMe; a temple opens PlaceView with its details. */
@RunWith(RobolectricTestRunner.class)
public class TempleNearMeTest {
    @Before
    public void setUp() {
        Screens.startServer();
        // The PlaceInfo instance outlives each test; without this reset, the wait in
        // templesFoundFromHome could pass on old data.
        PlaceInfo.getInstance().places = new ArrayList<>();
    }

    /** Opens Home as the app starts it and waits for its nearby search to fill PlaceInfo. */
    private static TempleNearMe templesFoundFromHome() {
        Robolectric.buildActivity(Home.class).setup();
        // TempleNearMe is built only after the list is non-empty, so its list reflects the places
        // found.
        assertTrue(Screens.waitFor(() -> !PlaceInfo.getInstance().places.isEmpty()));
        return Robolectric.buildActivity(TempleNearMe.class).setup().get();
    }

    /** Opens PlaceView for the listed temple whose stand-in id starts with prefix, and waits for its details. */
    private static PlaceView open(TempleNearMe temples, String prefix) {
        ListView list = temples.findViewById(R.id.templeList);
        // Every entry whose id matches is clicked, but only the first started intent is taken. If
        // nothing matches, that intent is null and building PlaceView fails.
        for (int i = 0; i < temples.temples.size(); i++) {
            if (temples.temples.get(i).placeId.startsWith(prefix)) {
                shadowOf(list).performItemClick(i);
            }
        }
        PlaceView place = Robolectric.buildActivity(PlaceView.class, shadowOf(temples).getNextStartedActivity()).setup().get();
        // Waits until distance and review count are shown and every expected photo has arrived,
        // that is, bitmaps.size() equals photoCount.
        assertTrue(Screens.waitFor(() -> place.distanceText.getText().length() > 0
                && place.reviewsCount.getText().length() > 0 && place.bitmaps.size() == place.photoCount));
        return place;
    }

    private static String text(PlaceView place, int id) {
        return ((TextView) place.findViewById(id)).getText().toString();
    }

    @Test
    public void nearestTempleShowsItsDetailsAndHandsOff() {
        TempleNearMe temples = templesFoundFromHome();
        ListView list = temples.findViewById(R.id.templeList);
        // Five temples are listed, and distance must not decrease from one entry to the next.
        assertEquals(5, list.getAdapter().getCount());
        for (int i = 1; i < temples.temples.size(); i++) {
            assertTrue(TempleNearMe.distance(temples.temples.get(i - 1)) <= TempleNearMe.distance(temples.temples.get(i)));
        }
        PlaceInfo nearest = temples.temples.get(0);
        // Each row text is the name, a newline, then the address.
        assertEquals(nearest.name + "\n" + nearest.address, list.getAdapter().getItem(0));

        PlaceView place = open(temples, nearest.placeId);
        assertEquals(nearest.name, text(place, R.id.templeName));
        assertEquals(nearest.rating, text(place, R.id.ratingNum));
        // The bar must be within 0.05 of the parsed rating text.
        assertEquals(Float.parseFloat(nearest.rating), place.ratingBar.getRating(), 0.05f);
        assertTrue(text(place, R.id.addressComplete).startsWith(nearest.address));
        // The phone must start with 0 followed by digits and spaces. Distance is whole metres or
        // decimal km, the duration is "(N min)" or "(N mins)", and the status is Open or Close.
        assertTrue(text(place, R.id.phoneNum).matches("0[\\d ]+"));
        assertTrue(text(place, R.id.distanceText).matches("\\d+ m|[\\d.]+ km"));
        assertTrue(text(place, R.id.durationText).matches("\\(\\d+ mins?\\)"));
        assertTrue(text(place, R.id.currentStatus).matches("Open|Close"));
        assertEquals(View.VISIBLE, place.openingContainer.getVisibility());
        // Seven hour rows, one per weekday, the first starting with Monday.
        assertEquals(7, place.timeHolder.getChildCount());
        assertTrue(((TextView) place.timeHolder.getChildAt(0)).getText().toString().startsWith("Monday: "));
        assertTrue(place.reviewsHolder.getChildCount() > 0);
        // The count text must equal the number of review views shown.
        assertEquals(place.reviewsHolder.getChildCount() + " reviews", text(place, R.id.reviewsCount));
        // The image list holds two photos, and the first credit begins "Credit - Photo 1 of ".
        assertEquals(2, place.imageList.getAdapter().getItemCount());
        View photo = place.imageList.getLayoutManager().findViewByPosition(0);
        assertTrue(((TextView) photo.findViewById(R.id.imgCredits)).getText().toString().startsWith("Credit - Photo 1 of "));

        place.findViewById(R.id.callBtn).performClick();
        Intent call = shadowOf(place).getNextStartedActivity();
        // The dial intent carries "tel:" plus the displayed number as shown, spaces included.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + text(place, R.id.phoneNum), call.getData().toString());
        place.findViewById(R.id.getDirectionBtn).performClick();
        Intent directions = shadowOf(place).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // Directions must end with the latitude and longitude joined by a comma.
        assertTrue(directions.getData().toString().endsWith(nearest.latitude + "," + nearest.longitude));
        place.findViewById(R.id.shareBtn).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does, and its
        // text must carry the place id as query_place_id.
        Intent share = shadowOf(place).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("query_place_id=" + nearest.placeId));
    }

    /** The stand-in's temple 3 has no reviews, 4 no phone, 5 no opening hours. */
    @Test
    public void placeWithoutReviewsPhoneOrHoursShowsTheRest() {
        TempleNearMe temples = templesFoundFromHome();
        // Each missing field removes only its own part. With no reviews, hours and phone still
        // show. With no phone, the call button is disabled but distance remains. With no hours,
        // the opening container is hidden but reviews stay.
        PlaceView noReviews = open(temples, "STUB_2_");
        assertEquals("No Reviews Available!", text(noReviews, R.id.reviewsHolderTitle));
        assertEquals(0, noReviews.reviewsHolder.getChildCount());
        assertEquals(View.VISIBLE, noReviews.openingContainer.getVisibility());
        assertEquals(7, noReviews.timeHolder.getChildCount());
        assertTrue(text(noReviews, R.id.currentStatus).matches("Open|Close"));
        assertTrue(text(noReviews, R.id.phoneNum).matches("0[\\d ]+"));

        PlaceView noPhone = open(temples, "STUB_3_");
        assertEquals("Not Available", text(noPhone, R.id.phoneNum));
        assertFalse(noPhone.callButton.isEnabled());
        assertTrue(text(noPhone, R.id.distanceText).length() > 0);

        PlaceView noHours = open(temples, "STUB_4_");
        assertEquals(View.GONE, noHours.openingContainer.getVisibility());
        assertTrue(noHours.reviewsHolder.getChildCount() > 0);
        assertTrue(text(noHours, R.id.addressComplete).length() > 0);
    }

    /** On a phone without Google Maps the directions go to whatever app opens web links. */
    @Test
    public void directionsNeedNoMapsApp() {
        PlaceView place = open(templesFoundFromHome(), "STUB_0_");
        // With checkActivities(true), startActivity throws unless some activity resolves the
        // intent, so registering a browser for https VIEW is what lets the directions click
        // succeed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, links);
        place.findViewById(R.id.getDirectionBtn).performClick();
        // Only the action is checked; reaching this line already means the intent resolved to the
        // registered https handler.
        assertEquals(Intent.ACTION_VIEW, shadowOf(place).getNextStartedActivity().getAction());
    }

    @Test
    public void noTemplesFoundShowsTheEmptyText() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the list comes up empty and the noTemples view is shown instead.
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Home.class).setup();
        TempleNearMe temples = Robolectric.buildActivity(TempleNearMe.class).setup().get();
        assertEquals(0, temples.templeList.getAdapter().getCount());
        assertEquals(View.VISIBLE, temples.findViewById(R.id.noTemples).getVisibility());
    }
}
