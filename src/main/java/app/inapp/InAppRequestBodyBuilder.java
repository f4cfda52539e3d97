/*
 * Builds kotlinx JsonObject request bodies for the in-app calls, one method per request type. Each
 * method starts from a fresh JsonObjectBuilder, and the methods share no state. Optional fields
 * such as event, identifiers, screen name, contexts and campaign context are written only when
 * present and non-empty, so absent values are left out of the body instead of being sent as null
 * or empty. Every method except identifiersRequestBody writes query_params from the request's base
 * request.
 */
package app.inapp;

import context.CampaignContext;

import entities.CampaignIdentifier;

import java.util.Collection;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import mappers.JsonMapper;

import network.InAppCampaignRequest;
import network.InAppCampaignsRequest;
import network.InAppMetaRequest;
import network.InAppStatsRequest;

import ui.TestInAppJsonMapper;

/**
 * This class builds the request body for making API calls.
 *
 */

public final class InAppRequestBodyBuilder {

    /**
     * When an event is set, adds an event object holding its name, time and attributes. It then
     * adds identifiers, query_params, screen name, contexts and campaign context. A screen name
     * that is null or blank, such as "  ", is dropped.
     */
    public JsonObject campaignRequestBody(InAppCampaignRequest campaignRequest) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        if (campaignRequest.getEvent() != null) {
            JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(jsonObjectBuilder,"name", campaignRequest.getEvent().getName());
            JsonElementBuildersKt.put(jsonObjectBuilder,"time", campaignRequest.getEvent().getTime());
            jsonObjectBuilder.put("attributes", JsonMapper.jsonObjectFrom(campaignRequest.getEvent().getAttributes()));
            builder.put("event", jsonObjectBuilder.build());
        }
        if (!campaignRequest.getIdentifiers().isEmpty()) {
            builder.put("identifiers", campaignRequest.getIdentifiers());
        }
        // query_params is written in every case, even when all the optional fields are absent.
        builder.put("query_params", JsonMapper.jsonObjectFrom(campaignRequest.getBaseRequest().getQueryParams()));
        String screenName = campaignRequest.getScreenName();
        if (!(screenName == null || StringsKt.isBlank(screenName))) {
            JsonElementBuildersKt.put(builder,"screen_name", campaignRequest.getScreenName());
        }
        Collection<String> contexts = campaignRequest.getContexts();
        // A null or empty contexts collection adds no key. Otherwise each context string becomes
        // one array element, in iteration order.
        if (!(contexts == null || contexts.isEmpty())) {
            JsonArrayBuilder array = new JsonArrayBuilder();
            for (String context : campaignRequest.getContexts()) {
                JsonElementBuildersKt.add(array, context);
            }
            builder.put("contexts", array.build());
        }
        if (campaignRequest.getCampaignContext() != null) {
            builder.put("campaign_context", JsonMapper.jsonObjectFrom(campaignRequest.getCampaignContext().getPayload()));
        }
        return builder.build();
    }

    /**
     * Unlike campaignRequestBody, this method does not null-check screen name or contexts, so the
     * request must supply non-null values for both.
     */
    public JsonObject campaignsRequestBody(InAppCampaignsRequest request) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.put("query_params", JsonMapper.toJsonObject(request.getBaseRequest().getQueryParams()));
        if (!StringsKt.isBlank(request.getScreenName())) {
            JsonElementBuildersKt.put(builder,"screen_name", request.getScreenName());
        }
        if (!request.getContexts().isEmpty()) {
            JsonArrayBuilder array = new JsonArrayBuilder();
            for (String context : request.getContexts()) {
                JsonElementBuildersKt.add(array, context);
            }
            builder.put("contexts", array.build());
        }
        if (!request.getIdentifiers().isEmpty()) {
            builder.put("identifiers", request.getIdentifiers());
        }
        // Each campaign identifier becomes an object holding campaign_id, plus its meta's campaign
        // context payload when one exists. For example, two identifiers where only one has a
        // context give a two-element array in which only one element has campaign_context.
        if (!request.getCampaigns().isEmpty()) {
            JsonArrayBuilder array = new JsonArrayBuilder();
            for (CampaignIdentifier identifier : request.getCampaigns()) {
                JsonObjectBuilder object = new JsonObjectBuilder();
                JsonElementBuildersKt.put(object,"campaign_id", identifier.getCampaignMeta().getCampaignId());
                CampaignContext context = identifier.getCampaignMeta().getCampaignContext();
                if (context != null) {
                    object.put("campaign_context", JsonMapper.toJsonObject(context.getPayload()));
                }
                array.add(object.build());
            }
            builder.put("campaigns", array.build());
        }
        return builder.build();
    }

    public JsonObject metaRequestBody(InAppMetaRequest requestMeta) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.put("query_params", JsonMapper.toJsonObject(requestMeta.getBaseRequest().getQueryParams()));
        // test_data is added only when test data is present, after TestInAppJsonMapper converts it
        // to attributes.
        if (requestMeta.getTestData() != null) {
            builder.put("test_data", TestInAppJsonMapper.metaToAttributes(requestMeta.getTestData()));
        }
        // user_session_attributes is written in every case, unlike identifiers below, which is
        // skipped when empty.
        builder.put("user_session_attributes", requestMeta.getUserSessionAttributes());
        if (!requestMeta.getIdentifiers().isEmpty()) {
            builder.put("identifiers", requestMeta.getIdentifiers());
        }
        return builder.build();
    }

    public JsonObject statsRequestBody(InAppStatsRequest request) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        // Both stats and query_params are written in every case.
        builder.put("stats", JsonMapper.toJsonObject(request.getStatsPayload().getStats()));
        builder.put("query_params", JsonMapper.toJsonObject(request.getBaseRequest().getQueryParams()));
        return builder.build();
    }

    public JsonObject identifiersRequestBody(InAppCampaignRequest campaignRequest) {
        // With no identifiers, the result is an empty JSON object.
        JsonObjectBuilder builder = new JsonObjectBuilder();
        if (!campaignRequest.getIdentifiers().isEmpty()) {
            builder.put("identifiers", campaignRequest.getIdentifiers());
        }
        return builder.build();
    }
}
