package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.Calendar;

import dranomex.vedicrishiastro.astrosage.freekundli.PanchangScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.festivals.FestivalView;

public class FestivalClickListener implements View.OnClickListener {

    public final int primaryValue;
    public final int secondaryValue;
    public final FestivalView.FestivalAdapter holder;

    public FestivalClickListener(FestivalView.FestivalAdapter holder, int primaryValue, int secondaryValue) {
        this.holder = holder;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.festivalView, PanchangScreen.class);
        intent.putExtra("FROM_FEST", true);
        intent.putExtra("FEST_DAY", primaryValue);
        intent.putExtra("FEST_MONTH", secondaryValue);
        intent.putExtra("FEST_YEAR", holder.festivalView.calendar.get(Calendar.YEAR));
        holder.festivalView.startActivity(intent);
    }
}
