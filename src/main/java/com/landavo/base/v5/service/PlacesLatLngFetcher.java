/*
 * Asks the Places SDK for a place's details by id and hands its coordinates to a callback.
 * fetchLatLng builds a request for six fields tied to the autocomplete session token, and the
 * success listener passes the response to deliverLatLng, which copies latitude and longitude into
 * a new LatLng. Only a success listener is attached, so a failed fetch never reaches the callback,
 * and neither does a place without coordinates.
 */
package com.landavo.base.v5.service;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Arrays;
import java.util.List;

public class PlacesLatLngFetcher {

    public interface LatLngCallback {
        void onLatLng(LatLng latLng);
    }

    public static void fetchLatLng(PlacesClient placesClient, String placeId,
                                   AutocompleteSessionToken sessionToken,
                                   LatLngCallback callback) {
        List<Place.Field> placeFields = Arrays.asList(
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.TYPES,
                Place.Field.NAME,
                Place.Field.VIEWPORT,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG
        );

        // The session token links this fetch to the autocomplete session that produced placeId.
        final FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields)
                .setSessionToken(sessionToken)
                .build();

        placesClient.fetchPlace(request)
                .addOnSuccessListener((response) -> {
                    deliverLatLng(callback, response);
                });
    }

    private static void deliverLatLng(LatLngCallback callback, FetchPlaceResponse response) {
        Place place = response.getPlace();
        if (null != place.getLatLng()) {
            callback.onLatLng(new LatLng(
                    place.getLatLng().latitude,
                    place.getLatLng().longitude
            ));
        }
    }
}
