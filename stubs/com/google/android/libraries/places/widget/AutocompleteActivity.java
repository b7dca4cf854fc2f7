package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Places SDK's autocomplete screen: the user types part of a name and picks one
 * of the matching places that the stand-in holds (Places.KNOWN). Picking one returns RESULT_OK
 * with the place; leaving returns RESULT_CANCELED; Places not initialized returns RESULT_ERROR.
 */
public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    public EditText query;
    public ListView list;
    private final List<Place> shown = new ArrayList<>();
    private ArrayAdapter<Place> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                    new Status(9011, "Places must be initialized first.")));
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        query = new EditText(this);
        query.setHint("Search");
        list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shown);
        list.setAdapter(adapter);
        layout.addView(query);
        layout.addView(list);
        setContentView(layout);
        filter("");
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, shown.get(position)));
            finish();
        });
    }

    private void filter(String text) {
        String typed = text.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (Place place : Places.KNOWN) {
            if (place.getName().toLowerCase(Locale.ROOT).contains(typed)) {
                shown.add(place);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
