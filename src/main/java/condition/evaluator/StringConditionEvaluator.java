/*
 * Checks whether a single tracked string attribute satisfies a campaign filter. evaluate logs the
 * tracked value, and returns whether the operator is EXISTS when the filter's case flag or value
 * is missing. Otherwise it wraps the tracked primitive in a StringDataType with that case flag and
 * switches on the operator. Single-value operators compare against the normalized filter value.
 * The list operators accept on the first matching element of a JSON array. EMPTY inspects only the
 * tracked value. Any other operator logs and returns false.
 */
package condition.evaluator;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

import kotlin.text.StringsKt;

import filter2.StringDataType;

import filter.CampaignAttributeFilter;
import filter.FilterOperator;

import logging.SdkLogger;

import filter.JsonUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StringConditionEvaluator implements ConditionEvaluator {

    /**
     * Prefix for every log message this evaluator writes.
     */
    private final String tag = "ConditionEvaluator_StringEvaluator";

    @Override
    public boolean evaluate(final CampaignAttributeFilter campaignAttributeFilter, final JsonElement trackedEventAttributes) {
        Intrinsics.checkNotNullParameter(campaignAttributeFilter, "campaignAttributeFilter");
        Intrinsics.checkNotNullParameter(trackedEventAttributes, "trackedEventAttributes");
        SdkLogger sdkLogger = SdkLogger.instance;
        // The message is built inside invoke(), so the tracked value is only turned into text when
        // the logger calls it.
        class EvaluateLogger extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                return StringConditionEvaluator.this.tag + " evaluate(): " + trackedEventAttributes;
            }

            EvaluateLogger() {
                super(0);
            }
        }
        SdkLogger.log$default(sdkLogger, null, null, new EvaluateLogger(), 3, null);
        // Both fields are read by every operator branch below; with either one missing, only
        // EXISTS passes.
        if (campaignAttributeFilter.caseSensitive() == null || campaignAttributeFilter.value() == null) {
            class NullValueLogger extends Lambda<String> implements Function0<String> {
                @Override
                public final String invoke() {
                    return StringConditionEvaluator.this.tag + " evaluate(): caseSensitive or value is null";
                }

                NullValueLogger() {
                    super(0);
                }
            }
            SdkLogger.log$default(sdkLogger, null, null, new NullValueLogger(), 3, null);
            return campaignAttributeFilter.operator() == FilterOperator.EXISTS;
        }
        // The tracked attribute must be a JSON primitive; its string content is wrapped with the
        // filter's case flag so comparisons use the same case handling as the normalized filter
        // values.
        StringDataType trackedValue = new StringDataType(JsonElementKt.getJsonPrimitive(trackedEventAttributes).getContent(), campaignAttributeFilter.caseSensitive());
        switch (campaignAttributeFilter.operator()) {
            case EQUAL_TO: {
                return trackedValue.equalsValue(JsonUtilsKt.normalizeCase(JsonElementKt.getJsonPrimitive(campaignAttributeFilter.value()).getContent(), campaignAttributeFilter.caseSensitive()));
            }
            case STARTS_WITH: {
                return trackedValue.startsWith(JsonUtilsKt.normalizeCase(JsonElementKt.getJsonPrimitive(campaignAttributeFilter.value()).getContent(), campaignAttributeFilter.caseSensitive()));
            }
            // The filter value must be a JSON array. The loop returns true on the first element
            // the tracked value starts with, and an empty array returns false. For example, with
            // case-sensitive matching, tracked "cdef" against ["ab","cd"] fails on "ab" and passes
            // on "cd".
            case STARTS_WITH_IN_THE_FOLLOWING: {
                Iterable<JsonElement> filterValues = JsonElementKt.getJsonArray(campaignAttributeFilter.value());
                for (JsonElement item : filterValues) {
                    if (trackedValue.startsWith(JsonUtilsKt.normalizeCase(JsonElementKt.getJsonPrimitive(item).getContent(), campaignAttributeFilter.caseSensitive()))) {
                        return true;
                    }
                }
                return false;
            }
            case CONTAINS: {
                return trackedValue.contains(JsonUtilsKt.normalizeCase(JsonElementKt.getJsonPrimitive(campaignAttributeFilter.value()).getContent(), campaignAttributeFilter.caseSensitive()));
            }
            case ENDS_WITH: {
                return trackedValue.endsWith(JsonUtilsKt.normalizeCase(JsonElementKt.getJsonPrimitive(campaignAttributeFilter.value()).getContent(), campaignAttributeFilter.caseSensitive()));
            }
            // Same first-match loop as STARTS_WITH_IN_THE_FOLLOWING, testing substring containment
            // instead.
            case CONTAINS_IN_THE_FOLLOWING: {
                Iterable<JsonElement> filterValues = JsonElementKt.getJsonArray(campaignAttributeFilter.value());
                for (JsonElement item : filterValues) {
                    if (trackedValue.contains(JsonUtilsKt.normalizeCase(JsonElementKt.getJsonPrimitive(item).getContent(), campaignAttributeFilter.caseSensitive()))) {
                        return true;
                    }
                }
                return false;
            }
            // Same first-match loop, testing the tracked value's suffix.
            case ENDS_WITH_IN_THE_FOLLOWING: {
                Iterable<JsonElement> filterValues = JsonElementKt.getJsonArray(campaignAttributeFilter.value());
                for (JsonElement item : filterValues) {
                    if (trackedValue.endsWith(JsonUtilsKt.normalizeCase(JsonElementKt.getJsonPrimitive(item).getContent(), campaignAttributeFilter.caseSensitive()))) {
                        return true;
                    }
                }
                return false;
            }
            case EMPTY: {
                // isBlank treats whitespace-only text as empty. The filter value is never read
                // here, yet it must be non-null for evaluation to get this far.
                return StringsKt.isBlank(trackedValue.getNormalizedValue());
            }
            // Exact equality against each normalized array element; the first hit returns true,
            // and no hit, or an empty array, returns false.
            case IN:
                Iterable<JsonElement> filterValues = JsonElementKt.getJsonArray(campaignAttributeFilter.value());
                for (JsonElement item : filterValues) {
                    if (trackedValue.equalsValue(JsonUtilsKt.normalizeCase(JsonElementKt.getJsonPrimitive(item).getContent(), campaignAttributeFilter.caseSensitive()))) {
                        return true;
                    }
                }
                return false;
            // Any operator without a case above, EXISTS among them once a value is present, logs
            // and returns false.
            default: {
                class UnsupportedOperatorLogger extends Lambda<String> implements Function0<String> {
                    @Override
                    public final String invoke() {
                        return StringConditionEvaluator.this.tag + " evaluate(): operator not supported";
                    }

                    UnsupportedOperatorLogger() {
                        super(0);
                    }
                }
                SdkLogger.log$default(SdkLogger.instance, null, null, new UnsupportedOperatorLogger(), 3, null);
                return false;
            }
        }
    }
}
