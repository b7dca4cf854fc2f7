/*
 * Shows one person's stored birth details in a fragment. onCreateView inflates the layout and
 * finds seven text views. It then reads a ProfileData from the hosting activity's intent and
 * copies that record's fields into the views.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.AstrologyScreen;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

public class BirthDetailsFragment extends Fragment {

    public TextView nameView,dateView,timeView,latView,lonView,tzView,placeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootview = inflater.inflate(R.layout.fragment_birth_details, container, false);

        // Each view must exist in fragment_birth_details, or findViewById returns null and the
        // setText calls below throw.
        nameView = rootview.findViewById(R.id.birth_name);
        dateView = rootview.findViewById(R.id.birth_date);
        timeView = rootview.findViewById(R.id.birth_time);
        placeView = rootview.findViewById(R.id.birth_place);
        latView = rootview.findViewById(R.id.birth_lat);
        lonView = rootview.findViewById(R.id.birth_lon);
        tzView = rootview.findViewById(R.id.birth_tz);

        // The host must be an AstrologyScreen, or this cast throws. Its intent must carry a
        // ProfileData under "PROFILE_SERIAL", or birthDetails is null and the first setText
        // throws.
        Intent intent = ((AstrologyScreen) getActivity()).getIntent();
        ProfileData birthDetails = (ProfileData) intent.getSerializableExtra("PROFILE_SERIAL");
        nameView.setText(birthDetails.name);
        // The date is shown as day/month/year with the values joined exactly as stored and no
        // padding added. For example, day "5", month "8" and year "1990" give "5/8/1990".
        dateView.setText(birthDetails.day + "/" + birthDetails.month + "/" + birthDetails.year);
        // The time is shown as "hour : minute", so "14" and "30" give "14 : 30".
        timeView.setText(birthDetails.hour + " : " + birthDetails.minute);
        placeView.setText(birthDetails.place);
        // latitude, longitude and timezone are the same fields that ChaughadiyaFragment passes to
        // FormEncodingBuilder.add as strings, so setText shows them as plain text.
        latView.setText(birthDetails.latitude);
        lonView.setText(birthDetails.longitude);
        tzView.setText(birthDetails.timezone);

        return rootview;
    }
}
