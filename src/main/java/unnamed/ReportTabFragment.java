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
 * The dashboard's Report tab: one row per report page, opened through navigateTo.
 */
public class ReportTabFragment extends Fragment implements RecyclerItemClickSupport.OnItemClickListener {

    public int[] pageTags = {200, 201, 203, 206};
    public int[] iconIds = {R.drawable.ic_numerology, R.drawable.ic_ascendant, R.drawable.ic_house_report, R.drawable.ic_rudraksha};

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        AstroDashboardFragment.navigateTo(pageTags[position]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_horoscope_tab, container, false);
        String itemNames[] = {getString(R.string.numerology_title), getString(R.string.asc_report_title), getString(R.string.house_report_title), getString(R.string.rudra_title)};
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(new IconTitleAdapter(getContext(), itemNames, iconIds));
        RecyclerItemClickSupport.addTo(recyclerView).onItemClickListener = this;
        return view;
    }
}
