/*
 * Implements InAppApi by sending each request through one InAppApiManager call and passing the
 * NetworkResponse it returns to one InAppResponseParser method, which turns it into an ApiResult.
 * The constructor creates the parser once from the same SdkInstance, and every call reuses it; the
 * client stores nothing per call. Exceptions thrown by the parser reach callers of getCampaigns,
 * getInAppMeta and getSyncDetails unchanged.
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
import core.SdkInstance;

/**
 * The main interface for making network requests for In-App feature.
 */
public final class InAppApiClient implements InAppApi {
    private final SdkInstance sdkInstance;

    private final InAppApiManager apiManager;
    private final InAppResponseParser parser;

    public InAppApiClient(SdkInstance sdkInstance, InAppApiManager apiManager) {
        this.sdkInstance = sdkInstance;
        this.apiManager = apiManager;
        // The parser gets the same SdkInstance, so its caught parse failures are logged through
        // sdkInstance.logger.
        parser = new InAppResponseParser(sdkInstance);
    }


    @Override
    public ApiResult getCampaigns(InAppCampaignRequest request) throws InAppParseException, JSONException {
        return parser.parseCampaignResponse(apiManager.fetchTestCampaign2(request));
    }

    @Override
    public ApiResult getCampaign(InAppCampaignRequest request) {
        return parser.campaignFromResponse2(apiManager.fetchCampaignPayload2(request));
    }

    @Override
    public ApiResult getCampaignsByRequest(InAppCampaignsRequest request) {
        return parser.campaignsFromResponse2(apiManager.fetchTemplatesPayload(request));
    }

    @Override
    public ApiResult getInAppMeta(InAppMetaRequest inAppMetaRequest) throws JSONException {
        return parser.campaignMetaFromResponse(apiManager.fetchCampaignMeta2(inAppMetaRequest));
    }

    @Override
    public ApiResult getStatsStatus(InAppStatsRequest request) {
        return parser.parseStatusResponse(apiManager.uploadStats2(request));
    }

    @Override
    public ApiResult getSyncDetails(InAppSyncRequest request) throws JSONException {
        // The response body comes back as a plain JSONObject, with no campaign parsing applied.
        return parser.parseRawResponse(apiManager.uploadTestInAppEvents2(request));

    }


}
