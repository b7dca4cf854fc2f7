/*
 * Shows astro details as three swipeable tabs: birth details, panchang details and astro details.
 * The ViewPager's adapter creates each page fragment on demand and takes the tab titles from
 * string resources. Pages live in this fragment's child fragment manager, and the TabLayout is
 * linked to the pager in a posted runnable. The view also loads a banner ad and sets the action
 * bar title.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import com.google.android.material.tabs.TabLayout;

/**
 * A simple {@link Fragment} subclass.
 */
public class AstroDetailsFragment extends Fragment {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AstroDetailsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View currentView =  inflater.inflate(R.layout.fragment_astro_details, container, false);
        FrameLayout adMobView = currentView.findViewById(R.id.adMobView);
        ((AstrologyScreen) getActivity()).loadBannerAd(adMobView);
        AstrologyScreen.setActionBarTitle(getString(R.string.astro_detail_title), true);
        tabLayout = currentView.findViewById(R.id.chardashTabs);
        viewPager = currentView.findViewById(R.id.chardashPager);

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        DetailsPagerAdapter pagerAdapter = new DetailsPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Posting defers the link between tabs and pager until the tab layout's queued runnable
        // runs, after onCreateView has returned the view.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });
        return currentView;
    }

    /**
     * Positions 0, 1 and 2 map to the same order of pages in getPageTitle and getItem.
     */
    public class DetailsPagerAdapter extends FragmentPagerAdapter {

        public DetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // This count must match the cases in getPageTitle and getItem, since any other
            // position yields null.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = null;
            switch (position) {
                case 0: {
                    title = getString(R.string.birth_title);
                    break;
                }

                case 1: {
                    title = getString(R.string.panchang_title);
                    break;
                }

                case 2: {
                    title = getString(R.string.astro_d_title);
                    break;
                }
            }
            return title;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0: {
                    fragment = new BirthDetailsFragment();
                    break;
                }

                case 1: {
                    fragment = new PanchangDetailsFragment();
                    break;
                }

                case 2: {
                    fragment = new AstroDetailFragment();
                    break;
                }
            }
            return fragment;
        }
    }
}
