/*
 * Supplies HoroscopeTabFragment with page tags, icons and titles that line up by index: row 2
 * shows the house report icon and title and opens page 203.
 */
package unnamed;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

/**
 * The dashboard's Report tab: one row per report page, opened through navigateTo.
 */
public class ReportTabFragment extends HoroscopeTabFragment {

    public ReportTabFragment() {
        pageTags = new int[] {200, 201, 203, 206};
        iconIds = new int[] {R.drawable.ic_numerology, R.drawable.ic_ascendant, R.drawable.ic_house_report, R.drawable.ic_rudraksha};
    }

    /**
     * Built on each call, after attachment, because getString needs a context that the constructor
     * does not yet have.
     */
    @Override
    public String[] itemNames() {
        return new String[] {getString(R.string.numerology_title), getString(R.string.asc_report_title), getString(R.string.house_report_title), getString(R.string.rudra_title)};
    }
}
