/*
 * Decides whether one attribute filter matches a JSON object of tracked values. evaluate2 first
 * handles a null object and a missing attribute itself. Otherwise it looks up the value under the
 * filter's name, gets a type-specific evaluator from createEvaluator, and XORs that evaluator's
 * result with the filter's negate flag. Each outcome is logged with the class tag.
 */
package filter;

import campaign.AttributeFilter;
import campaign.DataType;
import campaign.FilterOperator;

import condition.evaluator.ArrayDoubleConditionEvaluator;
import condition.evaluator.BooleanConditionEvaluator;
import condition.evaluator.DateConditionEvaluator;
import condition.evaluator.DoubleConditionEvaluator;
import condition.evaluator.Evaluator;
import condition.evaluator.StringArrayConditionEvaluator;
import condition.evaluator.StringConditionEvaluator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import logging.Logger;

public final class ConditionEvaluator {
    /**
     * The single filter whose name, operator, data type and negate flag drive every evaluation by
     * this instance.
     */
    private final AttributeFilter attributeFilter;

    public ConditionEvaluator(AttributeFilter campaignAttributeFilter) {
        Intrinsics.checkNotNullParameter(campaignAttributeFilter, "campaignAttributeFilter");
        this.attributeFilter = campaignAttributeFilter;
        this.logTag = "ConditionEvaluator_" + "FilterConditionEvaluator";
    }

    private final String logTag;

    /**
     * Outcomes: a null object returns negate. A missing key returns true only for EXISTS with
     * negate set. Otherwise the result is the evaluator's answer XOR negate.
     */
    public final boolean evaluate2(JsonObject values) {
        Logger logger = Logger.INSTANCE;
        {

            // Each log message is passed as a Function0 that builds the text, together with the
            // extra arguments 3 and null, through the static Logger.log entry.
            Logger.log(logger, null, null, new Function0<String>() {
                @Override
                public final String invoke() {
                    return ConditionEvaluator.this.logTag + " evaluate(): " + values;
                }
            }, 3, null);

            if (values == null) {
                Logger.log(logger, null, null, new Function0<String>() {
                    @Override
                    public final String invoke() {
                        return ConditionEvaluator.this.logTag + " evaluate(): tracked attribute filter null with negate " + attributeFilter.getNegate();
                    }
                }, 3, null);
                // With no values at all, a negated filter counts as satisfied; for example, negate
                // = true gives true.
                return attributeFilter.getNegate();

            } else {
                JsonElement attributeValue = values.get(attributeFilter.getName());
                if (attributeValue == null) {
                    Logger.log(logger, null, null, new Function0<String>() {
                        @Override
                        public final String invoke() {
                            return ConditionEvaluator.this.logTag + " evaluate(): no value exist for " + attributeFilter.getName();
                        }
                    }, 3, null);

                    // A missing attribute satisfies only a negated EXISTS filter, meaning "does
                    // not exist". Any other operator gives false whatever negate is.
                    return attributeFilter.getOperator() == FilterOperator.EXISTS && attributeFilter.getNegate();
                } else {
                    // A BooleanRef is used so the anonymous log message can read the result. It
                    // stays false when the data type is null, so the final result is then just
                    // negate.
                    Ref.BooleanRef satisfied = new Ref.BooleanRef();
                    DataType dataType = attributeFilter.getDataType();
                    if (dataType != null) {
                        Evaluator evaluator = createEvaluator(dataType);
                        final AttributeFilter attributeFilter1 = attributeFilter;
                        {
                            satisfied.element = evaluator.evaluate(attributeFilter1, attributeValue);
                        }
                    }
                    Logger.log(logger, null, null, new Function0<String>() {
                        @Override
                        public final String invoke() {
                            return ConditionEvaluator.this.logTag + " evaluate(): isFilterSatisfied = " + satisfied.element + ", negate = " + attributeFilter.getNegate();
                        }
                    }, 3, null);
                    // Example: satisfied = true with negate = true gives false, and satisfied =
                    // false with negate = true gives true.
                    return satisfied.element ^ this.attributeFilter.getNegate();
                }
            }

        }
    }


    /**
     * This method creates the condition evaluator
     *
     * @param dataType data type of the tracked attribute
     */
    private Evaluator createEvaluator(DataType dataType) {
        Evaluator evaluator;
        // A fresh evaluator is created on every call, so no state carries over between
        // evaluations; an unlisted constant throws NoWhenBranchMatchedException.
        switch (dataType) {
            case STRING:
                evaluator = new StringConditionEvaluator();
                break;
            case BOOL:
                evaluator = new BooleanConditionEvaluator();
                break;
            case DOUBLE:
                evaluator = new DoubleConditionEvaluator();
                break;
            case ARRAY_STRING:
                evaluator = new StringArrayConditionEvaluator();
                break;
            case ARRAY_DOUBLE:
                evaluator = new ArrayDoubleConditionEvaluator();
                break;
            case DATE:
                evaluator = new DateConditionEvaluator();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return evaluator;

    }

}
