/*
 * Holds loading and error flags, a city name and the drivers found for that city, and maps them to
 * a CityDriversState through toViewState. Unlike MyDriverViewModelState, it builds a new state
 * object on every call, and every state carries the city name. The city therefore stays attached
 * while loading, while showing the list and while showing none. The order of checks is the same:
 * loading first, then an error or a null or empty list gives NoCityDrivers, and only a non-empty
 * list with no error is displayed.
 */
package app.driver.state;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.base.ViewStateConverter;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceDriverViewModelState implements ViewStateConverter<CityDriversState> {
   private final boolean isLoading;
   private final boolean isError;
   /**
    * May be null; it is passed unchanged into every state that is built.
    */
   private final String cityName;
   private final List<DriverDetails> driversList;

   public ReplaceDriverViewModelState(boolean isLoading, boolean isError, String cityName, List<? extends DriverDetails> driversList) {
      this.isLoading = isLoading;
      this.isError = isError;
      this.cityName = cityName;
      this.driversList = (List<DriverDetails>) driversList;
   }

   /**
    * For example, isLoading false, isError true, a city and three drivers produce NoCityDrivers
    * for that city, because the error check runs before the list is examined.
    */
   public CityDriversState toViewState() {
      CityDriversState state;
      if (this.isLoading) {
         state = new CityDriversState.LoadingCityDrivers(this.cityName);
      } else {
         // The label lets the display branch skip the shared NoCityDrivers assignment below it.
         chooseState: {
            if (!this.isError) {
               List<DriverDetails> drivers = this.driversList;
               boolean noDrivers = false;
               Collection<DriverDetails> driverCollection = drivers;
               if (driverCollection == null || driverCollection.isEmpty()) {
                  noDrivers = true;
               }

               if (!noDrivers) {
                  state = new CityDriversState.DisplayCityDriversList(this.cityName, this.driversList);
                  break chooseState;
               }
            }

            state = new CityDriversState.NoCityDrivers(this.cityName);
         }
      }

      return state;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReplaceDriverViewModelState)) {
         return false;
      } else {
         ReplaceDriverViewModelState that = (ReplaceDriverViewModelState)other;
         if (this.isLoading != that.isLoading) {
            return false;
         } else if (this.isError != that.isError) {
            return false;
         } else if (!Intrinsics.areEqual(this.cityName, that.cityName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.driversList, that.driversList);
         }
      }
   }

   /**
    * Folds the four fields left to right with a factor of 31, counting a null city or list as 0;
    * fieldHash is reused first for the city and then for the list.
    */
   public int hashCode() {
      int loadingHash = this.isLoading ? 1 : 0;
      int result = loadingHash * 31;
      int errorHash = this.isError ? 1 : 0;

      String city = this.cityName;
      int fieldHash;
      if (city == null) {
         fieldHash = 0;
      } else {
         fieldHash = city.hashCode();
      }

      result = ((result + errorHash) * 31 + fieldHash);
      List<DriverDetails> drivers = this.driversList;
      if (drivers != null) {
         fieldHash = drivers.hashCode();
      } else {
         fieldHash = 0;
      }

      return result * 31 + fieldHash;
   }

   public String toString() {
      return "ReplaceDriverViewModelState(isLoading=" + this.isLoading + ", isError=" + this.isError + ", cityName=" + this.cityName + ", driversList=" + this.driversList + ")";
   }

   /**
    * Builds a new instance; all four values must be passed, since no defaults variant exists here.
    */
   public final ReplaceDriverViewModelState copy(boolean isLoading, boolean isError, String cityName, List<? extends DriverDetails> driversList) {
      return new ReplaceDriverViewModelState(isLoading, isError, cityName, driversList);
   }
}
