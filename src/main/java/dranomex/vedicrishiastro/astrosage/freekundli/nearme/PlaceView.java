/*
 * Shows the details screen for one place that arrives as a serialized PlaceInfo extra. onCreate
 * binds the views and fills the name and rating from that extra. It then asks the PlacesClient for
 * the place and sends a place-details JSON request whose callback runs bindPlaceDetails and then
 * populateReviews. bindPlaceDetails wires the call, directions and share buttons and starts
 * fetchDistance, a second request that fills the distance and duration labels. Photos come in
 * through loadPhoto and addPhoto, which gather bitmaps and captions and swap in a captioned
 * adapter once photoCount of them have arrived.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.nearme;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import dranomex.vedicrishiastro.astrosage.freekundli.AstroSetting;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.CreditsAdapter;
import unnamed.JsonRequest;
import unnamed.OnCompleteListener;
import unnamed.PhotoMeta;
import unnamed.PhotoResult;
import unnamed.PlaceDetailsListener;
import unnamed.PlaceInfo;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.Places;
import unnamed.Task;

public class PlaceView extends BaseActivity {

    /**
     * Created in onCreate; fetchPlace and loadPhoto both go through it, so neither can run before
     * onCreate.
     */
    public PlacesClient placesClient;

    /**
     * Bound in onCreate before any request is started, because the response callbacks write
     * straight into these views.
     */
    public TextView nameText, addressText, reviewsTitle, ratingText,
            phoneText, distanceText, durationText,
            statusText, reviewsCount;

    public RelativeLayout openingContainer;
    public RatingBar ratingBar;

    public LinearLayout reviewsHolder, directionButton,
            shareButton, callButton, timeHolder;

    /**
     * Read from the "data" extra in onCreate; the click listeners and fetchDistance use its
     * coordinates and ids, so it must be set before any of them run.
     */
    public PlaceInfo place;
    public RecyclerView imageList;


    public String placeId;
    public CreditsAdapter imageAdapter;

    /**
     * Kept parallel to bitmaps: addPhoto appends to both together, so caption i belongs to bitmap
     * i.
     */
    public ArrayList<CharSequence> captions = new ArrayList<>();
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public List<PhotoMeta> photoMetas;

    /**
     * Reads the number from phoneText at click time, so it dials whatever bindPlaceDetails last
     * wrote there; it is attached only when the details carry a phone number.
     */
    public View.OnClickListener onCallClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // For a displayed number like "+91 11 2345 6789" this builds "tel:+91 11 2345 6789";
            // ACTION_DIAL only opens the dialer with the number filled in and places no call.
            callIntent.setData(Uri.parse(String.format("tel:%1$s", phoneText.getText().toString().trim())));
            startActivity(callIntent);
        }
    };

    public int photoCount=0;
    /**
     * Attached in bindPlaceDetails, so the button does nothing until the details response has been
     * parsed.
     */
    public View.OnClickListener onDirectionsClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A maps directions link: Google Maps opens it where installed, else a browser does.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + place.latitude + "," + place.longitude + "")));
        }
    };

    public int reviewCount = 0;
    /**
     * The subject is the name, a newline, then the address; the text is a maps search link
     * followed by the app's store link, chosen through a system chooser.
     */
    public View.OnClickListener onShareClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "" + place.name + " \n" + place.address);
            // With latitude 28.6, longitude 77.2 and place id "abc", the link ends
            // "query=28.6,77.2&query_place_id=abc".
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://www.google.com/maps/search/?api=1&query=" + place.latitude + "," + place.longitude + "&query_place_id=" + placeId + "\n\n Download ShrineGuide App from Play Store Now! \n\nhttps://play.google.com/store/apps/details?id=dranomex.vedicrishiastro.astrosage.freekundli");
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        }
    };

    /**
     * The parameter is typed Serializable, but onCreate casts the "data" extra to PlaceInfo, so
     * callers must pass a PlaceInfo or the cast throws ClassCastException.
     */
    public static Intent createIntent(Context context, final Serializable placeInfo) {
        final Intent intent = new Intent(context, PlaceView.class);
        intent.putExtra("data", placeInfo);
        return intent;
    }

    /**
     * Parses the place-details JSON for opening hours and reviews and builds one vertical block
     * per review: author, text, a row with stars and the "Reviewed ..." age, and a divider.
     */
    public List<HashMap<String, String>> populateReviews(String reviewJson) {

        LinearLayout.LayoutParams params;
        LinearLayout linearLayout;
        TextView authorName, reviewContent, reviewRating, reviewDate;
        View lineDivider;

        List<HashMap<String, String>> reviews = new ArrayList<>();
        try {
            JSONObject reviewData = new JSONObject(reviewJson);

            // A missing "result" throws here; the catch below turns org.json's "No value for ..."
            // message into the no-reviews title.
            JSONObject placeData = reviewData.getJSONObject("result");

            // A place without "reviews" reads as an empty list, so its opening hours still show.
            final JSONArray reviewsArray = placeData.has("reviews") ? placeData.getJSONArray("reviews") : new JSONArray();

            // isNull is true both for a missing key and for a JSON null, so either case hides the
            // hours box.
            if (!placeData.isNull("opening_hours")) {
                openingContainer.setVisibility(View.VISIBLE);
                showOpeningHours(placeData.getJSONObject("opening_hours"));
            } else {
                openingContainer.setVisibility(View.GONE);
            }

            // With no reviews the holder keeps its existing children and reviewCount keeps its
            // previous value, which is 0 on first load.
            if (reviewsArray.length() > 0) {

                // Cleared first so a second call with fresh data does not stack duplicate review
                // blocks.
                reviewsHolder.removeAllViews();

                for (int i = 0; i < reviewsArray.length(); i++) {

                    JSONObject rev = reviewsArray.getJSONObject(i);
                    // Any review lacking one of these four keys throws and ends the loop; blocks
                    // already added stay, and reviewCount is not updated because its assignment
                    // comes after the loop.
                    String name = rev.getString("author_name");
                    String text = rev.getString("text");
                    // getString turns a numeric rating into text, so a rating of 4 becomes "4" and
                    // is parsed back to 4.0f for the stars.
                    String rate = rev.getString("rating");
                    String time = rev.getString("relative_time_description");

                    // One params object is shared by the author and text views; both fill the
                    // width and wrap their height.
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    linearLayout = new LinearLayout(this);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.VERTICAL);


                    authorName = new TextView(this);
                    authorName.setLayoutParams(params);
                    authorName.setPadding(25, 12, 12, 6);
                    authorName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    authorName.setTypeface(null, Typeface.BOLD);
                    authorName.setTextColor(Color.parseColor("#000000"));
                    authorName.setText(name);

                    reviewContent = new TextView(this);
                    reviewContent.setLayoutParams(params);
                    reviewContent.setPadding(25, 5, 12, 18);
                    reviewContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    reviewContent.setLineSpacing(1.25f, 1.2f);

                    reviewContent.setTextColor(Color.parseColor("#303030"));

                    // Reviews with text are quoted and get blue stars; reviews with empty text
                    // read "No comments provided!" and get orange stars. The two branches build
                    // otherwise identical rows.
                    if (!text.isEmpty()) {
                        if (!text.equalsIgnoreCase("")) {
                            reviewContent.setText("“ " + text + " ”");

                            LinearLayout lowerLayout = new LinearLayout(this);
                            lowerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            lowerLayout.setOrientation(LinearLayout.HORIZONTAL);

                            reviewRating = new TextView(this);
                            reviewRating.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f));
                            reviewRating.setPadding(25, 5, 25, 15);
                            reviewRating.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            reviewRating.setText(rate);

                            LinearLayout reviewRatingLayout = new LinearLayout(this);
                            // The star box and the date view both use width 0 with weight 1, so
                            // they split the row evenly: stars at bottom-start, date
                            // right-aligned.
                            reviewRatingLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                            reviewRatingLayout.setGravity(Gravity.START | Gravity.BOTTOM);

                            RatingBar reviewRatingbar = new RatingBar(this, null, android.R.attr.ratingBarStyleSmall);
                            LinearLayout.LayoutParams ratingBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            ratingBarParams.setMarginStart(25);
                            reviewRatingbar.setLayoutParams(ratingBarParams);
                            reviewRatingbar.setIsIndicator(true);
                            reviewRatingbar.setNumStars(5);
                            // A rating string that is not a number throws NumberFormatException,
                            // which the JSONException catch below does not handle.
                            reviewRatingbar.setRating(Float.parseFloat(rate));
                            DrawableCompat.setTint(reviewRatingbar.getProgressDrawable(), Color.parseColor("#0079F7"));


                            reviewRatingLayout.addView(reviewRatingbar);

                            reviewDate = new TextView(this);
                            reviewDate.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                            reviewDate.setGravity(Gravity.END);
                            reviewDate.setPadding(25, 0, 25, 15);
                            reviewDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            reviewDate.setText("Reviewed " + time);

                            lowerLayout.addView(reviewRatingLayout);
                            lowerLayout.addView(reviewDate);

                            lineDivider = new View(this);
                            // A one-pixel-high grey line with 10 px above and below separates each
                            // review from the next.
                            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                            viewParams.setMargins(0, 10, 0, 10);
                            lineDivider.setLayoutParams(viewParams);
                            lineDivider.setBackgroundColor(Color.parseColor("#c9c9c9"));

                            linearLayout.addView(authorName);
                            linearLayout.addView(reviewContent);
                            linearLayout.addView(lowerLayout);
                            linearLayout.addView(lineDivider);

                            reviewsHolder.addView(linearLayout);
                        }
                    } else {
                        reviewContent.setText("No comments provided!");

                        LinearLayout lowerLayout = new LinearLayout(this);
                        lowerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        lowerLayout.setOrientation(LinearLayout.HORIZONTAL);

                        reviewRating = new TextView(this);
                        reviewRating.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f));
                        reviewRating.setPadding(25, 5, 25, 15);
                        reviewRating.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        reviewRating.setText(rate);

                        LinearLayout reviewRatingLayout = new LinearLayout(this);
                        reviewRatingLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                        reviewRatingLayout.setGravity(Gravity.START | Gravity.BOTTOM);

                        RatingBar reviewRatingbar = new RatingBar(this, null, android.R.attr.ratingBarStyleSmall);
                        LinearLayout.LayoutParams ratingBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        ratingBarParams.setMarginStart(25);
                        reviewRatingbar.setLayoutParams(ratingBarParams);
                        reviewRatingbar.setIsIndicator(true);
                        reviewRatingbar.setNumStars(5);
                        reviewRatingbar.setRating(Float.parseFloat(rate));
                        DrawableCompat.setTint(reviewRatingbar.getProgressDrawable(), Color.parseColor("#FF5722"));

                        reviewRatingLayout.addView(reviewRatingbar);

                        reviewDate = new TextView(this);
                        reviewDate.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                        reviewDate.setGravity(Gravity.END);
                        reviewDate.setPadding(25, 0, 25, 15);
                        reviewDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        reviewDate.setText("Reviewed " + time);

                        lowerLayout.addView(reviewRatingLayout);
                        lowerLayout.addView(reviewDate);

                        lineDivider = new View(this);
                        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                        viewParams.setMargins(0, 10, 0, 10);
                        lineDivider.setLayoutParams(viewParams);
                        lineDivider.setBackgroundColor(Color.parseColor("#c9c9c9"));

                        linearLayout.addView(authorName);
                        linearLayout.addView(reviewContent);
                        linearLayout.addView(lowerLayout);
                        linearLayout.addView(lineDivider);

                        reviewsHolder.addView(linearLayout);

                    }

                }
                // Set only when the whole loop has finished, so the count matches the blocks
                // built.
                reviewCount = reviewsArray.length();

            } else {
                reviewsTitle.setText("No Reviews Available!");
            }

        } catch (JSONException e) {
            e.printStackTrace();

            if (e.toString().contains("No value")) {
                reviewsTitle.setText("No Reviews Available!");

            }
        }
        // Runs after both the normal path and the catch, so the label always updates, e.g. "5
        // reviews", or "0 reviews" when nothing was parsed.
        reviewsCount.setText(reviewCount + " reviews");


        return reviews;
    }


    /**
     * Fills the address and phone from the details response, falling back to "Not Available" and
     * the address already in place. If parsing fails before the buttons are wired, directions and
     * share stay unbound and the distance request is never started.
     */
    public void bindPlaceDetails(String placeData) {

        String phoneNum = "Not Available";
        String formatAddress = place.address;
        try {
            JSONObject jsonData = new JSONObject(placeData);
            JSONObject results = jsonData.getJSONObject("result");
            if (!results.isNull("formatted_phone_number")) {
                phoneNum = results.getString("formatted_phone_number");
                callButton.setEnabled(true);
                callButton.setOnClickListener(onCallClick);

            } else {
                // Disabled and its listener cleared, so a dialer wired by an earlier bind does not
                // carry over to a place with no phone number.
                callButton.setEnabled(false);
                callButton.setOnClickListener(null);
            }
            if (!results.isNull("formatted_address")) {
                formatAddress = results.getString("formatted_address");

            }

            addressText.setText(formatAddress);
            directionButton.setOnClickListener(onDirectionsClick);
            phoneText.setText(phoneNum);
            shareButton.setOnClickListener(onShareClick);
            fetchDistance();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the distance matrix service for the trip from the user's coordinates to this place id
     * and fills the distance and duration labels.
     */
    public final void fetchDistance() {
        // Locale.US makes %f print a dot decimal with six places, e.g. 28.6139 becomes
        // "28.613900", whatever the device locale.
        String distUrl = String.format(Locale.US, getString(R.string.mapsApi) + "distancematrix/json?origins=%f,%f&destinations=place_id:%3$s&key=YOUR_GOOGLE_MAPS_API_KEY",
                place.userLatitude, place.userLongitude, place.placeId);

        // placeholder request body
        JSONObject js = new JSONObject();
        try {
            js.put("NULL", "NULL");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        new JsonRequest(distUrl, new JsonRequest.Callback() {
            @Override
            public void onResponse(String data) {
                try {

                    // Only rows[0].elements[0] is read; a missing distance or duration throws, and
                    // both labels keep their earlier text.
                    JSONObject matrixData = new JSONObject(data);

                    JSONArray rows = matrixData.getJSONArray("rows");

                    JSONObject rowData = rows.getJSONObject(0);

                    JSONArray elements = rowData.getJSONArray("elements");

                    JSONObject elementData = elements.getJSONObject(0);

                    JSONObject distanceData = elementData.getJSONObject("distance");
                    JSONObject durationData = elementData.getJSONObject("duration");

                    String distance = distanceData.getString("text");
                    String walkingTime = durationData.getString("text");
                    distanceText.setText(distance);
                    // The duration is shown in brackets, e.g. "(12 mins)".
                    durationText.setText("(" + walkingTime + ")");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).execute(new JSONObject[]{js});


    }


    /**
     * Order matters: views are bound and the list is set up before the place is read and requests
     * started, since every callback writes into these views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_view);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        placesClient = Places.createClient(this);

        reviewsHolder = findViewById(R.id.reviewsHolder);
        nameText = findViewById(R.id.templeName);
        addressText = findViewById(R.id.addressComplete);
        reviewsTitle = findViewById(R.id.reviewsHolderTitle);
        ratingBar = findViewById(R.id.stars);
        ratingText = findViewById(R.id.ratingNum);
        phoneText = findViewById(R.id.phoneNum);
        reviewsCount = findViewById(R.id.reviewsCount);
        distanceText = findViewById(R.id.distanceText);
        durationText = findViewById(R.id.durationText);
        // The header stars are tinted white.
        DrawableCompat.setTint(ratingBar.getProgressDrawable(), Color.WHITE);
        statusText = findViewById(R.id.currentStatus);
        openingContainer = findViewById(R.id.openingContainer);

        timeHolder = findViewById(R.id.timeHolder);
        directionButton = findViewById(R.id.getDirectionBtn);
        callButton = findViewById(R.id.callBtn);
        shareButton = findViewById(R.id.shareBtn);

        imageList = findViewById(R.id.imageViews);
        // A horizontal list with a PagerSnapHelper snaps to one image per swipe. It starts on the
        // shared bitmaps list with no captions until addPhoto replaces the adapter.
        imageList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        imageList.setItemAnimator(new DefaultItemAnimator());
        new PagerSnapHelper().attachToRecyclerView(imageList);
        imageList.setNestedScrollingEnabled(false);
        imageAdapter = new CreditsAdapter(bitmaps, this);
        imageList.setAdapter(imageAdapter);


        // Uses the same "data" key that createIntent writes.
        place = (PlaceInfo) getIntent().getSerializableExtra("data");
        placeId = place.placeId;

        nameText.setText(place.name);

        placesClient.fetchPlace(placeId).addOnCompleteListener(new PlaceDetailsListener(this));

        // The rating string is parsed for the stars and shown as-is beside them, e.g. "4.5" gives
        // four and a half stars and the text "4.5". A non-numeric rating throws here.
        ratingBar.setRating(Float.parseFloat(place.rating));
        ratingText.setText(place.rating);

        // placeholder request body
        JSONObject js = new JSONObject();
        try {
            js.put("NULL", "NULL");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String key = "YOUR_GOOGLE_MAPS_API_KEY";
        // The place id fills %1$s and the key %2$s; the logged copy swaps the key for "<hidden>"
        // so it does not reach logcat.
        String reviewUrl = String.format(getString(R.string.mapsApi) + "place/details/json?placeid=%1$s&key=%2$s", placeId, key);
        Log.d("REVIEW URL", reviewUrl.replace(key, "<hidden>"));

        // Both methods get the same raw response and parse it on their own; details are bound
        // before the reviews.
        JsonRequest.Callback detailsCallback = new JsonRequest.Callback() {
            @Override
            public void onResponse(String data) {
                bindPlaceDetails(data);
                populateReviews(data);
            }
        };
        new JsonRequest(reviewUrl, detailsCallback).execute(new JSONObject[]{js});
    }

    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.only_setting_menu, menu);


        return true;
    }

    /**
     * Settings opens AstroSetting and the up arrow closes this screen; both cases still pass the
     * item to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {

            startActivity(new Intent(PlaceView.this, AstroSetting.class));

        } else if (id == android.R.id.home) {

            finish();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only successful fetches reach addPhoto; a failed fetch is dropped, and then the bitmap count
     * can fall short of photoCount.
     */
    public void loadPhoto(final PhotoMeta photoMeta) {
        placesClient.fetchPhoto(photoMeta).addOnCompleteListener(new OnCompleteListener<PhotoResult>() {
            @Override
            public void onComplete(Task<PhotoResult> task) {
                if (task.isSuccessful()) {
                    addPhoto(task.getResult().getBitmap(), photoMeta.getAttributions());
                }
            }
        });
    }

    /**
     * The captioned adapter is swapped in only when the count equals photoCount exactly. With
     * photoCount at its starting 0 that never happens, because the size is at least 1 after an
     * add; with photoCount 3 it happens on the third photo.
     */
    public void addPhoto(Bitmap bitmap, CharSequence caption) {
        bitmaps.add(bitmap);
        captions.add(caption);
        if (bitmaps.size() == photoCount) {
            imageAdapter = null;
            imageAdapter = new CreditsAdapter(bitmaps, this, captions);
            imageList.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the old lines, shows "Open" or "Close" from open_now and adds one line per
     * weekday_text entry. A missing open_now throws before any line is added, leaving the status
     * text unchanged.
     */
    public final void showOpeningHours(JSONObject hours) {
        try {
            timeHolder.removeAllViews();

            boolean isOpen = hours.getBoolean("open_now");
            statusText.setText(isOpen ? "Open" : "Close");

            JSONArray daysArray = hours.getJSONArray("weekday_text");
            for (int dayCount = 0; dayCount < daysArray.length(); dayCount++) {
                TextView dayTimings = new TextView(this);
                dayTimings.setText(daysArray.getString(dayCount));
                dayTimings.setPadding(0, 0, 0, 10);
                dayTimings.setTextColor(getResources().getColor(R.color.black));
                timeHolder.addView(dayTimings);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
