/*
 * Converts NetworkResponse objects from in-app calls into ApiResult values or model objects. Each
 * method first checks whether the response is a NetworkFailureResponse or a
 * NetworkSuccessResponse, and throws NoWhenBranchMatchedException for any other subtype. Success
 * bodies are parsed with org.json: campaign payloads go by inapp_type to InAppPayloadParser, and
 * campaign lists go to InAppJsonParser. Some methods catch parse errors, log them through the
 * SdkInstance logger and return a failure result; others let JSONException or InAppParseException
 * reach the caller. Where error codes become messages, 500–599 gives the server message, while
 * -100 and any other unmatched code give the no-connection message; parseCampaignResponse also
 * reads a description for 400–499.
 */
package app.inapp;

import core.ApiResult;
import core.ResultFailure;
import core.ResultSuccess;
import core.SdkInstance;
import enums.InAppType;
import exceptions.InAppParseException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import models.InAppCampaign;
import models.InAppCampaignMeta;
import models.InAppCampaignPayload;
import network.InAppErrorResponse;
import network.InAppSyncResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import parsers.InAppJsonParser;
import remotelog.Logger;
import responses.NetworkFailureResponse;
import responses.NetworkResponse;
import responses.NetworkSuccessResponse;
import utils.InAppSdkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The class that handles parsing network response for in-app requests.
 *
 */
public final class InAppResponseParser {
    /**
     * Prefix for every log message this class writes.
     */
    private final String tag = "InApp_8.8.1_Parser";

    private final SdkInstance sdkInstance;

    public InAppResponseParser(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    /**
     * getString throws JSONException when inapp_type is missing, and InAppType.valueOf throws
     * IllegalArgumentException for a name that matches no constant. Only NATIVE and HTML are
     * handled; any other constant falls to the default branch and throws.
     */
    private ResultSuccess<InAppCampaignPayload> parseInAppPayload(
            JSONObject payload) throws InAppParseException, JSONException {
        InAppPayloadParser payloadParser = new InAppPayloadParser();

        InAppType type = InAppType.valueOf(payload.getString("inapp_type"));
        final InAppCampaignPayload inAppCampaignPayload;
        switch (type) {
            case NATIVE:
                inAppCampaignPayload = payloadParser.parseNativeCampaign(payload);
                break;
            case HTML:
                inAppCampaignPayload = payloadParser.parseHtmlCampaign(payload);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new ResultSuccess<>(inAppCampaignPayload);
    }

    /**
     * Returns an empty list when the campaigns key is missing or its array is empty. Each element
     * is parsed in its own try, so a malformed campaign is logged and skipped while the rest are
     * kept: an array of three with a bad second element yields two campaigns. Any other error is
     * logged and also returns an empty list.
     */
    public List<InAppCampaign> parseCampaigns(JSONObject responseJson) {
        try {
            if (!responseJson.has("campaigns")) {
                return CollectionsKt.emptyList();
            }
            JSONArray campaignsArray = responseJson.getJSONArray("campaigns");
            if (campaignsArray.length() == 0) {
                return CollectionsKt.emptyList();
            }
            InAppSdkUtils.logJsonArray(tag, campaignsArray);
            List<InAppCampaign> campaigns = new ArrayList<>();
            InAppJsonParser campaignParser = new InAppJsonParser();
            for (int i = 0; i < campaignsArray.length(); i++) {
                try {
                    JSONObject campaignJson = campaignsArray.getJSONObject(i);
                    campaigns.add(campaignParser.parse(campaignJson));
                } catch (Throwable t) {
                    Logger.log(sdkInstance.logger, 1, t, null,
                            () -> tag + " campaignsFromResponse() : ",
                            4, null);
                }
            }
            return campaigns;
        } catch (Throwable t) {
            Logger.log(sdkInstance.logger, 1, t, null,
                    () -> tag + " campaignsFromResponse() : ",
                    4, null);
        }
        return CollectionsKt.emptyList();
    }

    public ApiResult campaignFromResponse2(NetworkResponse response) {
        ApiResult result;
        // A network failure keeps the server's error code and body, with the third argument false;
        // a parse failure below sets it to true.
        if (response instanceof NetworkFailureResponse) {
            result = new ResultFailure<>(new InAppErrorResponse(
                    ((NetworkFailureResponse) response).getErrorCode(),
                    ((NetworkFailureResponse) response).getErrorBody(),
                    false
            ));
        } else {
            if (!(response instanceof NetworkSuccessResponse)) throw new NoWhenBranchMatchedException();
            try {
                JSONObject campaignPayload = new JSONObject(((NetworkSuccessResponse) response).getData());
                result = parseInAppPayload(campaignPayload);
            } catch (Throwable t) {
                Logger.log(sdkInstance.logger, 1, t, null,
                        () -> tag + " campaignFromResponse() : ",
                        4, null);
                // A body that arrived but cannot be parsed becomes a failure with code 200, the
                // raw body and the flag true, so the caller gets a result instead of an exception.
                result = new ResultFailure<>(new InAppErrorResponse(
                        200,
                        ((NetworkSuccessResponse) response).getData(),
                        true
                ));
            }
        }
        return result;
    }

    public ApiResult campaignsFromResponse2(NetworkResponse response) {
        ApiResult result;
        if (response instanceof NetworkFailureResponse) {
            int statusCode = ((NetworkFailureResponse) response).getErrorCode();
            // Code -100 and any code outside 500–599 produce the same no-connection message; only
            // 500–599 produce the server message.
            if (statusCode == -100) {
                result = new ResultFailure<>("No Internet Connection.\n Please connect to internet and try again.");
            } else if (500 <= statusCode && statusCode < 600) {
                result = new ResultFailure<>("Could not reach MoEngage Server.\n Please try again or contact MoEngage Support.");
            } else {
                result = new ResultFailure<>("No Internet Connection.\n Please connect to internet and try again.");
            }
        } else {
            if (!(response instanceof NetworkSuccessResponse)) throw new NoWhenBranchMatchedException();
            try {
                JSONObject campaignsPayload = new JSONObject(((NetworkSuccessResponse) response).getData());
               // The success body is parsed as a single InAppCampaignMeta, not as a list.
               InAppCampaignMeta inAppCampaignMeta=new InAppPayloadParser().parseCampaignMeta(campaignsPayload);
                result=new ResultSuccess<>(inAppCampaignMeta);
            } catch (Throwable t) {
                Logger.log(sdkInstance.logger, 1, t, null,
                        () -> tag + " campaignsFromResponse() : ",
                        4, null);
                result = new ResultFailure<>(new InAppErrorResponse(
                        200,
                        ((NetworkSuccessResponse) response).getData(),
                        true
                ));
            }
        }
        return result;
    }

    /**
     * sync_interval defaults to -1 when absent. min_delay_btw_inapps is read with getLong, so a
     * missing key throws JSONException to the caller. Campaign parsing never throws here, because
     * parseCampaigns absorbs its own errors.
     */
    public InAppSyncResponse parseSyncResponse(JSONObject responseJson) throws JSONException {
        List<InAppCampaign> campaigns = parseCampaigns(responseJson);
        return new InAppSyncResponse(
                campaigns,
                responseJson.optLong("sync_interval", -1),
                responseJson.getLong("min_delay_btw_inapps")
        );
    }

    public ApiResult campaignMetaFromResponse(NetworkResponse response) throws JSONException {
        ApiResult result;
        if (response instanceof NetworkFailureResponse) {
            // A network failure drops the code and body. On success, JSON errors propagate instead
            // of becoming a failure result.
            result = new ResultFailure<>(null, 1, null);
        } else {
            if (!(response instanceof NetworkSuccessResponse)) throw new NoWhenBranchMatchedException();
            JSONObject syncPayload = new JSONObject(((NetworkSuccessResponse) response).getData());
            InAppSyncResponse syncResponse = parseSyncResponse(syncPayload);
            result = new ResultSuccess<>(syncResponse);
        }
        return result;
    }

    public ApiResult parseStatusResponse(NetworkResponse response) {
        ApiResult result;
        // Only the response type is checked here; the success body is never read.
        if (response instanceof NetworkSuccessResponse) {
            result = new ResultSuccess<>(true);
        } else {
            if (!(response instanceof NetworkFailureResponse)) throw new NoWhenBranchMatchedException();
            result = new ResultFailure<>(null, 1, null);
        }
        return result;
    }

    public ApiResult parseCampaignResponse(NetworkResponse response) throws InAppParseException, JSONException {
        ApiResult result;
        if (response instanceof NetworkFailureResponse) {
            final NetworkFailureResponse networkFailureResponse = (NetworkFailureResponse) response;
            int statusCode = networkFailureResponse.getErrorCode();
            if (statusCode == -100) {
                result = new ResultFailure<>("No Internet Connection.\n Please connect to internet and try again.");
            } else if (500 <= statusCode && statusCode < 600) {
                result = new ResultFailure<>("Could not reach MoEngage Server.\n Please try again or contact MoEngage Support.");
            } else if (400 <= statusCode && statusCode < 500) {
                JSONObject failurePayload = new JSONObject(networkFailureResponse.getErrorBody());
                result = new ResultFailure<>(failurePayload.getString("description"));
            } else {
                result = new ResultFailure<>("No Internet Connection.\n Please connect to internet and try again.");
            }
        } else {
            if (!(response instanceof NetworkSuccessResponse)) throw new NoWhenBranchMatchedException();
            // Unlike campaignFromResponse2, this method does not catch parse errors, so they reach
            // the caller.
            JSONObject campaignPayload = new JSONObject(((NetworkSuccessResponse) response).getData());
            result = parseInAppPayload(campaignPayload);
        }
        return result;
    }

    public ApiResult parseRawResponse(NetworkResponse response) throws JSONException {
        ApiResult result;
        if (response instanceof NetworkFailureResponse) {
            int statusCode = ((NetworkFailureResponse) response).getErrorCode();
            if (statusCode == -100) {
                result = new ResultFailure<>("No Internet Connection.\n Please connect to internet and try again.");
            } else if (500 <= statusCode && statusCode < 600) {
                result = new ResultFailure<>("Could not reach MoEngage Server.\n Please try again or contact MoEngage Support.");
            } else {
                result = new ResultFailure<>("No Internet Connection.\n Please connect to internet and try again.");
            }
        } else {
            if (!(response instanceof NetworkSuccessResponse)) throw new NoWhenBranchMatchedException();
            // A success body that is not a JSON object makes the constructor throw JSONException.
            JSONObject jsonObject = new JSONObject(((NetworkSuccessResponse) response).getData());
            result = new ResultSuccess<>(jsonObject);
        }
        return result;
    }
}
