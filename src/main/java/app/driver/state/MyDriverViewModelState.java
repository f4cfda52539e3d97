/*
 * Holds the raw loading flag, error flag and driver list for the driver-list screen and turns them
 * into a DriversListState through toViewState. The checks run in a fixed order: loading wins over
 * everything, then an error or a null or empty list gives NoDrivers, and only a non-empty list
 * gives DisplayDriversList. The class is immutable; copy and copy$default each build a new
 * instance instead of changing this one.
 */
package app.driver.state;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.base.ViewStateConverter;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyDriverViewModelState implements ViewStateConverter<DriversListState> {
   private final boolean isLoading;
   private final boolean isError;
   /**
    * May be null; toViewState treats null the same as an empty list.
    */
   private final List<DriverDetails> driversList;

   public MyDriverViewModelState(boolean isLoading, boolean isError, List<? extends DriverDetails> driversList) {
      this.isLoading = isLoading;
      this.isError = isError;
      this.driversList = (List<DriverDetails>) driversList;
   }

   // Default-argument constructor: bit 4 of the mask leaves the drivers list null.
   public MyDriverViewModelState(boolean isLoading, boolean isError, List driversList, int mask, DefaultConstructorMarker marker) {
      // No other mask bit is read here, so both flags always come from the arguments.
      this(isLoading, isError, (mask & 4) != 0 ? null : driversList);
   }

   /**
    * For example, isLoading false, isError false and a list of two drivers reach
    * DisplayDriversList; the same list with isError true skips the list test and falls through to
    * NoDrivers.
    */
   public DriversListState toViewState() {
      DriversListState state;
      if (this.isLoading) {
         state = DriversListState.LoadingDrivers.INSTANCE;
      } else {
         // The labelled block lets the display case break out early; every other path that is not
         // loading falls to the NoDrivers assignment after it.
         chooseState: {
            if (!this.isError) {
               List<DriverDetails> drivers = this.driversList;
               boolean noDrivers = false;
               Collection<DriverDetails> driverCollection = drivers;
               if (driverCollection == null || driverCollection.isEmpty()) {
                  noDrivers = true;
               }

               if (!noDrivers) {
                  state = new DriversListState.DisplayDriversList(this.driversList);
                  break chooseState;
               }
            }

            state = DriversListState.NoDrivers.INSTANCE;
         }
      }

      return state;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MyDriverViewModelState)) {
         return false;
      } else {
         MyDriverViewModelState that = (MyDriverViewModelState)other;
         if (this.isLoading != that.isLoading) {
            return false;
         } else if (this.isError != that.isError) {
            return false;
         } else {
            return Intrinsics.areEqual(this.driversList, that.driversList);
         }
      }
   }

   /**
    * Uses the standard 31-based combination of the three fields; for example, isLoading true,
    * isError false and a null list give (1 * 31 + 0) * 31 + 0 = 961.
    */
   public int hashCode() {
      int loadingHash = this.isLoading ? 1 : 0;
      int result = loadingHash * 31;
      int errorHash = this.isError ? 1 : 0;

      List<DriverDetails> drivers = this.driversList;
      int driversHash;
      if (drivers == null) {
         driversHash = 0;
      } else {
         driversHash = drivers.hashCode();
      }

      return (result + errorHash) * 31 + driversHash;
   }

   public String toString() {
      return "MyDriverViewModelState(isLoading=" + this.isLoading + ", isError=" + this.isError + ", driversList=" + this.driversList + ")";
   }

   // Copy with defaults: each set mask bit keeps the current value of that field.
   public static MyDriverViewModelState copy$default(MyDriverViewModelState state, boolean isLoading, boolean isError, List driversList, int mask, Object unused) {
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 2) != 0) {
         isError = state.isError;
      }

      if ((mask & 4) != 0) {
         driversList = state.driversList;
      }

      // Mask bit 1 maps to isLoading, bit 2 to isError and bit 4 to driversList; for example, mask
      // 3 keeps both flags and takes the new list.
      return state.copy(isLoading, isError, driversList);
   }

   public final MyDriverViewModelState copy(boolean isLoading, boolean isError, List<? extends DriverDetails> driversList) {
      return new MyDriverViewModelState(isLoading, isError, driversList);
   }
}
