// Stand-in for the Places SDK autocomplete suggestion
// (com.google.android.libraries.places.api.model.AutocompletePrediction): the place's name as
// primary text and its address as secondary text, with the matched query styled.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AutocompletePrediction {
    private final Place place;
    private final String query;

    public AutocompletePrediction(Place place, String query) {
        this.place = place;
        this.query = query;
    }

    public String getPlaceId() {
        return place.getId();
    }

    public SpannableString getPrimaryText(CharacterStyle style) {
        return styled(place.getName(), style);
    }

    public SpannableString getSecondaryText(CharacterStyle style) {
        return styled(place.getAddress(), style);
    }

    public List<Place.Type> getPlaceTypes() {
        return place.getPlaceTypes();
    }

    public List<String> getTypes() {
        List<String> types = new ArrayList<>();
        for (Place.Type type : place.getPlaceTypes()) {
            types.add(type.name().toLowerCase(Locale.ROOT));
        }
        return types;
    }

    private SpannableString styled(String text, CharacterStyle style) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (style != null && text != null && !query.isEmpty()) {
            // Styles only the first place the query occurs in the text, while the Places SDK
            // styles the ranges its service reports as matched.
            int start = text.toLowerCase(Locale.ROOT).indexOf(query);
            if (start >= 0) {
                spannable.setSpan(CharacterStyle.wrap(style), start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
