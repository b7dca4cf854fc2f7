/*
 * Fragment that shows a banner ad and two dasha tabs in a ViewPager. The pager uses the child
 * fragment manager, so its page fragments belong to this fragment. The tabs are linked to the
 * pager in a posted runnable, after the adapter is set. The page titles and page fragments come
 * from the inner adapter's two parallel switches.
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

public class VimshottariFragment extends Fragment {
	
	public ViewPager viewPager;
	public TabLayout tabLayout;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_vimshottari, container, false);
		
		// The cast assumes the host activity is an AstrologyScreen. It loads a banner into the
		// adMobView frame.
		FrameLayout adViewFrame = view.findViewById(R.id.adMobView);
		((AstrologyScreen) getActivity()).loadBannerAd(adViewFrame);
		
		tabLayout = view.findViewById(R.id.chardashTabs);
		viewPager = view.findViewById(R.id.chardashPager);
		
		AstrologyScreen.setActionBarTitle(getString(R.string.vim_title), true);

		// Adapter attached to viewpager
		viewPager.setAdapter(new DashaPagerAdapter(getChildFragmentManager()));

		// Posting tablayout to work async
		tabLayout.post(new Runnable() {
			@Override
			public void run() {
				// The adapter is already set when this runs, so the tabs take their labels from
				// getPageTitle.
				tabLayout.setupWithViewPager(viewPager);
			}
		});
		return view;
	}
	
	public class DashaPagerAdapter extends FragmentPagerAdapter {

		public DashaPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Only positions 0 and 1 have titles. getCount keeps the pager from asking for any
			// other position.
			switch(position) {
				case 0 : return getString(R.string.curr_dasha_title);
				case 1 : return getString(R.string.maha_dasha_title);
				default : return null;
			}
		}

		@Override
		public Fragment getItem(int position) {
			switch(position) {
				case 0 : return new CurrentDashaFragment();
				case 1 : return new VimMahadashaFragment();
				default : return null;
			}
		}

		/**
		 * To add a tab, add matching cases to both getPageTitle and getItem, not only a larger
		 * count. Otherwise the new position gets a null title and a null fragment.
		 */
		@Override
		public int getCount() {
			// NOTE: Always increase this number to show new tab
			return 2;
		}
	}
}
