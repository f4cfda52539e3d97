/*
 * Sends the two geofence HTTP calls. Each method builds a POST URL from the instance's base URI,
 * attaches the request's headers and the shared interceptor handlers, and adds a JSON body from
 * GeofenceRequestPayload. It then executes the request and hands the raw response to
 * ResponseProcessor. Any throwable along the way is logged and turned into an ErrorResponse with
 * code -100 and an empty body, so callers get a NetworkResponse instead of an exception.
 * GeofenceRepository passes these results on to GeofenceResponseParser.
 */
package app.geofence;

import android.net.Uri;

import core.SdkInstance;

import inapp.campaign.GeoPushRequest;
import inapp.campaign.LocationRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import network.ErrorResponse;
import network.HttpMethod;
import network.NetworkResponse;
import network.RequestBuilder;
import network.ResponseProcessor;

import remotelog.Logger;

import utils.GeoConfigFactory;

public final class GeofenceApiManager {
    private final SdkInstance sdkInstance;
    /**
     * Passed into every request this manager builds; the constructor keeps the caller's map
     * reference as given.
     */
    private final Map<String, Object> interceptorRequestHandlers;
    private final String tag;

    public GeofenceApiManager(SdkInstance sdkInstance, Map<String, Object> interceptorRequestHandlers) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(interceptorRequestHandlers, "interceptorRequestHandlers");
        this.sdkInstance = sdkInstance;
        this.interceptorRequestHandlers = interceptorRequestHandlers;
        this.tag = "Geofence_4.3.0_ApiManager";
    }

    public final NetworkResponse fetchGeofence(LocationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        try {
            Uri.Builder builder = GeoConfigFactory.getBaseUriBuilder(this.sdkInstance)
                    .appendEncodedPath("v1/geoFences");
            Uri uri = builder.build();
            Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
            // The fetch request uses the request's headers and sets no retry policy, unlike
            // geofenceHit.
            RequestBuilder body = GeoConfigFactory.createNetworkRequest$default(uri, HttpMethod.POST, this.sdkInstance, request.getHeaders(), this.interceptorRequestHandlers, false, 32, null).body(new GeofenceRequestPayload().buildFetchGeofencePayload(request));
            return new ResponseProcessor(body.execute(), this.sdkInstance).process();
        } catch (Throwable t) {
            Logger.log$default(this.sdkInstance.logger, 1, t, null, () -> this.tag + " fetchGeofence() : ", 4, null);
            return new ErrorResponse(-100, "");
        }
    }

    public final NetworkResponse geofenceHit(GeoPushRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        try {
            Uri.Builder builder = GeoConfigFactory.getBaseUriBuilder(this.sdkInstance)
                    .appendEncodedPath("v1/geoFenceHit");
            Uri uri = builder.build();
            Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
            // The hit request takes its retry policy from the GeoPushRequest itself.
            RequestBuilder requestBuilder = GeoConfigFactory.createNetworkRequest$default(uri, HttpMethod.POST, this.sdkInstance, request.getHeaders(), this.interceptorRequestHandlers, false, 32, null).body(new GeofenceRequestPayload().buildGeofenceHitPayload(request)).withRetryPolicy(request.getRetryPolicy());
            return new ResponseProcessor(requestBuilder.execute(), this.sdkInstance).process();
        } catch (Throwable t) {
            Logger.log$default(this.sdkInstance.logger, 1, t, null, () -> this.tag + " geofenceHit() : ", 4, null);
            return new ErrorResponse(-100, "");
        }
    }
}
