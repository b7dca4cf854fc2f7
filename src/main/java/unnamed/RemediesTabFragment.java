/*
 * Lists four remedy pages as icon-and-title rows in a single column. A tap on a row passes that
 * row's page tag, 300 to 303 in row order, to AstroDashboardFragment.navigateTo.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

public class RemediesTabFragment extends Fragment implements RecyclerItemClickSupport.OnItemClickListener {

    /**
     * The order must match itemNames and the position tags: row 0 shows the kaalsarpa icon and
     * title and opens 300.
     */
    public int[] iconIds = {R.drawable.ic_kaalsarpa, R.drawable.ic_sadhesati, R.drawable.ic_manglik, R.drawable.ic_pitru};

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {

        // Positions outside 0 to 3 do nothing.
        if (position == 0) {
            AstroDashboardFragment.navigateTo(300);
        } else if (position == 1) {
            AstroDashboardFragment.navigateTo(301);
        } else if (position == 2) {
            AstroDashboardFragment.navigateTo(302);
        } else if (position == 3) {
            AstroDashboardFragment.navigateTo(303);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_horoscope_tab, container, false);
        // Titles are read here rather than in a field initializer, since getString needs the
        // fragment attached to a context.
        String itemNames[] = {getString(R.string.kaalsarpa_title), getString(R.string.sadesati_title), getString(R.string.manglik_title), getString(R.string.pitra_title)};
        RecyclerView recyclerView = view.findViewById(R.id.recyclerList);
        recyclerView.setHasFixedSize(true);
        // A span of one makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(new IconTitleAdapter(getContext(), itemNames, iconIds));
        // The fragment itself takes the clicks, so onItemClick above receives every row position.
        RecyclerItemClickSupport.addTo(recyclerView).onItemClickListener = this;
        return view;
    }
}
