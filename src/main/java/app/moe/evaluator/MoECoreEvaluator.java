/*
 * Stateless boolean checks that decide whether tracked data, attributes, unique ids, events and
 * screen views should be accepted or acted on. Each method takes all its inputs as arguments, and
 * the only field is a log-message prefix, so no call order is required. Methods that parse JSON or
 * run regexes catch exceptions, log them with that prefix, and fall back to a fixed answer rather
 * than throwing.
 */
package app.moe.evaluator;

import timeutils.DefaultLocations;

import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import remotelog.Logger;

import attributes.UserAttribute;
import attributes.AttributeSnapshot;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import data.Validators;
import data.TimedEntry;
import data.ValueHolder;

import screens.ScreenState;

import strings.StringUtils;

public final class MoECoreEvaluator {
    /**
     * Prefix added to the error messages built by the anonymous message lambdas in
     * isInteractiveEvent and isValidUniqueId.
     */
    private final String tag = "Core_MoECoreEvaluator";

    /**
     * Returns false only when the attribute's name is in the set, so an empty set lets every
     * attribute through.
     */
    public final boolean isNotBlacklisted(UserAttribute attribute, Set<String> blackListedAttribute) {
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        Intrinsics.checkNotNullParameter(blackListedAttribute, "blackListedAttribute");

        return !blackListedAttribute.contains(attribute.getName());

    }
    /**
     * Returns true when the entry exists, its value passes validation, and its timestamp is at
     * most three whole seconds before currentTime. Integer division means a 3999 ms gap still
     * passes, and a timestamp later than currentTime gives a negative diff that passes too.
     */
    public final boolean isRecent(TimedEntry timedEntry, long currentTime) {
        if (timedEntry == null) return false;
        if (!Validators.isValid(timedEntry.getValue())) return false;

        long diff = currentTime - DefaultLocations.parseDate(timedEntry.getTimestamp()).getTime();
        return (diff / 1000) <= 3;
    }


    /**
     * The comparison is strict: with lastTrackTime 1000 and ttl 500, currentTime 1500 is not yet
     * expired but 1501 is.
     */
    public final boolean isExpired(long lastTrackTime, long ttl , long currentTime) {
        return lastTrackTime + ttl < currentTime;
    }

    public final boolean hasChanged(ValueHolder oldValue, ValueHolder newValue) {
        // When both values pass validation they are not treated as changed.
        if (Validators.isValid(oldValue) && Validators.isValid(newValue)) return false;

        // Past the early return, three cases remain. Old valid and new invalid gives true through
        // onlyOldValid. Old invalid and new valid makes both flags false, so the result is false.
        // Both invalid reduces to whether the two holders are unequal.
        final boolean onlyOldValid = Validators.isValid(oldValue) && !Validators.isValid(newValue);
        final boolean notOnlyNewValid = Validators.isValid(oldValue) || !Validators.isValid(newValue);
        final boolean valuesDiffer = !Intrinsics.areEqual(oldValue, newValue);


        return onlyOldValid || (notOnlyNewValid && valuesDiffer);
    }


    /**
     * Reports emptiness only for the listed array kinds and JSONArray; any other value, including
     * null, yields false.
     */
    public final boolean isEmptyArray(UserAttribute attribute) {
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        Object value = attribute.getValue();

        if (value instanceof Object[]) return ((Object[]) attribute.getValue()).length == 0;
        else if (value instanceof int[]) return ((int[]) attribute.getValue()).length == 0;
        else if (value instanceof float[]) return ((float[])  attribute.getValue()).length == 0;
        else if (value instanceof double[]) return ((double[]) attribute.getValue()).length == 0;
        else if (value instanceof short[]) return ((short[]) attribute.getValue()).length == 0;
        else if (value instanceof long[]) return ((long[]) attribute.getValue()).length == 0;
        else if (value instanceof JSONArray) return ((JSONArray) attribute.getValue()).length() == 0;
        else return false;
    }

    /**
     * Logical implication: false only when first is true and second is false.
     */
    public final boolean implies(boolean first, boolean second) {
        if (first)
            return second;
        else
            return true;
    }

    /**
     * Returns false only when both inputs are true.
     */
    public final boolean isNotBoth(boolean first, boolean second) {
        return !first || !second;
    }


    /**
     * Treats a data point as interactive when the N_I_E key is absent or holds 0; any other
     * integer gives false.
     */
    public final boolean isInteractiveEvent(String dataPointString) {
        Intrinsics.checkNotNullParameter(dataPointString, "dataPointString");
        try {
            JSONObject dataPoint = new JSONObject(dataPointString);
            if (!dataPoint.has("N_I_E")) {
                return true;
            }
            return dataPoint.getInt("N_I_E") == 0;

        } catch (Exception e) {
            Logger.Companion.error(
                    Logger.logger,
                    1,
                    e,
                    null,
                    new Function0<String>() {
                        @Override
                        public String invoke() {
                            return MoECoreEvaluator.this.tag + " isInteractiveEvent() : ";
                        }
                    },
                    4,
                    null
            );

            return true;
        }
    }


    /**
     * An id of -1 means there is no previous event, so any incoming id is accepted. Otherwise the
     * incoming id must be exactly one less than the last, e.g. last 10 accepts only 9.
     */
    public final boolean isSequential(long lastEventId, long incomingEventId) {
        if(lastEventId == -1) {
            return true;
        } else {
            return incomingEventId == (lastEventId - 1L);
        }
    }

    public final boolean isValidUniqueId(Set<String> uniqueIdRegexList, String trackedUniqueId) {
        Intrinsics.checkNotNullParameter(uniqueIdRegexList, "uniqueIdRegexList");
        Intrinsics.checkNotNullParameter(trackedUniqueId, "trackedUniqueId");

        // Blank ids are logged and rejected before any pattern is tried.
        if (StringUtils.isBlank(trackedUniqueId)) {
            Logger.Companion.error(
                    Logger.logger,
                    2,
                    null,
                    null,
                    UniqueIdEmptyMessage.INSTANCE,
                    6,
                    null
            );
            return false;
        } else {
            try {
                // An id matching any of the configured patterns is rejected.
                for (String element : uniqueIdRegexList) {
                    // Pattern.matches requires the whole id to match, not just a substring, and
                    // compiles the pattern again on each call.
                    if (Pattern.matches(element, trackedUniqueId)) {
                        return false;
                    }
                }
            } catch (Exception e) {
                Logger.Companion.error(
                        Logger.logger,
                        1,
                        e,
                        null,
                        new Function0<String>() {
                            @Override
                            public String invoke() {
                                return MoECoreEvaluator.this.tag + " isValidUniqueId() : ";
                            }
                        },
                        4,
                        null
                );
            }
            return true;
        }
    }



    /**
     * Force short-circuits the check. A missing previous snapshot, a different name or a different
     * value each count as a change. Only trackedAttribute must be non-null.
     */
    public final boolean isAttributeChanged(AttributeSnapshot trackedAttribute, AttributeSnapshot previousAttribute, boolean force) {
        Intrinsics.checkNotNullParameter(trackedAttribute, "trackedAttribute");
        
        return force || previousAttribute == null || !Intrinsics.areEqual(trackedAttribute.getName(), previousAttribute.getName()) || !Intrinsics.areEqual(trackedAttribute.getValue(), previousAttribute.getValue());
    }

    /**
     * If either screen is null, the null check below is skipped and a refresh is requested.
     */
    public final boolean isRefreshNeeded(ScreenState currentScreen, ScreenState previousScreen, long screenRefreshWindow) {
        boolean refreshNeeded = false;

        if (previousScreen != null && currentScreen != null) {
            if (!Intrinsics.areEqual(currentScreen.getScreenName(), previousScreen.getScreenName())) {
                return true;
            }

            if (!Intrinsics.areEqual(currentScreen.getScreenClass(), previousScreen.getScreenClass())) {
                return true;
            }

            // The same event id with a current timestamp inside the inclusive window suppresses
            // the refresh. For example, previous at 1000 with window 500 allows current up to
            // 1500, while 1501 refreshes. A different event id always refreshes.
            if (Intrinsics.areEqual(currentScreen.getEventId(), previousScreen.getEventId()) && previousScreen.getTimestamp() + screenRefreshWindow >= currentScreen.getTimestamp()) {
                return refreshNeeded;
            }
        }

        refreshNeeded = true;
        return refreshNeeded;
    }


    public final boolean isScreenAllowed(String screenName, Set<String> optedOutScreenNames) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(optedOutScreenNames, "optedOutScreenNames");

        // An empty opt-out set allows every screen; otherwise only names not in the set pass.
        return optedOutScreenNames.isEmpty() || !optedOutScreenNames.contains(screenName);

    }

}
