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

import java.util.ArrayList;

/**
 * Rows of the saved profiles. Picking a row opens its astrology dashboard; the edit icon opens the
 * profile form on that profile.
 */
public class ProfileListAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<ProfileRecord> profiles;

    public ProfileListAdapter(Context context, ArrayList<ProfileRecord> profiles) {
        this.context = context;
        this.profiles = profiles;
    }

    /** The same unpadded strings that ProfileSelection passes on. */
    public static ProfileData toProfileData(ProfileRecord profile) {
        ProfileData profileData = new ProfileData();
        profileData.profileId = profile.profileId;
        profileData.name = profile.name;
        profileData.hour = Integer.toString(profile.hour);
        profileData.minute = Integer.toString(profile.minute);
        profileData.day = Integer.toString(profile.date);
        profileData.month = Integer.toString(profile.month);
        profileData.year = Integer.toString(profile.year);
        profileData.latitude = Double.toString(profile.latitude);
        profileData.longitude = Double.toString(profile.longitude);
        profileData.timezone = Double.toString(profile.timezone);
        profileData.gender = Integer.toString(profile.gender);
        profileData.place = profile.place;
        return profileData;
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
        return profiles.get(position).profileId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.item_profile, parent, false);
        }
        final ProfileRecord profile = profiles.get(position);
        ((TextView) row.findViewById(R.id.profileName)).setText(profile.name);
        ((TextView) row.findViewById(R.id.profileDate)).setText(AstrologyScreen.formatTwoDigits(profile.date) + "-" + AstrologyScreen.formatTwoDigits(profile.month) + "-" + profile.year);
        ((TextView) row.findViewById(R.id.profileTime)).setText(AstrologyScreen.formatTwoDigits(profile.hour) + ":" + AstrologyScreen.formatTwoDigits(profile.minute));
        ((TextView) row.findViewById(R.id.profilePlace)).setText(profile.place);

        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AstrologyScreen.class);
                intent.putExtra("PROFILE_SERIAL", toProfileData(profile));
                context.startActivity(intent);
                if (ProfileListFragment.interstitialAd != null && ProfileListFragment.interstitialAd.isLoaded()) {
                    ProfileListFragment.interstitialAd.show();
                }
            }
        });

        ImageView editButton = row.findViewById(R.id.profileEdit);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PreferenceWriter(context).putBooleanCommit("UPDATE_PROFILE", true);
                Intent intent = new Intent(context, ProfileView.class);
                intent.putExtra("PROFILE_SERIAL", toProfileData(profile));
                context.startActivity(intent);
            }
        });
        return row;
    }
}
