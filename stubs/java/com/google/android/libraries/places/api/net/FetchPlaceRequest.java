// Stand-in for the Places SDK place-details request
// (com.google.android.libraries.places.api.net.FetchPlaceRequest).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class FetchPlaceRequest {
    private final String placeId;
    private final List<Place.Field> placeFields;
    private AutocompleteSessionToken sessionToken;

    private FetchPlaceRequest(String placeId, List<Place.Field> placeFields) {
        this.placeId = placeId;
        // The field list is stored, but the stub client's fetchPlace returns the whole place,
        // where the SDK fills only the listed fields.
        this.placeFields = placeFields;
    }

    public static Builder builder(String placeId, List<Place.Field> placeFields) {
        return new FetchPlaceRequest(placeId, placeFields).new Builder();
    }

    public String getPlaceId() {
        return placeId;
    }

    public final class Builder {
        private Builder() {
        }

        public Builder setSessionToken(AutocompleteSessionToken token) {
            sessionToken = token;
            return this;
        }

        public FetchPlaceRequest build() {
            return FetchPlaceRequest.this;
        }
    }
}
