/*
 * Declares the in-app network operations. Each takes one request object and returns an ApiResult.
 * getCampaigns may throw InAppParseException and JSONException, and getInAppMeta and
 * getSyncDetails may throw JSONException, to the caller.
 */
package app.inapp;

import exceptions.InAppParseException;

import network.InAppCampaignRequest;
import network.InAppCampaignsRequest;
import network.InAppMetaRequest;
import network.InAppStatsRequest;
import network.InAppSyncRequest;

import org.json.JSONException;

import core.ApiResult;

public interface InAppApi {
    /**
     * Callers must handle both checked exceptions here, because some parse errors are thrown
     * rather than returned as a failure result.
     */
    ApiResult getCampaigns(InAppCampaignRequest request) throws InAppParseException, JSONException;
    ApiResult getCampaign(InAppCampaignRequest request);
    ApiResult getCampaignsByRequest(InAppCampaignsRequest request);
    ApiResult getInAppMeta(InAppMetaRequest inAppMetaRequest) throws JSONException;
    ApiResult getStatsStatus(InAppStatsRequest request);
    ApiResult getSyncDetails(InAppSyncRequest request)  throws JSONException;
}
