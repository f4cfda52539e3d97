// Stand-in for the Places SDK search area
// (com.google.android.libraries.places.api.model.RectangularBounds): wraps a LatLngBounds.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLngBounds;

public final class RectangularBounds {
    /**
     * Kept only, because the SDK's getSouthwest and getNortheast are absent.
     */
    private final LatLngBounds bounds;

    private RectangularBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public static RectangularBounds newInstance(LatLngBounds bounds) {
        return new RectangularBounds(bounds);
    }
}
