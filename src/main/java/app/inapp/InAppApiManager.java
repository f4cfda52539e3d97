/*
 * Issues the in-app campaign HTTP calls under v3/campaigns/inapp/: single live campaign, campaign
 * meta, templates, test campaign, stats upload and test event upload. Every public method follows
 * the same path. It builds the URL from the instance's base URI, adds query parameters and the
 * optional device and OS type, and builds a JSON body. It then creates a POST request with the
 * request's headers and the shared interceptor handlers, executes it, and passes the raw response
 * to ResponseProcessor. Any throwable is logged with the method name and replaced by an
 * ErrorResponse with code -100 and an empty body, so no method throws.
 */
package app.inapp;

import android.net.Uri;

import config.GeoConfig;

import core.DeviceType;
import core.SdkInstance;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import network.ErrorResponse;
import network.HttpMethod;
import network.NetworkResponse;
import network.RawResponse;
import network.RequestBuilder;
import network.ResponseProcessor;

import org.json.JSONObject;

import remotelog.Logger;

import requests.CampaignRequest;
import requests.InAppMetaRequest;
import requests.StatsRequest;
import requests.TemplatesRequest;
import requests.TestEventsRequest;

import retry.RetryPolicyFactory;

import utils.GeoConfigFactory;

public final class InAppApiManager {
    private final SdkInstance sdkInstance;
    /**
     * Passed unchanged into every request this manager creates.
     */
    private final Map<String, Object> interceptorRequestHandlers;
    private final String tag;

    public InAppApiManager(SdkInstance sdkInstance, Map<String, Object> interceptorRequestHandlers) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(interceptorRequestHandlers, "interceptorRequestHandlers");
        this.sdkInstance = sdkInstance;
        this.interceptorRequestHandlers = interceptorRequestHandlers;
        this.tag = "InApp_8.8.1_ApiManager";
    }

    /**
     * Requests one live campaign at live/{campaignId}. The id is added with appendEncodedPath, so
     * it is placed in the path without further encoding.
     */
    public final NetworkResponse fetchCampaignPayload(CampaignRequest campaignRequest) {
        Intrinsics.checkNotNullParameter(campaignRequest, "campaignRequest");
        try {
            Uri.Builder builder = GeoConfigFactory.getBaseUriBuilder(this.sdkInstance)
                    .appendEncodedPath("v3/campaigns/inapp/")
                    .appendEncodedPath("live").appendEncodedPath(campaignRequest.getCampaignId())
                    .appendQueryParameter("unique_id", campaignRequest.getUniqueId())
                    .appendQueryParameter("sdk_ver", String.valueOf(campaignRequest.getSdkVersion()))
                    .appendQueryParameter("os", campaignRequest.getOsInfo().getOsName())
                    .appendQueryParameter("inapp_ver", "8.8.1");
            // Device type is appended before OS type, and both come after the fixed query
            // parameters.
            this.appendDeviceTypeIfRequired(builder, campaignRequest.getDeviceType());
            this.appendOsTypeIfRequired(builder, campaignRequest);
            // The body builder's output is turned into a string and parsed again into a JSONObject
            // for the request. A parse failure lands in the catch below.
            String requestBody = new InAppRequestBodyBuilder().campaignRequestBody(campaignRequest).toString();
            Uri uri = builder.build();
            Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
            // createNetworkRequest$default receives the same constant arguments here as in the
            // other fetches.
            RequestBuilder requestBuilder = GeoConfigFactory.createNetworkRequest$default(uri, HttpMethod.POST, this.sdkInstance, campaignRequest.getHeaders(), this.interceptorRequestHandlers, false, 32, null).body(new JSONObject(requestBody));
            return new ResponseProcessor(requestBuilder.execute(), this.sdkInstance).process();
        } catch (Throwable t) {
            Logger.log$default(this.sdkInstance.logger, 1, t, null, () -> this.tag + " fetchCampaignPayload() : ", 4, null);
            // The catch covers URL building, JSON parsing and execution, so any of these failing
            // surfaces as this ErrorResponse instead of an exception.
            return new ErrorResponse(-100, "");
        }
    }

    /**
     * Fetches the live campaign meta. Unlike the single-campaign and templates calls, it takes
     * inapp_ver from the request and also sends push_opt_in_status.
     */
    public final NetworkResponse fetchCampaignMeta(InAppMetaRequest requestMeta) {
        Intrinsics.checkNotNullParameter(requestMeta, "requestMeta");
        try {
            Uri.Builder builder = GeoConfigFactory.getBaseUriBuilder(this.sdkInstance)
                    .appendEncodedPath("v3/campaigns/inapp/")
                    .appendEncodedPath("live").appendQueryParameter("unique_id", requestMeta.getUniqueId())
                    .appendQueryParameter("sdk_ver", String.valueOf(requestMeta.getSdkVersion()))
                    .appendQueryParameter("os", requestMeta.getOsInfo().getOsName())
                    .appendQueryParameter("inapp_ver", requestMeta.getInAppVersion())
                    .appendQueryParameter("push_opt_in_status", String.valueOf(requestMeta.getPushOptInStatus()));
            this.appendDeviceTypeIfRequired(builder, requestMeta.getDeviceType());
            this.appendOsTypeIfRequired(builder, requestMeta);
            String requestBody = new InAppRequestBodyBuilder().metaRequestBody(requestMeta).toString();
            Uri uri = builder.build();
            Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
            // No retry policy is set here, as with the other live fetches.
            RawResponse execute = GeoConfigFactory.createNetworkRequest$default(uri, HttpMethod.POST, this.sdkInstance, requestMeta.getHeaders(), this.interceptorRequestHandlers, false, 32, null).body(new JSONObject(requestBody)).execute();
            return new ResponseProcessor(execute, this.sdkInstance).process();
        } catch (Throwable t) {
            Logger.log$default(this.sdkInstance.logger, 1, t, null, () -> this.tag + " fetchCampaignMeta() : ", 4, null);
            return new ErrorResponse(-100, "");
        }
    }

    /**
     * Fetches templates at live/templates, using the same query parameters as the single-campaign
     * fetch.
     */
    public final NetworkResponse fetchCampaignsPayload(TemplatesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        try {
            Uri.Builder builder = GeoConfigFactory.getBaseUriBuilder(this.sdkInstance)
                    .appendEncodedPath("v3/campaigns/inapp/")
                    .appendEncodedPath("live").appendEncodedPath("templates")
                    .appendQueryParameter("unique_id", request.getUniqueId())
                    .appendQueryParameter("sdk_ver", String.valueOf(request.getSdkVersion()))
                    .appendQueryParameter("os", request.getOsInfo().getOsName())
                    .appendQueryParameter("inapp_ver", "8.8.1");
            this.appendDeviceTypeIfRequired(builder, request.getDeviceType());
            this.appendOsTypeIfRequired(builder, request);
            // campaignsRequestBody is a different builder method from the one the single-campaign
            // call uses, so template and single fetches send different bodies.
            String requestBody = new InAppRequestBodyBuilder().campaignsRequestBody(request).toString();
            Uri uri = builder.build();
            Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
            RequestBuilder requestBuilder = GeoConfigFactory.createNetworkRequest$default(uri, HttpMethod.POST, this.sdkInstance, request.getHeaders(), this.interceptorRequestHandlers, false, 32, null).body(new JSONObject(requestBody));
            return new ResponseProcessor(requestBuilder.execute(), this.sdkInstance).process();
        } catch (Throwable t) {
            Logger.log$default(this.sdkInstance.logger, 1, t, null, () -> this.tag + " fetchCampaignsPayload() : ", 4, null);
            return new ErrorResponse(-100, "");
        }
    }

    /**
     * Fetches a test campaign from test/{campaignId}.
     */
    public final NetworkResponse fetchTestCampaign(CampaignRequest campaignRequest) {
        Intrinsics.checkNotNullParameter(campaignRequest, "campaignRequest");
        try {
            // The query keys match the live single-campaign call but appear in a different order,
            // with sdk_ver first.
            Uri.Builder builder = GeoConfigFactory.getBaseUriBuilder(this.sdkInstance)
                    .appendEncodedPath("v3/campaigns/inapp/").appendEncodedPath("test")
                    .appendEncodedPath(campaignRequest.getCampaignId())
                    .appendQueryParameter("sdk_ver", String.valueOf(campaignRequest.getSdkVersion()))
                    .appendQueryParameter("os", campaignRequest.getOsInfo().getOsName())
                    .appendQueryParameter("unique_id", campaignRequest.getUniqueId())
                    .appendQueryParameter("inapp_ver", "8.8.1");
            this.appendDeviceTypeIfRequired(builder, campaignRequest.getDeviceType());
            this.appendOsTypeIfRequired(builder, campaignRequest);
            // The test campaign body is built by identifiersRequestBody.
            String requestBody = new InAppRequestBodyBuilder().identifiersRequestBody(campaignRequest).toString();
            Uri uri = builder.build();
            Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
            RequestBuilder requestBuilder = GeoConfigFactory.createNetworkRequest$default(uri, HttpMethod.POST, this.sdkInstance, campaignRequest.getHeaders(), this.interceptorRequestHandlers, false, 32, null).body(new JSONObject(requestBody));
            return new ResponseProcessor(requestBuilder.execute(), this.sdkInstance).process();
        } catch (Throwable t) {
            Logger.log$default(this.sdkInstance.logger, 1, t, null, () -> this.tag + " fetchTestCampaign() : ", 4, null);
            return new ErrorResponse(-100, "");
        }
    }

    /**
     * Uploads one stats batch to live/stats. This call adds no device type, only the optional OS
     * type.
     */
    public final NetworkResponse uploadStats(StatsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        try {
            // The batch description is logged before any URL work, so it appears even if building
            // the request later fails.
            Logger.log$default(this.sdkInstance.logger, 0, null, null, () -> this.tag + " uploadStats() : " + request.getBatchInfo().getBatchDescription(), 7, null);
            Uri.Builder builder = GeoConfigFactory.getBaseUriBuilder(this.sdkInstance)
                    .appendEncodedPath("v3/campaigns/inapp/")
                    .appendEncodedPath("live/stats").appendQueryParameter("sdk_ver", String.valueOf(request.getSdkVersion())).appendQueryParameter("os", request.getOsInfo().getOsName()).appendQueryParameter("unique_id", request.getUniqueId()).appendQueryParameter("inapp_ver", request.getInAppVersion());
            this.appendOsTypeIfRequired(builder, request);
            String requestBody = new InAppRequestBodyBuilder().statsRequestBody(request).toString();
            Uri uri = builder.build();
            Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
            // Calls createNetworkRequest directly with its final flag set to true, where the other
            // methods pass false through the $default variant. The batch id is also sent as a
            // request header.
            RequestBuilder header = GeoConfigFactory.createNetworkRequest(uri, HttpMethod.POST, this.sdkInstance, request.getHeaders(), this.interceptorRequestHandlers, true).body(new JSONObject(requestBody)).header("MOE-INAPP-BATCH-ID", request.getBatchInfo().getBatchId());
            return new ResponseProcessor(header.execute(), this.sdkInstance).process();
        } catch (Throwable t) {
            Logger.log$default(this.sdkInstance.logger, 1, t, null, () -> this.tag + " uploadStats() : ", 4, null);
            return new ErrorResponse(-100, "");
        }
    }

    /**
     * Uploads test-mode in-app events to test/events with the default retry policy, sending the
     * request's batch id as a header.
     */
    public final NetworkResponse uploadTestInAppEvents(TestEventsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        try {
            Logger.log$default(this.sdkInstance.logger, 0, null, null, () -> this.tag + " uploadTestInAppEvents(): Uploading Test InApp Events", 7, null);
            Uri.Builder builder = GeoConfigFactory.getBaseUriBuilder(this.sdkInstance)
                    .appendEncodedPath("v3/campaigns/inapp/")
                    .appendEncodedPath("test/events");
            // query_params and meta are put into the JSONObject returned by getBody(), which is
            // then sent as the body. put replaces any existing keys with those names.
            JSONObject requestBody = request.getBody();
            requestBody.put("query_params", request.getQueryParams());
            requestBody.put("meta", request.getMeta());
            Uri uri = builder.build();
            Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
            // Unlike uploadStats, this call uses the $default variant and sets
            // RetryPolicyFactory's default policy explicitly.
            RequestBuilder requestBuilder = GeoConfigFactory.createNetworkRequest$default(uri, HttpMethod.POST, this.sdkInstance, request.getHeaders(), this.interceptorRequestHandlers, false, 32, null).body(requestBody).withRetryPolicy(RetryPolicyFactory.getDefaultPolicy()).header("MOE-INAPP-BATCH-ID", request.getBatchId());
            return new ResponseProcessor(requestBuilder.execute(), this.sdkInstance).process();
        } catch (Throwable t) {
            Logger.log$default(this.sdkInstance.logger, 1, t, null, () -> this.tag + " uploadTestInAppEvents() : ", 4, null);
            return new ErrorResponse(-100, "");
        }
    }

    /**
     * Adds the OS type query parameter only when the request's OS info has a non-null type; a null
     * type leaves the URL unchanged. Every request type passed here is a GeoConfig.
     */
    private final void appendOsTypeIfRequired(Uri.Builder builder, GeoConfig request) {
        String osType = request.getOsInfo().getOsType();
        if (osType == null) {
            return;
        }
        String value = osType;
        Logger.log$default(this.sdkInstance.logger, 0, null, null, () -> this.tag + " appendOSTypeIfRequired(): Appending OS Type - " + value + " to the request", 7, null);
        builder.appendQueryParameter("moe_os_type", request.getOsInfo().getOsType());
    }

    /**
     * Appends device_type as the enum's toString for every device type except TV; for TV the URL
     * carries no device type.
     */
    private final void appendDeviceTypeIfRequired(Uri.Builder builder, DeviceType deviceType) {
        // TV devices are sent without a device type
        if (deviceType == DeviceType.TV) {
            return;
        }
        Logger.log$default(this.sdkInstance.logger, 0, null, null, () -> this.tag + " appendDeviceTypeIfRequired(): Appending Device Type - " + String.valueOf(deviceType) + " to the request", 7, null);
        builder.appendQueryParameter("device_type", deviceType.toString());
    }
}
