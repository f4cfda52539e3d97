// Stand-in for the Places SDK entry point (com.google.android.libraries.places.api.Places); the
// served Places builds need a newer Compose than the app's. There is no Places service here: the
// client searches an in-memory list of places, empty unless a test sets one (setTestPlaces).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Places {
    private static boolean initialized;
    private static final List<Place> places = new ArrayList<>();

    private Places() {
    }

    /**
     * Ignores the key and locale, which the Places SDK uses for its requests.
     */
    public static synchronized void initialize(Context context, String apiKey, Locale locale) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient(places);
    }

    /** For tests: the places every client searches from now on. */
    public static void setTestPlaces(List<Place> testPlaces) {
        synchronized (places) {
            places.clear();
            places.addAll(testPlaces);
        }
    }
}
