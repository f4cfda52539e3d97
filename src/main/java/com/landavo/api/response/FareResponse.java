/*
 * Holds a fare estimate as route points, a distance in metres and a fare amount, defaulting to an
 * empty list and zeros.
 */
package com.landavo.api.response;

import com.landavo.api.newmodels.getaddress.GeoPoint;

import java.util.ArrayList;

public class FareResponse {
    public ArrayList<GeoPoint> geoPoints;
    public int distanceMetres;
    public double fare;

    public FareResponse() {
        geoPoints = new ArrayList<GeoPoint>(0);
        distanceMetres = 0;
        fare = 0;
    }
}
