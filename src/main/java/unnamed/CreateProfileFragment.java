/*
 * Lets the user enter a name, gender, birth date, birth time and birth place, and stores them as a
 * row of the "profiles" table, either inserted as new or updated by _id. onCreateView wires the
 * views and, when the shared-preferences flag UPDATE_PROFILE is set, fills them from a ProfileData
 * extra. The date and time dialogs write the static year, month, day, hour and minute fields,
 * which the fragment and its nested classes share. Picking a place starts a background timezone
 * request, and its reply goes through TimezoneHandler into timezone. isFormValid refuses saving
 * while that value is NaN.
 */
package unnamed;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import dranomex.vedicrishiastro.astrosage.freekundli.ProfileView;
import dranomex.vedicrishiastro.astrosage.freekundli.R;
import dranomex.vedicrishiastro.astrosage.freekundli.matching.ProfileSelection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateProfileFragment extends Fragment implements View.OnClickListener, ResponseListener {

    /**
     * Static and shared with both static picker dialogs, so every instance sees the same values.
     * day stays 0 until a date is set, and onClick and the date dialog test for that. month holds
     * 1 to 12 once set.
     */
    public static int year;
    public static int month;
    public static int day;
    public static int hour;
    public static int minute;


    public static Calendar calendar;
    public static SimpleDateFormat dateFormat;

    /**
     * onActivityResult matches this code to recognize the place autocomplete result.
     */
    public int placeRequestCode = 1;

    public String name, place, dobValue, timeValue;
    public boolean  isMale = true;
    public int gender = 1;
    public int profileId;
    /**
     * latitude and longitude come from the picked place or a loaded profile. timezone is set to
     * NaN while a lookup is pending and is replaced by the number in the reply.
     */
    public double latitude, longitude, timezone;
    /**
     * Birth date as month-day-year without padding, sent with the timezone request. It is built
     * when the place row is tapped.
     */
    public String dateString;
    public LinearLayout dobLayout, pobLayout, tobLayout;
    public static TextView dobView, pobView, tobView;
    public TextView saveButton, updateButton;


    public EditText nameInput;
    public RadioGroup genderGroup;

    public ProfileRecord profile;
    public Handler handler;

    /**
     * True when the host activity's intent carries FROM_MATCH_PAGE. A newly saved profile then
     * leads to ProfileSelection instead of ProfileView.
     */
    public boolean fromMatchPage;

    public ProfileDatabase dbHelper;
    public String responseJson;

    static {
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    /**
     * Static so the static DatePickerFragment can call it through the static dobView. The English
     * locale keeps the month abbreviation in English whatever the device language, e.g. 7 March
     * 1990 shows as 07 Mar, 1990.
     */
    public static void setDobText(Calendar calendar) {
        dateFormat = new SimpleDateFormat("dd MMM, yyyy", new Locale("en"));
        dobView.setText(dateFormat.format(calendar.getTime()));
    }

    /**
     * Copies the four inputs into the name, place, timeValue and dobValue fields and checks that
     * none still shows its placeholder and that the picked place's timezone has arrived (it is
     * NaN until then). buildProfile reads name and place from these fields, so this must run
     * first.
     */
    public final boolean isFormValid() {
        name = nameInput.getText().toString();
        place = pobView.getText().toString();
        timeValue = tobView.getText().toString();
        dobValue = dobView.getText().toString();

        return !name.isEmpty() &&
                !timeValue.equalsIgnoreCase("Birth Time") && !place.equalsIgnoreCase(" ") &&
                !dobValue.equalsIgnoreCase("Birth Date") && !Double.isNaN(timezone);
    }

    /**
     * Copies the form fields and the shared date and time statics into a new record. month goes in
     * as the 1-based value held, and day goes into the record's date field.
     */
    public final ProfileRecord buildProfile() {
        ProfileRecord profile = new ProfileRecord();
        profile.name = this.name;
        profile.gender = this.gender;
        profile.place = this.place;
        profile.latitude = this.latitude;
        profile.longitude = this.longitude;
        profile.timezone = this.timezone;
        profile.hour = hour;
        profile.minute = minute;
        profile.year = year;
        profile.month = month;
        profile.date = day;

        return profile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the place autocomplete request is handled here; other request codes get just the
        // super call.
        if (requestCode == placeRequestCode) {
            if (resultCode == RESULT_OK) {
                com.google.android.libraries.places.api.model.Place place = Autocomplete.getPlaceFromIntent(data);
                String name = place.getName();
                pobView.setText(name);
                this.place = name.toString();

                // Coordinates are stored at once. The timezone arrives later through onSuccess and
                // TimezoneHandler; until then it is NaN, so isFormValid refuses to save.
                LatLng geo = place.getLatLng();
                latitude = geo.latitude;
                longitude = geo.longitude;
                timezone = Double.NaN;
                Log.d("lat", "" + latitude);
                // Form body for the timezone request: the picked coordinates plus the dateString
                // built when the place row was tapped, e.g. 3-7-1990.
                RequestBody requestBody = new FormEncodingBuilder().
                        add("latitude", "" + latitude)
                        .add("longitude", "" + longitude)
                        .add("date", dateString)
                        .build();
                // The request runs on its own thread with this fragment as listener, so the result
                // comes back through onSuccess or onFailure. The endpoint, user id and key come
                // from string resources.
                Thread thread = new Thread(new ApiRequestTask(getString(R.string.endPoint) + "timezone_with_dst", getString(R.string.userID), getString(R.string.apiKey), requestBody, this));
                thread.start();
                // Keeps the soft keyboard hidden when the fragment returns from the autocomplete
                // overlay.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
            else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.d("N",".."+status.getStatusMessage());
            }
            else if (resultCode == RESULT_CANCELED) {
                // The user canceled the operation.
                Log.d("USER_CANCLED","No place was selected");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_dob:
                DatePickerFragment dateFragment = new DatePickerFragment();
                dateFragment.show(getFragmentManager(), "datepicker");
                break;
            case R.id.ll_tob:
                TimePickerFragment timeFragment = new TimePickerFragment();
                timeFragment.show(getFragmentManager(), "timepicker");
                break;

            case R.id.ll_pob:

                // day is 0 until a date is picked or a profile is loaded. The date must be known
                // first because it goes into the timezone request.
                if(day > 0) {

                    // Example: day 7, month 3, year 1990 gives 3-7-1990. month is already 1-based
                    // here because onDateSet and the profile load both store it that way.
                    dateString = month + "-" + day + "-" + year;
                    Log.d("mm-dd-yyyy",dateString);
                    // Places is initialized and a client is created on every tap, before the
                    // autocomplete intent is built.
                    Places.initialize(getActivity(), "YOUR_PLACES_API_KEY");
                    Places.createClient(getActivity());

                    // LAT_LNG must be among the requested fields, since onActivityResult reads the
                    // coordinates from the returned place.
                    List<Place.Field> fieldList = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fieldList)
                            .build(getActivity());
                    startActivityForResult(intent, placeRequestCode);
                }
                else {
                    Toast.makeText(getContext(), "Please set Date of Birth first !", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.saveProfileBtn:

                // isFormValid fills the name and place fields that buildProfile reads next, so the
                // order matters.
                if (isFormValid()) {
                    profile = buildProfile();
                    // A new helper and writable database are opened for each save and closed right
                    // after the insert.
                    dbHelper = new ProfileDatabase(getContext());
                    dbHelper.database = dbHelper.getWritableDatabase();
                    // Column names must match the profiles table. month is stored 1-based and the
                    // day goes into the date column.
                    ContentValues values = new ContentValues();
                    values.put("name", profile.name);
                    values.put("gender", Integer.valueOf(profile.gender));
                    values.put("hour", Integer.valueOf(profile.hour));
                    values.put("minute", Integer.valueOf(profile.minute));
                    values.put("date", Integer.valueOf(profile.date));
                    values.put("month", Integer.valueOf(profile.month));
                    values.put("year", Integer.valueOf(profile.year));
                    values.put("place", profile.place);
                    values.put("latitude", Double.valueOf(profile.latitude));
                    values.put("longitude", Double.valueOf(profile.longitude));
                    values.put("timezone", Double.valueOf(profile.timezone));
                    dbHelper.database.insert("profiles", null, values);
                    dbHelper.database.close();
                    if (fromMatchPage) {
                        startActivity(new Intent(getActivity(), ProfileSelection.class));
                    } else {
                        startActivity(new Intent(getActivity(), ProfileView.class));
                    }
                } else {
                    Toast.makeText(getContext(), "Form must be filled Completely!", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.updateProfileBtn:

                if (isFormValid()) {
                    profile = buildProfile();
                    dbHelper = new ProfileDatabase(getContext());
                    dbHelper.database = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("name", profile.name);
                    values.put("gender", Integer.valueOf(profile.gender));
                    values.put("hour", Integer.valueOf(profile.hour));
                    values.put("minute", Integer.valueOf(profile.minute));
                    values.put("date", Integer.valueOf(profile.date));
                    values.put("month", Integer.valueOf(profile.month));
                    values.put("year", Integer.valueOf(profile.year));
                    values.put("place", profile.place);
                    values.put("latitude", Double.valueOf(profile.latitude));
                    values.put("longitude", Double.valueOf(profile.longitude));
                    values.put("timezone", Double.valueOf(profile.timezone));
                    // Overwrites the row whose _id equals profileId. The update button only shows
                    // in update mode, where onCreateView loads profileId from the passed profile.
                    dbHelper.database.update("profiles", values, "_id=" + profileId, null);
                    dbHelper.database.close();
                    startActivity(new Intent(getActivity(), ProfileView.class));
                } else {
                    Toast.makeText(getContext(), "Form must be filled Completely!", Toast.LENGTH_SHORT).show();
                }
        }
    }


    /**
     * Pads 0 to 9 with a leading zero, so 7 gives 07 and 12 stays 12.
     */
    public static String twoDigits(int n) {
        return (n < 10) ? ("0" + n) : ("" + n);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_profile, container, false);
        // UPDATE_PROFILE in NORMAL_PREFERENCES chooses update mode over create mode for this
        // opening.
        SharedPreferences sp = getContext().getSharedPreferences("NORMAL_PREFERENCES", Context.MODE_PRIVATE);
        Boolean isUpdate = sp.getBoolean("UPDATE_PROFILE", false);
        fromMatchPage = getActivity().getIntent().getBooleanExtra("FROM_MATCH_PAGE", false);

        // Created here so that messages sent from onSuccess are handled on the thread that runs
        // onCreateView.
        handler = new TimezoneHandler();
        nameInput = view.findViewById(R.id.nameText);
        dobLayout = view.findViewById(R.id.ll_dob);
        tobLayout = view.findViewById(R.id.ll_tob);
        pobLayout = view.findViewById(R.id.ll_pob);
        dobView = view.findViewById(R.id.dobText);
        tobView = view.findViewById(R.id.tobText);
        pobView = view.findViewById(R.id.pobText);
        genderGroup = view.findViewById(R.id.gender);
        saveButton = view.findViewById(R.id.saveProfileBtn);
        updateButton = view.findViewById(R.id.updateProfileBtn);

        // Create mode is the default, with only the save button shown.
        saveButton.setVisibility(View.VISIBLE);
        updateButton.setVisibility(View.GONE);
        if (isUpdate) {
            saveButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
            // Update mode requires the host to be ProfileView, whose intent carries the profile
            // under PROFILE_SERIAL. The flag is reset at once, so the next opening starts in
            // create mode.
            ProfileView activity = (ProfileView) getActivity();
            Intent intent = activity.getIntent();

            ProfileData profile = (ProfileData) intent.getSerializableExtra("PROFILE_SERIAL");
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("UPDATE_PROFILE", false);
            editor.commit();

            nameInput.setText(profile.name);
            // Loaded values are shown as raw numbers, e.g. 7 - 3 - 1990 and 9 : 5, not in the
            // pickers' formats. isFormValid rejects only the placeholder texts, so these still
            // pass.
            dobView.setText(profile.day + " - " + profile.month + " - " + profile.year);
            tobView.setText(profile.hour + " : " + profile.minute);
            pobView.setText(profile.place);
            // Gender is held as text; 1 means male and any other number means female. parseInt
            // throws on text that is not a number.
            gender = Integer.parseInt(profile.gender);
            isMale = gender == 1;
            if (isMale) {
                genderGroup.check(R.id.male);
            } else {
                genderGroup.check(R.id.female);
            }

            profileId = profile.profileId;
            name = profile.name;

            // The statics are loaded so the pickers open on the stored values and a save keeps
            // them. Loading timezone lets the form save without picking the place again. Each
            // parse throws on non-numeric text.
            day = Integer.parseInt(profile.day);
            month = Integer.parseInt(profile.month);
            year = Integer.parseInt(profile.year);
            hour = Integer.parseInt(profile.hour);
            minute = Integer.parseInt(profile.minute);
            latitude = Double.parseDouble(profile.latitude);
            longitude = Double.parseDouble(profile.longitude);
            timezone = Double.parseDouble(profile.timezone);
        }

        saveButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        dobLayout.setOnClickListener(this);
        tobLayout.setOnClickListener(this);
        pobLayout.setOnClickListener(this);
        // Each change flips isMale, so the group must only switch between male and female. The
        // listener is attached after the check made above, so loading a profile does not flip it.
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                isMale = !isMale;
                gender = isMale ? 1 : 0;
            }
        });

        return view;
    }

    @Override
    public void onFailure(String response) {
        // Only logs, so timezone stays NaN and saving is refused until a place is picked again.
        DebugLog.log("Response : ", response, "Test Activity Error");
    }

    @Override
    public void onSuccess(String response) {
        // what 99 tags the message as a timezone reply, the only kind TimezoneHandler acts on. The
        // raw JSON travels in obj.
        Message msg = DebugLog.logAndObtainMessage("Response : ", response, "Test Activity");
        msg.what = 99;
        msg.obj = response;
        handler.sendMessage(msg);
    }

    /**
     * Writes the picked date into the shared fields. The dialog opens on the date held (the
     * month is held 1-based), or on 1 Jan 1990 before a date is set.
     */
    @SuppressLint("ValidFragment")
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @SuppressLint("InlinedApi")
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int sdk = Build.VERSION.SDK_INT;

            // The held month is 1-based but the dialog takes 0 to 11, so a held month of 3 is
            // passed as 2.
            DatePickerDialog dialog = new DatePickerDialog(new
                    ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog), this, day > 0 ? year : 1990, day > 0 ? month - 1 : 0, day > 0 ? day : 1);
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int yr, int mo, int day) {
            // mo arrives 0-based. The Calendar round trip below re-reads the fields and adds 1 to
            // the month, so picking 7 March 1990 leaves year 1990, month 3, day 7.
            year = yr;
            month = mo;
            CreateProfileFragment.day = day;
            Calendar c = Calendar.getInstance();
            // The held hour and minute go into this calendar, so it carries the birth time as well
            // as the date.
            c.set(year, month, day, hour, minute);
            calendar = c;
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            CreateProfileFragment.day = calendar.get(Calendar.DAY_OF_MONTH);
            setDobText(calendar);
            setDobText(c);
        }
    }

    /**
     * Opens a 24-hour time dialog on the held hour and minute, which are 0:00 before any is set.
     * It writes the picked time back to the shared statics.
     */
    public static class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

        @SuppressLint("InlinedApi")
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int sdk = Build.VERSION.SDK_INT;

            // Create a new instance of TimePickerDialog and return it
            TimePickerDialog timePicker = new TimePickerDialog(new
                    ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog), this, hour, minute, true);

            return timePicker;
        }

        @Override
        public void onTimeSet(TimePicker view, int hours, int mins) {
            hour = hours;
            minute = mins;

            Calendar c = Calendar.getInstance();
            // Only hour and minute are read back from this calendar, so the date passed in has no
            // effect on the result.
            c.set(year, month, day, hour, minute);
            calendar = c;
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);

            // Shown zero-padded, so 9 and 5 become 09:05.
            tobView.setText(twoDigits(hour) + ":" + twoDigits(minute));
        }
    }

    /**
     * Inner rather than static, so it can write the fragment's timezone and responseJson. Messages
     * with a what other than 99 are ignored.
     */
    public class TimezoneHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 99) {
                responseJson = (String) msg.obj;
                JSONObject tzjson;
                try {
                    tzjson = new JSONObject(responseJson);
                    // A missing or non-numeric "timezone" throws JSONException, which is only
                    // logged and leaves timezone NaN, so saving is refused.
                    timezone = tzjson.getDouble("timezone");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
