/*
 * Builds org.json request bodies for device registration, config fetches, app keys, session
 * attributes, authority requests and remote log upload. JsonBuilder assembles the hand-built
 * objects. Serializable models are encoded with kotlinx Json and then parsed back into a
 * JSONObject. Most builders pass failures straight to the caller. convertLogToJson is the
 * exception: it logs the failure and returns null, and buildLogRequestPayload drops any log
 * converted that way, so one bad entry does not abort the batch.
 */
package network.request;

import api.DeviceAddRequest;
import api.LogRequest;
import api.AuthorityRequest;
import api.ConfigApiRequest;

import json.JsonBuilder;
import json.GeoConfigFactory;

import payload.SyncRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.DeviceParams;
import model.InSessionAttributes;
import model.SdkInstance;

import logs.IdentifierEntry;
import logs.RemoteLog;

import remotelog.Logger;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PayloadBuilder {

    /**
     * Prefix for this class's log messages.
     */
    private final String tag = "Core__PayloadBuilder";

    /**
     * Device info forms the base object; "meta" comes from buildSyncRequestBody and "query_params"
     * is copied from the payload as given.
     */
    public final JSONObject buildRequestPayload(DeviceAddRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        try {
            JsonBuilder jsonBuilder = new JsonBuilder(request.getPayload().getDeviceInfo());
            jsonBuilder.putJsonObject("meta", buildSyncRequestBody(request.getPayload().getSdkMeta()));
            jsonBuilder.putJsonObject("query_params", request.getPayload().getQueryParams());
            return jsonBuilder.build();
        } catch (Throwable t) {
            throw t;
        }

    }

    /**
     * The body always has "query_params"; "meta" with its "integrations" array is added only when
     * integrations are present, so an empty list leaves the key out entirely.
     */
    public final JSONObject buildConfigPayload(ConfigApiRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        try {
            JsonBuilder jsonBuilder = new JsonBuilder(null, 1, null);
            jsonBuilder.putJsonObject("query_params", request.getBaseRequest().getDefaultParams().build());
            if (!request.getIntegrations().isEmpty()) {
                jsonBuilder.putJsonObject("meta", new JsonBuilder(null, 1, null).putJsonArray("integrations", GeoConfigFactory.integrationsToJson(request.getIntegrations())).build());
            }
            return jsonBuilder.build();
        } catch (Throwable t) {
            throw t;
        }

    }

    /**
     * Wraps the app-key object from buildAppKeyPayload under a top-level "data" key.
     */
    public final JSONObject buildAppDataPayload(String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        try {
            JSONObject put = new JSONObject().put("data", GeoConfigFactory.buildData$default(null, buildAppKeyPayload(appId), 1, null));
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            return put;
        } catch (Throwable t) {
            // JSONObject.put declares the checked JSONException, which this method does not
            // declare; sneakyThrow rethrows it unchanged.
            throw sneakyThrow(t);
        }

    }

    public final JSONObject buildAppKeyPayload(String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        try {
            return new JsonBuilder(null, 1, null).putString("app_key", appId).build();
        } catch (Throwable t) {
            throw t;
        }

    }

    /**
     * Encodes the model to a JSON string with kotlinx Json, then reparses it into a JSONObject;
     * the parse can raise a checked JSONException, rethrown through sneakyThrow.
     */
    public final JSONObject serializeInSessionAttributes(InSessionAttributes inSessionAttributes) {
        Intrinsics.checkNotNullParameter(inSessionAttributes, "inSessionAttributes");
        try {
            JSONObject jsonObject = new JSONObject(Json.Default.encodeToString(InSessionAttributes.Companion.serializer(), inSessionAttributes));
            return jsonObject;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * Same encode-then-parse route as serializeInSessionAttributes, using the AuthorityRequest
     * serializer.
     */
    public final JSONObject serializeAuthorityRequest(AuthorityRequest authorityRequest) {
        Intrinsics.checkNotNullParameter(authorityRequest, "authorityRequest");
        try {
            JSONObject jsonObject = new JSONObject(Json.Default.encodeToString(AuthorityRequest.Companion.serializer(), authorityRequest));
            return jsonObject;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    public final JSONObject buildLogRequestPayload(SdkInstance sdkInstance, LogRequest logRequest) throws JSONException {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(logRequest, "logRequest");
        JsonBuilder jsonBuilder = new JsonBuilder(null, 1, null);

        // The default params become "query_params", with "session-id" added only when the request
        // has a session id.
        JSONObject meta = logRequest.getDefaultParams().build();
        if (logRequest.getSessionId() != null) {
            meta.put("session-id", logRequest.getSessionId());
        }
        jsonBuilder.putJsonObject("query_params", meta);
        JSONArray logsArray = new JSONArray();
        for (RemoteLog log : logRequest.getRemoteLogs()) {
            JSONObject logJson = convertLogToJson(sdkInstance, log);

            // Drops logs that failed conversion (null) or produced an empty object, so "logs" can
            // end up shorter than the input list or empty.
            if (!(logJson == null || logJson.length() == 0)) {
                logsArray.put(logJson);
            }
        }
        jsonBuilder.putJsonArray("logs", logsArray);
        return jsonBuilder.build();
    }

    /**
     * Each log becomes {log_type, sent_time, lake_fields}, where lake_fields holds "msg" plus
     * "object_data" and "trace" when they are present.
     */
    public final JSONObject convertLogToJson(SdkInstance sdkInstance, RemoteLog log) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(log, "log");
        try {

            JsonBuilder lakeField = new JsonBuilder(null, 1, null);

            lakeField.putString("msg",  log.getRemoteMessage().getMessage());

            JSONArray array = new JSONArray();
            for (IdentifierEntry identifierValuePair : log.getRemoteMessage().getObjectData()) {

                // Values are sent as JSON object, JSON array or plain string, whichever parses first
                try {
                    JSONObject value = new JSONObject(identifierValuePair.getValue());
                    array.put(new JSONObject().put(identifierValuePair.getKey(), value));
                } catch (JSONException jsonException) {

                    try {
                        JSONArray value = new JSONArray(identifierValuePair.getValue());
                        array.put(new JSONObject().put(identifierValuePair.getKey(), value));
                    } catch (JSONException jsonException2) {

                        // Only the second parse failure is logged. For example, {"a":1} is stored
                        // as an object and [1,2] as an array, while abc fails both parses, is
                        // logged, and is stored as a plain string.
                        Logger.log$default(sdkInstance.logger, 1, jsonException2, null, new Function0<String>() {
                            @Override
                            public final String invoke() {
                                return PayloadBuilder.this.tag + " remoteLogToJson() : ";
                            }
                        }, 4, null);
                        array.put(new JSONObject().put(identifierValuePair.getKey(), identifierValuePair.getValue()));
                    }
                }
            }

            // "object_data" is left out when the message carries no identifier entries.
            if (array.length() != 0) {
                lakeField.putJsonArray("object_data", array);
            }

            // "trace" is added only for a non-null, non-blank stack trace.
            if (!(log.getRemoteMessage().getStacktrace() == null || StringsKt.isBlank(log.getRemoteMessage().getStacktrace())) ) {
                lakeField.putString("trace",  log.getRemoteMessage().getStacktrace());
            }

            JsonBuilder remoteLog = new JsonBuilder(null, 1, null);
            remoteLog.putString("log_type",  log.getLogType());
            remoteLog.putString("sent_time",  log.getTime());
            remoteLog.putJsonObject("lake_fields", lakeField.build());

            return remoteLog.build();
        } catch (Throwable e) {
            Logger.log$default(sdkInstance.logger, 1, e, null, new Function0<String>() {
                @Override
                public final String invoke() {
                    return PayloadBuilder.this.tag + " remoteLogToJson() : ";
                }
            }, 4, null);
            return null;
        }
    }

    /**
     * Builds the "meta" block of the device registration body: batch id, request time, device
     * preferences, and integrations only when the list is non-empty.
     */
    private final JSONObject buildSyncRequestBody(SyncRequest syncRequest) {
        try {
            JsonBuilder jsonBuilder = new JsonBuilder(null, 1, null);
            jsonBuilder.putString("bid", syncRequest.getBatchId());
            jsonBuilder.putString("request_time", syncRequest.getRequestTime());

            jsonBuilder.putJsonObject("dev_pref", buildDeviceParams(syncRequest.getDevicePreferences()));
            if (!syncRequest.getIntegrations().isEmpty()) {
                jsonBuilder.putJsonArray("integrations", GeoConfigFactory.integrationsToJson(syncRequest.getIntegrations()));
            }
            return jsonBuilder.build();
        } catch (Throwable t) {
            throw t;
        }

    }

    private final JSONObject buildDeviceParams(DeviceParams deviceParams) {
        try {
            JsonBuilder jsonBuilder = new JsonBuilder(null, 1, null);
            // Stores the inverse of the opt-out flag, so an opted-out device sends false.
            jsonBuilder.putBoolean("e_t_p", !deviceParams.isTrackingOptedOut());
            return jsonBuilder.build();
        } catch (Throwable t) {
            throw t;
        }

    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as itself. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(t) and
        // end the branch.
        throw (T) thrown;
    }
}
