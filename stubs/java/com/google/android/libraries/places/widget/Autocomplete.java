// Stand-in for the Places SDK autocomplete screen (com.google.android.libraries.places.widget.
// Autocomplete). No such screen exists here: the Intent names an action no activity handles.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    static final String ACTION = "com.google.android.libraries.places.widget.AUTOCOMPLETE";

    private Autocomplete() {
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            // The field list is dropped here, where the SDK's intent carries it to its search
            // screen.
            return new Intent(ACTION).putExtra("mode", mode.name());
        }
    }
}
