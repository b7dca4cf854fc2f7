/*
 * Binds each ProfileRecord to an item_profile row showing name, date, time and place. The row and
 * its edit icon open other screens with the profile converted by ProfileSelection.toProfileData. A
 * row click also shows ProfileListFragment's static interstitial when it has loaded; an edit click
 * first sets the UPDATE_PROFILE preference.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.ProfileView;
import dranomex.vedicrishiastro.astrosage.freekundli.R;
import dranomex.vedicrishiastro.astrosage.freekundli.matching.ProfileSelection;

import java.util.ArrayList;

/**
 * Rows of the saved profiles. Picking a row opens its astrology dashboard; the edit icon opens the
 * profile form on that profile.
 */
public class ProfileListAdapter extends BaseAdapter {

    public Context context;
    /**
     * The caller's list is held directly, not copied, so the adapter reflects later edits to it.
     */
    public ArrayList<ProfileRecord> profiles;

    public ProfileListAdapter(Context context, ArrayList<ProfileRecord> profiles) {
        this.context = context;
        this.profiles = profiles;
    }

    @Override
    public int getCount() {
        return profiles.size();
    }

    @Override
    public Object getItem(int position) {
        return profiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the profile ids rather than the positions.
        return profiles.get(position).profileId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row is reused as it is; only a missing one is inflated.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.item_profile, parent, false);
        }
        // Final so both click listeners below capture this row's profile. The listeners are
        // replaced on every bind, so a recycled row never opens the profile it showed before. Day,
        // month, hour and minute go through formatTwoDigits, while the year is shown as stored.
        final ProfileRecord profile = profiles.get(position);
        ((TextView) row.findViewById(R.id.profileName)).setText(profile.name);
        ((TextView) row.findViewById(R.id.profileDate)).setText(AstrologyScreen.formatTwoDigits(profile.date) + "-" + AstrologyScreen.formatTwoDigits(profile.month) + "-" + profile.year);
        ((TextView) row.findViewById(R.id.profileTime)).setText(AstrologyScreen.formatTwoDigits(profile.hour) + ":" + AstrologyScreen.formatTwoDigits(profile.minute));
        ((TextView) row.findViewById(R.id.profilePlace)).setText(profile.place);

        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AstrologyScreen.class);
                intent.putExtra("PROFILE_SERIAL", ProfileSelection.toProfileData(profile));
                context.startActivity(intent);
                // The ad is shown after the dashboard is started, and only when the static ad
                // exists and reports loaded; otherwise the click just navigates.
                if (ProfileListFragment.interstitialAd != null && ProfileListFragment.interstitialAd.isLoaded()) {
                    ProfileListFragment.interstitialAd.show();
                }
            }
        });

        ImageView editButton = row.findViewById(R.id.profileEdit);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the form starts, so the form can see it when it
                // opens.
                new PreferenceWriter(context).putBooleanCommit("UPDATE_PROFILE", true);
                Intent intent = new Intent(context, ProfileView.class);
                intent.putExtra("PROFILE_SERIAL", ProfileSelection.toProfileData(profile));
                context.startActivity(intent);
            }
        });
        return row;
    }
}
