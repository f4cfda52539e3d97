// Stand-in for the Places SDK client (com.google.android.libraries.places.api.net.PlacesClient):
// autocomplete matches the query against the names and addresses of the places it was given;
// fetchPlace looks a place up by id and fails with NOT_FOUND otherwise.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PlacesClient {
    private static final int NOT_FOUND = 9013;

    private final List<Place> places;

    public PlacesClient(List<Place> places) {
        this.places = places;
    }

    /**
     * Answers at once with an already-completed Task from a local substring match on name or
     * address, where the SDK queries the Places service over the network.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!query.isEmpty()) {
            synchronized (places) {
                for (Place place : places) {
                    if (contains(place.getName(), query) || contains(place.getAddress(), query)) {
                        predictions.add(new AutocompletePrediction(place, query));
                    }
                }
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        synchronized (places) {
            for (Place place : places) {
                if (place.getId().equals(request.getPlaceId())) {
                    return Tasks.forResult(new FetchPlaceResponse(place));
                }
            }
        }
        return Tasks.forException(new ApiException(new Status(NOT_FOUND, "Place not found: " + request.getPlaceId())));
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }
}
