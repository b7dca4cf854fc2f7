/*
 * Opens the Panchang screen for the festival a list row represents, passing the row's day and
 * month plus a flag saying the launch came from festivals.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.Calendar;

import dranomex.vedicrishiastro.astrosage.freekundli.PanchangScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.festivals.FestivalView;

public class FestivalClickListener implements View.OnClickListener {

    public final int day;
    public final int month;
    public final FestivalView.FestivalAdapter adapter;

    public FestivalClickListener(FestivalView.FestivalAdapter adapter, int day, int month) {
        this.adapter = adapter;
        this.day = day;
        this.month = month;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.festivalView, PanchangScreen.class);
        intent.putExtra("FROM_FEST", true);
        intent.putExtra("FEST_DAY", day);
        intent.putExtra("FEST_MONTH", month);
        // The year is read from the festival view's calendar at click time, not when the listener
        // was built.
        intent.putExtra("FEST_YEAR", adapter.festivalView.calendar.get(Calendar.YEAR));
        adapter.festivalView.startActivity(intent);
    }
}
