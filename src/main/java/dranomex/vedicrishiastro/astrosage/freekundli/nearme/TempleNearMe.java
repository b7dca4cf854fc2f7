/*
 * Copies the temples held in the PlaceInfo singleton, sorts the copy by straight-line distance
 * from the point each search was made from, and shows one two-line row per temple. The sorted list
 * and the rows share their order, so a tapped row index picks the right PlaceInfo for PlaceView.
 * noTemples is the list's empty view.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.nearme;

import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.BaseActivity;
import unnamed.PlaceInfo;

/**
 * The temples Home's nearby search found (PlaceInfo), nearest first; one opens PlaceView. With
 * none found the empty text shows.
 */
public class TempleNearMe extends BaseActivity {

    public ListView templeList;
    public ArrayList<PlaceInfo> temples;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temple_near_me);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.temples_title);

        // Sorting a copy leaves the order of the shared PlaceInfo.getInstance().places untouched.
        // The copy holds the same PlaceInfo objects.
        temples = new ArrayList<>(PlaceInfo.getInstance().places);
        // Ascending by metres, nearest first. distance is recomputed on every comparison rather
        // than cached.
        Collections.sort(temples, new Comparator<PlaceInfo>() {
            @Override
            public int compare(PlaceInfo a, PlaceInfo b) {
                return Float.compare(distance(a), distance(b));
            }
        });
        // Built from the sorted list, so row i is temples.get(i); the click handler relies on
        // this.
        ArrayList<String> rows = new ArrayList<>();
        for (PlaceInfo temple : temples) {
            rows.add(temple.name + "\n" + temple.address);
        }
        templeList = findViewById(R.id.templeList);
        // With zero rows the list hides itself and shows noTemples instead.
        templeList.setEmptyView(findViewById(R.id.noTemples));
        templeList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        templeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(PlaceView.createIntent(TempleNearMe.this, temples.get(position)));
            }
        });
    }

    /** Metres from the user's position the search was made from to the temple. */
    public static float distance(PlaceInfo temple) {
        // Location.distanceBetween writes the distance into element 0 and would write bearings
        // into elements 1 and 2 if the array were longer. One element is enough here.
        float[] result = new float[1];
        // Measures from userLatitude/userLongitude stored on each temple, not from a live
        // position.
        Location.distanceBetween(temple.userLatitude, temple.userLongitude, temple.latitude, temple.longitude, result);
        return result[0];
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
