/*
 * Checks whether a tracked attribute holding a JSON array of strings satisfies a campaign filter.
 * evaluate first logs the tracked value. If the filter has no value or no case flag, it returns
 * whether the operator is EXISTS. Otherwise it wraps each array element in a StringDataType
 * carrying the filter's case flag and returns false for an empty array. It then dispatches on the
 * operator. Single-value operators normalize the filter value and hand it, with the chosen array
 * filter type, to the matching StringArrayDataType method. IN checks each tracked value against a
 * normalized list. Any other operator logs and yields false.
 */
package condition.evaluator;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import filter2.StringArrayDataType;
import filter2.StringDataType;

import filter.ArrayFilterType;
import filter.CampaignAttributeFilter;
import filter.FilterOperator;

import logging.SdkLogger;

import filter.JsonUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StringArrayConditionEvaluator implements ConditionEvaluator {

    /**
     * Prefix for every log message this evaluator writes.
     */
    private final String tag = "ConditionEvaluator_StringArrayEvaluator";

    @Override
    public boolean evaluate(final CampaignAttributeFilter campaignAttributeFilter, final JsonElement trackedEventAttributes) {
        Intrinsics.checkNotNullParameter(campaignAttributeFilter, "campaignAttributeFilter");
        Intrinsics.checkNotNullParameter(trackedEventAttributes, "trackedEventAttributes");
        SdkLogger sdkLogger = SdkLogger.instance;
        // The logger receives a Function0 rather than a string, and the message is assembled
        // inside invoke(), so concatenation only happens when the logger calls it.
        class TrackedValuesLogger extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                return StringArrayConditionEvaluator.this.tag + " evaluate(): " + trackedEventAttributes;
            }

            TrackedValuesLogger() {
                super(0);
            }
        }
        SdkLogger.log$default(sdkLogger, null, null, new TrackedValuesLogger(), 3, null);
        // Every later branch reads both value and caseSensitive, so either one missing ends
        // evaluation here; for example, CONTAINS with a null value returns false, while EXISTS
        // returns true.
        if (campaignAttributeFilter.value() == null || campaignAttributeFilter.caseSensitive() == null) {
            class NullFilterLogger extends Lambda<String> implements Function0<String> {
                @Override
                public final String invoke() {
                    return StringArrayConditionEvaluator.this.tag + " evaluate(): filter value or caseSensitive or arrayFilterType is null";
                }

                NullFilterLogger() {
                    super(0);
                }
            }
            SdkLogger.log$default(sdkLogger, null, null, new NullFilterLogger(), 3, null);
            return campaignAttributeFilter.operator() == FilterOperator.EXISTS;
        }
        // Falls back to ANY_OF whenever the filter marks its array type as the default or supplies
        // none; only an explicit, non-default type is used as given.
        ArrayFilterType arrayFilterType = !campaignAttributeFilter.isDefaultArrayFilterType() && campaignAttributeFilter.arrayFilterType() != null ? campaignAttributeFilter.arrayFilterType() : ArrayFilterType.ANY_OF;
        // The tracked attribute has to be a JSON array here; each element is then read as a
        // primitive.
        Iterable<JsonElement> trackedElements = JsonElementKt.getJsonArray(trackedEventAttributes);
        // Pre-sizes the list to the element count when it is known, otherwise to 10.
        List<StringDataType> trackedValueList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackedElements, 10));
        for (JsonElement item : trackedElements) {
            // Every tracked element is paired with the filter's case flag, so tracked and filter
            // strings are normalized the same way before comparison.
            trackedValueList.add(new StringDataType(JsonElementKt.getJsonPrimitive(item).getContent(), campaignAttributeFilter.caseSensitive()));
        }
        StringArrayDataType trackedValues = new StringArrayDataType(trackedValueList);
        // Runs before the operator switch, so an empty tracked array fails every operator, EXISTS
        // included.
        if (trackedValues.getValues().isEmpty()) {
            class EmptyValueLogger extends Lambda<String> implements Function0<String> {
                @Override
                public final String invoke() {
                    return StringArrayConditionEvaluator.this.tag + " evaluate(): tracked value is empty";
                }

                EmptyValueLogger() {
                    super(0);
                }
            }
            SdkLogger.log$default(SdkLogger.instance, null, null, new EmptyValueLogger(), 3, null);
            return false;
        }
        switch (campaignAttributeFilter.operator()) {
            case EQUAL_TO: {
                // The filter value is normalized with the same case flag as the tracked values;
                // arrayFilterType is passed along to decide whether any or all elements must
                // match.
                return trackedValues.matchesEquals(JsonUtilsKt.normalizeCase(JsonElementKt.getJsonPrimitive(campaignAttributeFilter.value()).getContent(), campaignAttributeFilter.caseSensitive()), arrayFilterType);
            }
            case STARTS_WITH: {
                return trackedValues.matchesStartsWith(JsonUtilsKt.normalizeCase(JsonElementKt.getJsonPrimitive(campaignAttributeFilter.value()).getContent(), campaignAttributeFilter.caseSensitive()), arrayFilterType);
            }
            case CONTAINS: {
                return trackedValues.matchesContains(JsonUtilsKt.normalizeCase(JsonElementKt.getJsonPrimitive(campaignAttributeFilter.value()).getContent(), campaignAttributeFilter.caseSensitive()), arrayFilterType);
            }
            case ENDS_WITH: {
                return trackedValues.matchesEndsWith(JsonUtilsKt.normalizeCase(JsonElementKt.getJsonPrimitive(campaignAttributeFilter.value()).getContent(), campaignAttributeFilter.caseSensitive()), arrayFilterType);
            }
            case IN: {
                // For IN, the filter value must itself be a JSON array; each of its elements is
                // normalized with the shared case flag.
                Iterable<JsonElement> filterElements = JsonElementKt.getJsonArray(campaignAttributeFilter.value());
                List<String> operatorArray = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterElements, 10));
                for (JsonElement item : filterElements) {
                    operatorArray.add(JsonUtilsKt.normalizeCase(JsonElementKt.getJsonPrimitive(item).getContent(), campaignAttributeFilter.caseSensitive()));
                }

                // ANY_OF succeeds on the first match, ALL_OF fails on the first miss
                for (StringDataType trackedValue : trackedValues.getValues()) {
                    // Membership is exact equality between normalized strings, so prefixes or
                    // substrings do not count.
                    boolean matchFound = operatorArray.contains(trackedValue.getNormalizedValue());
                    if (matchFound) {
                        if (arrayFilterType == ArrayFilterType.ANY_OF) {
                            return true;
                        }
                    } else if (!matchFound && arrayFilterType == ArrayFilterType.ALL_OF) {
                        return false;
                    }
                }
                // ALL_OF reaches this point only when every tracked value was found, and ANY_OF
                // only when none was. For example, tracked ["a","b"] against ["a"] returns true at
                // "a" under ANY_OF, returns false at "b" under ALL_OF, and ends here under
                // neither.
                if (arrayFilterType == ArrayFilterType.ALL_OF) {
                    return true;
                }
                return false;
            }
            // Operators without a case above, EXISTS among them once a value is present, log and
            // return false.
            default: {
                class UnsupportedOperatorLogger extends Lambda<String> implements Function0<String> {
                    @Override
                    public final String invoke() {
                        return StringArrayConditionEvaluator.this.tag + " evaluate(): operator not supported";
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
