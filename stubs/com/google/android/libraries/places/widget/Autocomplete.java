package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/** Stand-in for the Places SDK's autocomplete: the intent to its screen and the results it gives back. */
public final class Autocomplete {
    static final String EXTRA_PLACE = "places.place";
    static final String EXTRA_STATUS = "places.status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent data) {
        return (Place) data.getSerializableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent data) {
        Status status = data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : new Status(8, "Internal error");
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;

        /**
         * fields is ignored, so a picked place keeps every field; the SDK returns only the fields
         * asked for.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class).putExtra("mode", mode.name());
        }
    }
}
