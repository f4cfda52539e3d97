// Stand-in for the Places SDK autocomplete request
// (com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;

import java.util.Arrays;
import java.util.List;

public final class FindAutocompletePredictionsRequest {
    /**
     * Countries and bias are only stored, because the stub client matches on the query alone,
     * while the SDK limits results to these countries and favours the bias area.
     */
    private List<String> countries;
    private RectangularBounds locationBias;
    private AutocompleteSessionToken sessionToken;
    private String query;

    private FindAutocompletePredictionsRequest() {
    }

    public static Builder builder() {
        return new FindAutocompletePredictionsRequest().new Builder();
    }

    public String getQuery() {
        return query;
    }

    public final class Builder {
        private Builder() {
        }

        public Builder setCountries(String... codes) {
            countries = Arrays.asList(codes);
            return this;
        }

        public Builder setLocationBias(RectangularBounds bounds) {
            locationBias = bounds;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken token) {
            sessionToken = token;
            return this;
        }

        public Builder setQuery(String text) {
            query = text;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return FindAutocompletePredictionsRequest.this;
        }
    }
}
