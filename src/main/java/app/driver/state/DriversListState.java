/*
 * Defines the three states of the plain driver list: loading, a list to show, and no drivers,
 * chosen by MyDriverViewModelState.toViewState. The loading and no-drivers states carry no data,
 * so each is a singleton reached through INSTANCE and guarded by a private constructor.
 * DisplayDriversList carries the list and compares by it.
 */
package app.driver.state;

import com.landavo.api.newmodels.passenger.DriverDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface DriversListState {
    final class LoadingDrivers implements DriversListState {

        /**
         * The only instance; the private constructor stops callers from making more.
         */
        public static final LoadingDrivers INSTANCE = new LoadingDrivers();

        private LoadingDrivers() {}

        /**
         * Any LoadingDrivers equals any other, so the instanceof test alone decides; with a single
         * instance this is the same as identity.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DriversListState.LoadingDrivers)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant is enough, because equal objects must share a hash and all
            // instances are equal.
            return 300828188;
        }

        @Override
        public String toString() {
            return "LoadingDrivers";
        }
    }

    final class DisplayDriversList implements DriversListState {
        private final List<DriverDetails> driversList;

        public DisplayDriversList(List<? extends DriverDetails> driversList) {
            // Rejects a null list at construction, which lets hashCode use the list without a null
            // check.
            Intrinsics.checkNotNullParameter(driversList, "driversList");
            this.driversList = (List<DriverDetails>) driversList;
        }

        public final List<DriverDetails> getDriversList() {
            return this.driversList;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DriversListState.DisplayDriversList)) {
                return false;
            } else {
                DriversListState.DisplayDriversList that = (DriversListState.DisplayDriversList)other;
                return Intrinsics.areEqual(this.driversList, that.driversList);
            }
        }

        public int hashCode() {
            return this.driversList.hashCode();
        }

        public String toString() {
            return "DisplayDriversList(driversList=" + this.driversList + ")";
        }
    }

    final class NoDrivers implements DriversListState {
        /**
         * MyDriverViewModelState reuses this one object for both the error case and the empty-list
         * case.
         */
        public static final NoDrivers INSTANCE = new NoDrivers();

        private NoDrivers() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DriversListState.NoDrivers)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1065232771;
        }

        public String toString() {
            return "NoDrivers";
        }
    }

}
