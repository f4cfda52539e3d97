/*
 * Declares geofence hit reporting and fence fetching, each returning a Result.
 */
package app.geofence;

import core.Result;

import inapp.campaign.GeoPushRequest;
import inapp.campaign.LocationRequest;

public interface GeofenceApi {
    Result geofenceHit(GeoPushRequest request);

    Result fetchGeofence(LocationRequest request);
}
