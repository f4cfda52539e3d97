/*
 * Implements GeofenceApi by passing each request to GeofenceApiManager and converting the returned
 * NetworkResponse through a GeofenceResponseParser made for the same SdkInstance. It holds no
 * state beyond these collaborators.
 */
package app.geofence;

import core.Result;
import core.SdkInstance;

import inapp.campaign.GeoPushRequest;
import inapp.campaign.LocationRequest;

import kotlin.jvm.internal.Intrinsics;

public final class GeofenceRepository implements GeofenceApi {
    private final SdkInstance sdkInstance;
    private final GeofenceApiManager apiManager;
    private final GeofenceResponseParser responseParser;

    public GeofenceRepository(SdkInstance sdkInstance, GeofenceApiManager apiManager) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.sdkInstance = sdkInstance;
        this.apiManager = apiManager;
        this.responseParser = new GeofenceResponseParser(this.sdkInstance);
    }

    @Override
    public Result geofenceHit(GeoPushRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Errors do not escape here: the manager maps thrown failures to ErrorResponse, and the
        // parser maps those to Failure.
        return this.responseParser.parseHitResponse(this.apiManager.geofenceHit(request));
    }

    @Override
    public Result fetchGeofence(LocationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.responseParser.parseFetchResponse(this.apiManager.fetchGeofence(request));
    }
}
