/*
 * Converts test in-app models into JSON. batchToJson nests eventsToJsonArray, which maps every
 * event through eventToJson, which in turn embeds currentStateToJson. metaToJson and
 * metaToAttributes both render the test meta, the latter as a kotlinx JsonObject of attribute
 * values. All methods are static and keep no state, and a JSONException from any nested step
 * propagates to the caller.
 */
package ui;

import ci.JsonBuilder;
import ci.JsonUtils;

import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonObject;

import java.util.List;

import lj.CurrentState;
import lj.TestInAppBatch;
import lj.TestInAppEvent;
import lj.TestInAppMeta;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import th.AttributeValueConverter;

import kotlin.jvm.internal.Intrinsics;

public final class TestInAppJsonMapper {

    public static final JSONObject batchToJson(TestInAppBatch testInAppBatch) throws JSONException {
        Intrinsics.checkNotNullParameter(testInAppBatch, "testInAppBatch");
        return new JsonBuilder(null, 1, null)
            .putString("campaignId", testInAppBatch.getCampaignId())
            .putJsonObject("moe_cid_attr", testInAppBatch.getCidAttribute())
            .putJsonArray("events", eventsToJsonArray(testInAppBatch.getEvents()))
            .build();
    }

    public static final JSONObject currentStateToJson(CurrentState currentState) throws JSONException {
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        return new JsonBuilder(null, 1, null)
            .putString("screenName", currentState.getScreenName())
            .putJsonArray("context", JsonUtils.toJsonArray(currentState.getScreenContext()))
            .build();
    }

    //      Test InApp Meta attributes
    public static final JsonObject metaToAttributes(TestInAppMeta testInAppMeta) {
        // Both values pass through AttributeValueConverter, so the result holds attribute values,
        // whereas metaToJson writes campaign id and version with putString.
        Intrinsics.checkNotNullParameter(testInAppMeta, "testInAppMeta");
        JsonObjectBuilder attributeBuilder = new JsonObjectBuilder();
        attributeBuilder.put("test_cid", AttributeValueConverter.toAttributeValue(testInAppMeta.getCampaignId()));
        attributeBuilder.put("test_inapp_version", AttributeValueConverter.toAttributeValue(testInAppMeta.getTestInAppVersion()));
        return attributeBuilder.build();
    }

    public static final JSONObject eventToJson(TestInAppEvent testInAppEvent) throws JSONException {
        Intrinsics.checkNotNullParameter(testInAppEvent, "testInAppEvent");
        return new JsonBuilder(null, 1, null)
            .putString("name", testInAppEvent.getName())
            .putJsonObject("currentState", currentStateToJson(testInAppEvent.getCurrentState()))
            .putString("timestamp", testInAppEvent.getTimestamp())
            .putJsonObject("attributes", testInAppEvent.getAttributes())
            .build();
    }

    /**
     * An empty list yields an empty array, and a null list throws NullPointerException at the
     * loop. A failure on one event aborts the whole conversion because the JSONException is not
     * caught.
     */
    private static final JSONArray eventsToJsonArray(List<TestInAppEvent> events) throws JSONException {
        JSONArray array = new JSONArray();
        for (TestInAppEvent event : events) {
            array.put(eventToJson(event));
        }
        return array;
    }

    /**
     * Carries more than metaToAttributes: besides the campaign id and version as strings, it adds
     * the cid attribute under moe_cid_attr and the session start time written with putLong.
     */
    public static final JSONObject metaToJson(TestInAppMeta meta) throws JSONException {
        Intrinsics.checkNotNullParameter(meta, "meta");
        return new JsonBuilder(null, 1, null)
            .putString("campaignId", meta.getCampaignId())
            .putJsonObject("moe_cid_attr", meta.getCidAttribute())
            .putString("test_inapp_version", meta.getTestInAppVersion())
            .putLong("session_start_time", meta.getSessionStartTime())
            .build();
    }
}
