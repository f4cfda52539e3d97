/*
 * Reports the outcome of a driver replacement. A success names the driver added and the driver
 * replaced, and a single unknown-status value stands for any other outcome.
 * DriverReplacedSuccessfully is an immutable value that compares by both names;
 * UnknownReplaceStatus is a singleton whose instances are all equal.
 */
package app.driver.state;

import kotlin.jvm.internal.Intrinsics;

public interface ReplaceDriverResult {

    final class DriverReplacedSuccessfully implements ReplaceDriverResult {
        private final String driverAdded;
        private final String driverReplaced;

        /**
         * Both names must be non-null, or the Kotlin parameter checks throw at construction; this
         * is why hashCode calls hashCode on them directly.
         */
        public DriverReplacedSuccessfully(String driverAdded, String driverReplaced) {
            Intrinsics.checkNotNullParameter(driverAdded, "driverAdded");
            Intrinsics.checkNotNullParameter(driverReplaced, "driverReplaced");
            this.driverAdded = driverAdded;
            this.driverReplaced = driverReplaced;
        }

        public final String getDriverAdded() {
            return this.driverAdded;
        }

        public final String getDriverReplaced() {
            return this.driverReplaced;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReplaceDriverResult.DriverReplacedSuccessfully)) {
                return false;
            }
            ReplaceDriverResult.DriverReplacedSuccessfully that = (ReplaceDriverResult.DriverReplacedSuccessfully) other;
            // Compares the added name to the added name and the replaced name to the replaced
            // name, so two results with the names swapped are unequal unless the names match.
            if (!Intrinsics.areEqual(this.driverAdded, that.driverAdded)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.driverReplaced, that.driverReplaced)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Order matters in the hash too: added "a" and replaced "b" give 97 * 31 + 98 = 3105,
            // while the swap gives 98 * 31 + 97 = 3135.
            return this.driverAdded.hashCode() * 31 + this.driverReplaced.hashCode();
        }

        @Override
        public String toString() {
            return "DriverReplacedSuccessfully(driverAdded=" + this.driverAdded + ", driverReplaced=" + this.driverReplaced + ")";
        }
    }

    final class UnknownReplaceStatus implements ReplaceDriverResult {
        /**
         * The only instance, kept single by the private constructor.
         */
        public static final UnknownReplaceStatus INSTANCE = new UnknownReplaceStatus();

        private UnknownReplaceStatus() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReplaceDriverResult.UnknownReplaceStatus)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value is valid here because all instances are equal.
            return 1703979038;
        }

        @Override
        public String toString() {
            // Prints UnknownStatus rather than the class name.
            return "UnknownStatus";
        }
    }

}
