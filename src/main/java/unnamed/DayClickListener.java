package unnamed;

import android.view.View;

import dranomex.vedicrishiastro.astrosage.freekundli.festivals.FestivalView;

/** A festival card of FestivalView: opens that day's panchang, as the row's button does. */
public class DayClickListener implements View.OnClickListener {

    public final FestivalView.FestivalAdapter holder;
    public final int day;
    public final int month;

    public DayClickListener(FestivalView.FestivalAdapter holder, int day, int month) {
        this.holder = holder;
        this.day = day;
        this.month = month;
    }

    @Override
    public void onClick(View view) {
        new FestivalClickListener(holder, day, month).onClick(view);
    }
}
