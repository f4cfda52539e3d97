/*
 * Wraps a driver's detail record as the single view state for the preferred-driver detail screen,
 * as produced by ViewPreferredDriverModelState.toViewState. The record may be null, and equals,
 * hashCode and toString all accept that case.
 */
package app.driver.state;

import com.landavo.api.newmodels.passenger.NewDriverDetails;

import kotlin.jvm.internal.Intrinsics;

public interface DisplayDriverDetailState {
    final class DisplayDriverDetail implements DisplayDriverDetailState {
        private final NewDriverDetails details;

        public DisplayDriverDetail(NewDriverDetails details) {
            this.details = details;
        }

        public final NewDriverDetails getDetails() {
            return this.details;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DisplayDriverDetailState.DisplayDriverDetail)) {
                return false;
            } else {
                DisplayDriverDetailState.DisplayDriverDetail that = (DisplayDriverDetailState.DisplayDriverDetail)other;
                return Intrinsics.areEqual(this.details, that.details);
            }
        }

        /**
         * Null details hash to 0, which matches equals treating two null records as equal.
         */
        public int hashCode() {
            NewDriverDetails current = this.details;
            return current == null ? 0 : current.hashCode();
        }

        public String toString() {
            return "DisplayDriverDetail(details=" + this.details + ")";
        }
    }
}
