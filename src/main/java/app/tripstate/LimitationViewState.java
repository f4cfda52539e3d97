/*
 * Holds the immutable flags and data behind the limitation screen and turns them into one
 * LimitationAction through toViewState. Five booleans each request one outcome, while driver,
 * booking and ratingValue supply the data some outcomes need. New states come from copy or
 * copyWithDefaults rather than mutation, and the mask constructor and copy variant let callers
 * give only some values. equals and hashCode cover all eight fields, so states with the same
 * values compare equal.
 */
package app.tripstate;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LimitationViewState implements ViewStateConverter<LimitationAction> {

    /**
     * Each of these five flags selects one outcome in toViewState; setting more than one makes it
     * return UnknownStateAction.
     */
    private final boolean isMaxLimitReached;
    private final boolean shouldLaunchSurveyMonkey;
    private final boolean shouldLaunchGoogleReview;
    private final boolean isPreferredDriverFlow;
    private final boolean shouldSimplyFinishView;
    /**
     * Needed by the maximum-limit and preferred-driver outcomes; when null, those flags lead to
     * UnknownStateAction.
     */
    private final SearchMultipleDrivers driver;
    /**
     * Only its isStreetHail field is read, when building LaunchSurveyMonkeyAction.
     */
    private final BccBooking booking;
    private final Integer ratingValue;

    public LimitationViewState() {
        // Mask 255 has all eight bits from 1 to 128 set, so every flag starts false and every
        // reference starts null.
        this(false, false, false, false, false, null, null, null, 255, null);
    }

    public LimitationViewState(boolean isMaxLimitReached, boolean shouldLaunchSurveyMonkey, boolean shouldLaunchGoogleReview, boolean isPreferredDriverFlow, boolean shouldSimplyFinishView, SearchMultipleDrivers driver, BccBooking booking, Integer ratingValue) {
        this.isMaxLimitReached = isMaxLimitReached;
        this.shouldLaunchSurveyMonkey = shouldLaunchSurveyMonkey;
        this.shouldLaunchGoogleReview = shouldLaunchGoogleReview;
        this.isPreferredDriverFlow = isPreferredDriverFlow;
        this.shouldSimplyFinishView = shouldSimplyFinishView;
        this.driver = driver;
        this.booking = booking;
        this.ratingValue = ratingValue;
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value
    public LimitationViewState(boolean isMaxLimitReached, boolean shouldLaunchSurveyMonkey, boolean shouldLaunchGoogleReview, boolean isPreferredDriverFlow, boolean shouldSimplyFinishView, SearchMultipleDrivers driver, BccBooking booking, Integer ratingValue, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits map to the arguments in order, 1 for isMaxLimitReached up to 128 for ratingValue;
        // for example mask 40 (8 + 32) resets isPreferredDriverFlow and driver and keeps the rest.
        this((defaultsMask & 1) != 0 ? false : isMaxLimitReached, (defaultsMask & 2) != 0 ? false : shouldLaunchSurveyMonkey, (defaultsMask & 4) != 0 ? false : shouldLaunchGoogleReview, (defaultsMask & 8) != 0 ? false : isPreferredDriverFlow, (defaultsMask & 16) == 0 ? shouldSimplyFinishView : false, (defaultsMask & 32) != 0 ? null : driver, (defaultsMask & 64) != 0 ? null : booking, (defaultsMask & 128) == 0 ? ratingValue : null);
    }

    public final LimitationViewState copy(boolean isMaxLimitReached, boolean shouldLaunchSurveyMonkey, boolean shouldLaunchGoogleReview, boolean isPreferredDriverFlow, boolean shouldSimplyFinishView, SearchMultipleDrivers driver, BccBooking booking, Integer ratingValue) {
        // Builds a new state purely from the eight given values; nothing from this instance is
        // reused.
        return new LimitationViewState(isMaxLimitReached, shouldLaunchSurveyMonkey, shouldLaunchGoogleReview, isPreferredDriverFlow, shouldSimplyFinishView, driver, booking, ratingValue);
    }

    // Each bit set in defaultsMask keeps the matching value of the given state
    public static LimitationViewState copyWithDefaults(LimitationViewState state, boolean isMaxLimitReached, boolean shouldLaunchSurveyMonkey, boolean shouldLaunchGoogleReview, boolean isPreferredDriverFlow, boolean shouldSimplyFinishView, SearchMultipleDrivers driver, BccBooking booking, Integer ratingValue, int defaultsMask, Object ignored) {
        // Uses the same bit order as the mask constructor, but a set bit takes the value from
        // state; for example mask 223 (255 minus 32) keeps everything except driver, so only the
        // driver changes.
        if ((defaultsMask & 1) != 0) {
            isMaxLimitReached = state.isMaxLimitReached;
        }

        if ((defaultsMask & 2) != 0) {
            shouldLaunchSurveyMonkey = state.shouldLaunchSurveyMonkey;
        }

        if ((defaultsMask & 4) != 0) {
            shouldLaunchGoogleReview = state.shouldLaunchGoogleReview;
        }

        if ((defaultsMask & 8) != 0) {
            isPreferredDriverFlow = state.isPreferredDriverFlow;
        }

        if ((defaultsMask & 16) != 0) {
            shouldSimplyFinishView = state.shouldSimplyFinishView;
        }

        if ((defaultsMask & 32) != 0) {
            driver = state.driver;
        }

        if ((defaultsMask & 64) != 0) {
            booking = state.booking;
        }

        if ((defaultsMask & 128) != 0) {
            ratingValue = state.ratingValue;
        }

        // The final copy ignores state's own fields, so every value must already be resolved
        // above.
        return state.copy(isMaxLimitReached, shouldLaunchSurveyMonkey, shouldLaunchGoogleReview, isPreferredDriverFlow, shouldSimplyFinishView, driver, booking, ratingValue);
    }

    // Exactly one flag must be set for an action to be chosen
    public LimitationAction toViewState() {
        // Conditions are tried in this order and the first match wins; maximum-limit also needs a
        // driver, so a true isMaxLimitReached with a null driver ends at UnknownStateAction.
        if (this.isMaxLimitReached && !this.isPreferredDriverFlow && !this.shouldLaunchGoogleReview && !this.shouldLaunchSurveyMonkey && !this.shouldSimplyFinishView && this.driver != null) {
            return new LimitationAction.MaximumLimitReachedAction(this.driver);
        }

        // Needs both driver and ratingValue; if either is null, every later branch requires
        // isPreferredDriverFlow to be false, so the result is UnknownStateAction.
        if (this.isPreferredDriverFlow && !this.isMaxLimitReached && !this.shouldLaunchGoogleReview && !this.shouldLaunchSurveyMonkey && !this.shouldSimplyFinishView && this.driver != null && this.ratingValue != null) {
            return new LimitationAction.PreferredDriverAction(this.driver, this.ratingValue);
        }

        // Google review needs no data, only that its flag is the sole one set.
        if (this.shouldLaunchGoogleReview && !this.isPreferredDriverFlow && !this.isMaxLimitReached && !this.shouldLaunchSurveyMonkey && !this.shouldSimplyFinishView) {
            return LimitationAction.LaunchGoogleReviewAction.INSTANCE;
        }

        // A null booking skips this branch, and since later checks require
        // shouldLaunchSurveyMonkey to be false, it leads to UnknownStateAction.
        if (this.shouldLaunchSurveyMonkey && !this.isPreferredDriverFlow && !this.isMaxLimitReached && !this.shouldLaunchGoogleReview && !this.shouldSimplyFinishView && this.booking != null) {
            return new LimitationAction.LaunchSurveyMonkeyAction(this.booking.isStreetHail);
        }

        // For example isMaxLimitReached and shouldSimplyFinishView both true fail every check
        // above and this one, giving UnknownStateAction.
        if (!this.shouldLaunchSurveyMonkey && !this.isPreferredDriverFlow && !this.isMaxLimitReached && !this.shouldLaunchGoogleReview && this.shouldSimplyFinishView) {
            return LimitationAction.FinishViewAction.INSTANCE;
        }

        return LimitationAction.UnknownStateAction.INSTANCE;
    }

    public int hashCode() {
        // Folds the fields in declaration order with factor 31, booleans as 1 or 0 and nulls as 0,
        // consistent with equals over the same eight fields.
        int result = this.isMaxLimitReached ? 1 : 0;
        result = result * 31 + (this.shouldLaunchSurveyMonkey ? 1 : 0);
        result = result * 31 + (this.shouldLaunchGoogleReview ? 1 : 0);
        result = result * 31 + (this.isPreferredDriverFlow ? 1 : 0);
        result = result * 31 + (this.shouldSimplyFinishView ? 1 : 0);
        result = result * 31 + (this.driver == null ? 0 : this.driver.hashCode());
        result = result * 31 + (this.booking == null ? 0 : this.booking.hashCode());
        result = result * 31 + (this.ratingValue == null ? 0 : this.ratingValue.hashCode());
        return result;
    }

    public String toString() {
        return "LimitationViewModelState(isMaxLimitReached=" + this.isMaxLimitReached + ", shouldLaunchSurveyMonkey=" + this.shouldLaunchSurveyMonkey + ", shouldLaunchGoogleReview=" + this.shouldLaunchGoogleReview + ", isPreferredDriverFlow=" + this.isPreferredDriverFlow + ", shouldSimplyFinishView=" + this.shouldSimplyFinishView + ", driver=" + this.driver + ", booking=" + this.booking + ", ratingValue=" + this.ratingValue + ")";
    }

    public boolean equals(Object other) {
        // Compares the five flags first, then the three references null-safely; the first mismatch
        // returns false.
        if (this != other) {
            if (!(other instanceof LimitationViewState)) {
                return false;
            }

            LimitationViewState that = (LimitationViewState)other;
            if (this.isMaxLimitReached != that.isMaxLimitReached) {
                return false;
            }

            if (this.shouldLaunchSurveyMonkey != that.shouldLaunchSurveyMonkey) {
                return false;
            }

            if (this.shouldLaunchGoogleReview != that.shouldLaunchGoogleReview) {
                return false;
            }

            if (this.isPreferredDriverFlow != that.isPreferredDriverFlow) {
                return false;
            }

            if (this.shouldSimplyFinishView != that.shouldSimplyFinishView) {
                return false;
            }

            // Driver, booking and ratingValue are compared through Intrinsics.c.
            if (!Intrinsics.areEqual(this.driver, that.driver)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.booking, that.booking)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.ratingValue, that.ratingValue)) {
                return false;
            }
        }

        return true;
    }
}
