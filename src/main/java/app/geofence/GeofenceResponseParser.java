/*
 * Turns geofence network responses into Result values. A fetch response is accepted only when its
 * body has result equal to OK. Each entry of its fencesInfo array is then mapped to a GeoCampaign,
 * and entries whose fields fail to parse, or dwell fences without a loitering delay, are dropped
 * without failing the whole fetch. A hit response becomes Success carrying whether the body said
 * OK. Error responses, caught exceptions and unmatched response types end in Failure.
 */
package app.geofence;

import core.Failure;
import core.Result;
import core.SdkInstance;
import core.Success;

import inapp.campaign.CampaignData;
import inapp.campaign.GeoCampaign;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import location.GeoPoint;

import network.ErrorResponse;
import network.NetworkResponse;
import network.SuccessResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import remotelog.Logger;

public final class GeofenceResponseParser {
    private final SdkInstance sdkInstance;
    private final String tag;

    public GeofenceResponseParser(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.tag = "Geofence_4.3.0_ResponseParser";
    }

    /**
     * Returns null instead of throwing, so parseFetchResponse skips one malformed fence and keeps
     * the rest. transitionType, lat, lng, distance and geoId are required; a missing one throws,
     * is logged and gives null.
     */
    public final GeoCampaign parseGeofence(JSONObject campaignJson) {
        Intrinsics.checkNotNullParameter(campaignJson, "campaignJson");
        try {
            String transition = campaignJson.getString("transitionType");
            Intrinsics.checkNotNullExpressionValue(transition, "getString(...)");
            int transitionType = this.parseTransitionType(transition);
            double latitude = campaignJson.getDouble("lat");
            double longitude = campaignJson.getDouble("lng");
            GeoPoint location = new GeoPoint(latitude, longitude);
            float radius = (float) campaignJson.getDouble("distance");
            // A missing expiry or ldelay defaults to -1. A missing responsiveness_time defaults to
            // 0 through JSONObject.optInt, and a missing cid becomes an empty string through
            // optString.
            long expiry = (long) campaignJson.optInt("expiry", -1);
            int loiteringDelay = campaignJson.optInt("ldelay", -1);
            int responsiveness = campaignJson.optInt("responsiveness_time");
            String id = campaignJson.getString("geoId");
            Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
            String campaignId = campaignJson.optString("cid");
            Intrinsics.checkNotNullExpressionValue(campaignId, "optString(...)");
            // uniqueId prefixes the geo id with the app id: app id A1 and geoId g7 give A1_g7.
            String uniqueId = this.sdkInstance.getInstanceConfig().getAppId() + "_" + campaignJson.getString("geoId");
            GeoCampaign campaign = new GeoCampaign(transitionType, location, radius, expiry, loiteringDelay, responsiveness, id, campaignId, uniqueId);
            // A dwell fence without a loitering delay is not used
            if (campaign.getTransitionType() == 4 && campaign.getLoiteringDelay() == -1) {
                return null;
            }
            return campaign;
        } catch (Throwable t) {
            Logger.log$default(this.sdkInstance.logger, 1, t, null, () -> this.tag + " campaignFromJson() : ", 4, null);
            return null;
        }
    }

    /**
     * Maps enter, exit and dwell to 1, 2 and 4. Any other string, including a different letter
     * case, throws, and parseGeofence catches that.
     */
    public final int parseTransitionType(String transitionString) throws IllegalArgumentException {
        Intrinsics.checkNotNullParameter(transitionString, "transitionString");
        switch (transitionString) {
            case "enter":
                return 1;
            case "exit":
                return 2;
            case "dwell":
                return 4;
        }
        throw new IllegalArgumentException("Not a valid transition type");
    }

    /**
     * A null or blank body counts as not OK. A non-blank body that is not JSON, or that lacks
     * result, throws JSONException to the caller.
     */
    public final boolean isSuccessResult(String responseBody) throws JSONException {
        if (responseBody == null || StringsKt.isBlank(responseBody)) {
            return false;
        } else {
            return Intrinsics.areEqual("OK", new JSONObject(responseBody).getString("result"));
        }
    }

    public final Result parseFetchResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response instanceof SuccessResponse) {
                if (!this.isSuccessResult(((SuccessResponse)response).getBody())) {
                    // A success HTTP response whose body is not OK still yields Failure.
                    return new Failure<>(null, 1, null);
                }
                JSONArray fencesData = new JSONObject(((SuccessResponse)response).getBody()).getJSONArray("fencesInfo");
                List geofenceCampaigns = new ArrayList<>();
                int i = 0;
                int length = fencesData.length();
                // An empty fencesInfo skips the loop and yields Success with an empty list. A
                // missing fencesInfo, or an entry that is not an object, throws and ends in
                // Failure.
                if (length > 0) {
                    while (true) {
                        int i2 = i++;
                        JSONObject campaignJson = fencesData.getJSONObject(i2);
                        Intrinsics.checkNotNull(campaignJson);
                        GeoCampaign campaign = this.parseGeofence(campaignJson);
                        if (campaign != null) {
                            geofenceCampaigns.add(campaign);
                        }
                        if (i >= length) {
                            break;
                        }
                    }
                }
                return new Success<>(new CampaignData(geofenceCampaigns));
            }
            if (response instanceof ErrorResponse) {
                // An error response always results in a Failure
                return new Failure<>(null, 1, null);
            }
        } catch (Throwable t) {
            Logger.log$default(this.sdkInstance.logger, 1, t, null, () -> this.tag + " parseFetchResponse() : ", 4, null);
        }
        // Reached after a caught exception, or for a response that is neither a success nor an
        // error.
        return new Failure<>(null, 1, null);
    }

    public final Result parseHitResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response instanceof SuccessResponse) {
                // Unlike the fetch path, a non-OK body still gives Success, carrying false.
                return new Success<>(this.isSuccessResult(((SuccessResponse)response).getBody()));
            } else if (response instanceof ErrorResponse) {
                // An error response always results in a Failure
                return new Failure<>(null, 1, null);
            } else throw new NoWhenBranchMatchedException();
        } catch (Throwable t) {
            // Covers JSON errors from isSuccessResult and the exception raised for an unmatched
            // response type.
            Logger.log$default(this.sdkInstance.logger, 1, t, null, () -> this.tag + " parseHitResponse() : ", 4, null);
            return new Failure<>(null, 1, null);
        }
    }
}
