/*
 * Shows the six horoscope pages as a single-column list of icon and title rows and, on a tap,
 * passes that row's tag to AstroDashboardFragment.navigateTo. Titles, icons and tags are three
 * parallel arrays matched by index, so adding or reordering a page means changing all three
 * together.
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

/**
 * The dashboard's Horoscope tab: one row per horoscope page, opened through navigateTo.
 */
public class HoroscopeTabFragment extends Fragment implements RecyclerItemClickSupport.OnItemClickListener {

    /**
     * Indexed by the tapped row's position, so the third row opens tag 102; it must have as many
     * entries as itemNames.
     */
    public int[] pageTags = {100, 101, 102, 104, 105, 106};
    public int[] iconIds = {R.drawable.ic_astro_details, R.drawable.ic_chart, R.drawable.ic_planet_degrees, R.drawable.ic_vimshottari, R.drawable.ic_chardasha, R.drawable.ic_ashtakvarga};

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        AstroDashboardFragment.navigateTo(pageTags[position]);
    }

    /** The row titles, the titles that the pages show. */
    public String[] itemNames() {
        return new String[] {getString(R.string.astro_detail_title), getString(R.string.chart_title), getString(R.string.planet_deg_title), getString(R.string.vim_title), getString(R.string.chardasha_title), getString(R.string.ashtakvarga_title)};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_horoscope_tab, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(new IconTitleAdapter(getContext(), itemNames(), iconIds));
        // The fragment itself is the listener, so onItemClick runs for taps on any row of this
        // list.
        RecyclerItemClickSupport.addTo(recyclerView).onItemClickListener = this;
        return view;
    }
}
