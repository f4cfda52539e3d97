/*
 * Holds the three screen states for one city's driver list: loading, a list to show, and no
 * drivers. Each state carries the city name it was built for.
 * ReplaceDriverViewModelState.toViewState picks one of them from its loading flag, error flag and
 * list. Each variant is an immutable value class whose equals and hashCode compare the city name,
 * and also the list for DisplayCityDriversList, so two states built from the same data compare
 * equal. The city name may be null in every variant; only the drivers list is checked for null.
 */
package app.driver.state;

import com.landavo.api.newmodels.passenger.DriverDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface CityDriversState {
    /**
     * Shown while a city's drivers are being fetched; it carries only the city name.
     */
    final class LoadingCityDrivers implements CityDriversState {
        private final String cityName;

        public LoadingCityDrivers(String cityName) {
            this.cityName = cityName;
        }

        public final String getCityName() {
            return this.cityName;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CityDriversState.LoadingCityDrivers)) {
                return false;
            } else {
                CityDriversState.LoadingCityDrivers that = (CityDriversState.LoadingCityDrivers)other;
                return Intrinsics.areEqual(this.cityName, that.cityName);
            }
        }

        /**
         * A null city hashes to 0, which matches equals, where Intrinsics.areEqual counts two null
         * names as equal.
         */
        public int hashCode() {
            String city = this.cityName;
            int cityHash;
            if (city == null) {
                cityHash = 0;
            } else {
                cityHash = city.hashCode();
            }

            return cityHash;
        }

        /**
         * The printed label is LoadingDrivers, the same text DriversListState.LoadingDrivers
         * prints, so log lines tell the two apart only by the cityName part.
         */
        public String toString() {
            return "LoadingDrivers(cityName=" + this.cityName + ")";
        }
    }

    /**
     * ReplaceDriverViewModelState builds this only for a non-null, non-empty list, but the
     * constructor itself accepts an empty list.
     */
    final class DisplayCityDriversList implements CityDriversState {
        private final String cityName;
        private final List<DriverDetails> driversList;

        public DisplayCityDriversList(String cityName, List<? extends DriverDetails> driversList) {
            // A null list fails here with a Kotlin null-parameter exception, which is why hashCode
            // can call driversList.hashCode without a check.
            Intrinsics.checkNotNullParameter(driversList, "driversList");
            this.cityName = cityName;
            // Stores the caller's list reference; the unchecked cast only narrows the wildcard
            // type for reads.
            this.driversList = (List<DriverDetails>) driversList;
        }

        public final String getCityName() {
            return this.cityName;
        }

        public final List<DriverDetails> getDriversList() {
            return this.driversList;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CityDriversState.DisplayCityDriversList)) {
                return false;
            } else {
                CityDriversState.DisplayCityDriversList that = (CityDriversState.DisplayCityDriversList)other;
                if (!Intrinsics.areEqual(this.cityName, that.cityName)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.driversList, that.driversList);
                }
            }
        }

        public int hashCode() {
            String city = this.cityName;
            int cityHash;
            if (city == null) {
                cityHash = 0;
            } else {
                cityHash = city.hashCode();
            }

            // Combines the two field hashes with the usual factor of 31; for example, a null city
            // and an empty list give 0 * 31 + 1 = 1.
            return cityHash * 31 + this.driversList.hashCode();
        }

        public String toString() {
            return "DisplayDriversList(cityName=" + this.cityName + ", driversList=" + this.driversList + ")";
        }
    }

    /**
     * Used once loading is done but there was an error or no drivers came back for the city.
     */
    final class NoCityDrivers implements CityDriversState {
        private final String cityName;

        public NoCityDrivers(String cityName) {
            this.cityName = cityName;
        }

        public final String getCityName() {
            return this.cityName;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CityDriversState.NoCityDrivers)) {
                return false;
            } else {
                CityDriversState.NoCityDrivers that = (CityDriversState.NoCityDrivers)other;
                return Intrinsics.areEqual(this.cityName, that.cityName);
            }
        }

        public int hashCode() {
            String city = this.cityName;
            int cityHash;
            if (city == null) {
                cityHash = 0;
            } else {
                cityHash = city.hashCode();
            }

            return cityHash;
        }

        public String toString() {
            return "NoDrivers(cityName=" + this.cityName + ")";
        }
    }

}
