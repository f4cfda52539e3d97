/*
 * Builds the JSON bodies for the two geofence calls. It adds call-specific fields to the request's
 * own query-params builder and wraps the builder's output under a single query_params key.
 */
package app.geofence;

import inapp.campaign.GeoPushRequest;
import inapp.campaign.LocationRequest;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import utils.TextBuilderHelper;

public final class GeofenceRequestPayload {
    /**
     * Fields are appended onto the builder the request returns, so they join whatever that builder
     * already holds.
     */
    public final JSONObject buildGeofenceHitPayload(GeoPushRequest request) throws JSONException {
        Intrinsics.checkNotNullParameter(request, "request");
        TextBuilderHelper queryParamsBuilder = request.getQueryParamsBuilder();
        // geoIds carries the request's single geo id, and isForeground comes from isEnabled().
        queryParamsBuilder.put("geoIds", request.getGeoId()).putBoolean("isForeground", request.isEnabled()).put("transitionType", request.getTransitionType()).put("push_id", request.getPushId());
        JSONObject put = new JSONObject().put("query_params", queryParamsBuilder.build());
        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        return put;
    }

    public final JSONObject buildFetchGeofencePayload(LocationRequest request) throws JSONException {
        Intrinsics.checkNotNullParameter(request, "request");
        TextBuilderHelper queryParamsBuilder = request.getQueryParamsBuilder();
        // Coordinates are sent as strings through String.valueOf, so a latitude of 12.5 becomes
        // "12.5".
        queryParamsBuilder.put("lat", String.valueOf(request.getLocation().getLatitude())).put("lng", String.valueOf(request.getLocation().getLongitude())).putBoolean("isForeground", request.isEnabled());
        JSONObject put = new JSONObject().put("query_params", queryParamsBuilder.build());
        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        return put;
    }
}
