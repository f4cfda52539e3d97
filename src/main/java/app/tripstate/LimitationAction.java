/*
 * Defines the outcomes a limitation screen state can resolve to, each a final class implementing
 * this empty interface. LimitationViewState.toViewState picks one of them from its flags and
 * returns it. Three outcomes carry no data and are shared single instances behind private
 * constructors. The other three wrap a driver, a driver plus rating, or a street-hail flag, and
 * compare by those values, so two actions built from equal data count as the same action.
 */
package app.tripstate;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import kotlin.jvm.internal.Intrinsics;

public interface LimitationAction {

    /**
     * Singleton outcome for simply closing the screen; toViewState returns it only when
     * shouldSimplyFinishView is the sole flag set.
     */
    final class FinishViewAction implements LimitationAction {
        public static final FinishViewAction INSTANCE = new FinishViewAction();

        private FinishViewAction() {
        }

        public String toString() {
            return "FinishView";
        }

        /**
         * Any instance of this class is equal, and with the private constructor INSTANCE is the
         * only one; the fixed hashCode below stays consistent with that.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof FinishViewAction)) {
                    return false;
                }
            }

            return true;
        }

        public int hashCode() {
            return 1693772834;
        }
    }

    /**
     * Singleton outcome chosen when only shouldLaunchGoogleReview is set; no other field is needed
     * for it.
     */
    final class LaunchGoogleReviewAction implements LimitationAction {
        public static final LaunchGoogleReviewAction INSTANCE = new LaunchGoogleReviewAction();

        private LaunchGoogleReviewAction() {
        }

        public String toString() {
            // The printed name ends in Request rather than Action, so log output does not match
            // the class name.
            return "LaunchGoogleReviewRequest";
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof LaunchGoogleReviewAction)) {
                    return false;
                }
            }

            return true;
        }

        public int hashCode() {
            return 1791225889;
        }
    }

    /**
     * Survey outcome carrying the booking's isStreetHail value as read at creation, not the
     * booking itself.
     */
    final class LaunchSurveyMonkeyAction implements LimitationAction {
        private final boolean streetHail;

        public LaunchSurveyMonkeyAction(boolean streetHail) {
            this.streetHail = streetHail;
        }

        public final boolean getStreetHail() {
            return this.streetHail;
        }

        public String toString() {
            return "LaunchSurveyMonkeyRequest(isStreetHail=" + this.streetHail + ")";
        }

        public int hashCode() {
            // Hash is 1 for true and 0 for false, which agrees with equals comparing only this
            // flag.
            return this.streetHail ? 1 : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof LaunchSurveyMonkeyAction)) {
                    return false;
                }

                LaunchSurveyMonkeyAction that = (LaunchSurveyMonkeyAction)other;
                if (this.streetHail != that.streetHail) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Maximum-limit outcome; toViewState passes it a non-null driver, though the constructor
     * itself accepts null.
     */
    final class MaximumLimitReachedAction implements LimitationAction {
        private final SearchMultipleDrivers driver;

        public MaximumLimitReachedAction(SearchMultipleDrivers driver) {
            this.driver = driver;
        }

        public final SearchMultipleDrivers getDriver() {
            return this.driver;
        }

        public String toString() {
            return "MaximumLimitReached(driver=" + this.driver + ")";
        }

        public int hashCode() {
            SearchMultipleDrivers driver = this.driver;
            // A null driver hashes to 0; otherwise the driver's own hash is used, matching the
            // null-safe comparison in equals.
            return driver != null ? driver.hashCode() : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof MaximumLimitReachedAction)) {
                    return false;
                }

                MaximumLimitReachedAction that = (MaximumLimitReachedAction)other;
                if (!Intrinsics.areEqual(this.driver, that.driver)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Preferred-driver outcome; toViewState builds it only when both driver and rating are
     * non-null.
     */
    final class PreferredDriverAction implements LimitationAction {
        private final SearchMultipleDrivers driver;
        private final Integer ratingValue;

        public PreferredDriverAction(SearchMultipleDrivers driver, Integer ratingValue) {
            this.driver = driver;
            this.ratingValue = ratingValue;
        }

        public final SearchMultipleDrivers getDriver() {
            return this.driver;
        }

        public final Integer getRatingValue() {
            return this.ratingValue;
        }

        public String toString() {
            return "PreferredDriverView(driver=" + this.driver + ", ratingValue=" + this.ratingValue + ")";
        }

        /**
         * Combines the hashes as driverHash * 31 + ratingHash with null counted as 0; for example
         * a null driver and rating 4 give 0 * 31 + 4 = 4.
         */
        public int hashCode() {
            SearchMultipleDrivers driver = this.driver;
            int ratingHash = 0;
            int result;
            if (driver != null) {
                result = driver.hashCode();
            } else {
                result = 0;
            }

            result *= 31;
            Integer rating = this.ratingValue;
            if (rating != null) {
                ratingHash = rating.hashCode();
            }

            return result + ratingHash;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof PreferredDriverAction)) {
                    return false;
                }

                PreferredDriverAction that = (PreferredDriverAction)other;
                if (!Intrinsics.areEqual(this.driver, that.driver)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.ratingValue, that.ratingValue)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Fallback singleton for flag and data combinations that match no other outcome, such as two
     * flags set at once or a required driver or booking missing.
     */
    final class UnknownStateAction implements LimitationAction {
        public static final UnknownStateAction INSTANCE = new UnknownStateAction();

        private UnknownStateAction() {
        }

        public String toString() {
            return "UnknownState";
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof UnknownStateAction)) {
                    return false;
                }
            }

            return true;
        }

        public int hashCode() {
            return 25300529;
        }
    }
}
