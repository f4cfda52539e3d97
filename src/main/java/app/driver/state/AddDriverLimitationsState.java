/*
 * Holds an immutable snapshot of the add-driver limitation flags and the related driver, and turns
 * it into an AddDriverLimitationsResult through toViewState. The two booleans are checked in a
 * fixed priority order, so the driver only reaches the result when the max-limit flag is set.
 * Changes are made by building a new instance with copy, and equals and hashCode compare all three
 * fields.
 */
package app.driver.state;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.jvm.internal.Intrinsics;

/**
 * View-model driven state that describes whether a driver limitation was encountered and the
 * resulting driver attached to the limitation (if any).
 */
public final class AddDriverLimitationsState implements ViewStateConverter<AddDriverLimitationsResult> {

  private final boolean isMaxLimitReached;
  private final SearchMultipleDrivers driver;
  private final boolean isDriverAvailable;

  public AddDriverLimitationsState(boolean isMaxLimitReached, SearchMultipleDrivers driver, boolean isDriverAvailable) {
    this.isMaxLimitReached = isMaxLimitReached;
    this.driver = driver;
    this.isDriverAvailable = isDriverAvailable;
  }

  /**
   * Returns a fresh instance from the three given values. Every argument must be supplied, and
   * none falls back to the current field value.
   */
  public final AddDriverLimitationsState copy(boolean maxLimitReached, SearchMultipleDrivers driver, boolean driverAvailable) {
    return new AddDriverLimitationsState(maxLimitReached, driver, driverAvailable);
  }

  @Override
  public AddDriverLimitationsResult toViewState() {
    // The max-limit flag takes priority over availability. (true, d, true) gives
    // MaximumDriversLimitReached(d), (false, d, true) gives DriverAlreadyAvailable.INSTANCE, and
    // (false, d, false) gives UnknownLimitation.INSTANCE, dropping the driver.
    return isMaxLimitReached
        ? new AddDriverLimitationsResult.MaximumDriversLimitReached(driver)
        : isDriverAvailable
            ? AddDriverLimitationsResult.DriverAlreadyAvailable.INSTANCE
            : AddDriverLimitationsResult.UnknownLimitation.INSTANCE;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AddDriverLimitationsState)) return false;
    AddDriverLimitationsState that = (AddDriverLimitationsState) o;
    if (isMaxLimitReached != that.isMaxLimitReached) return false;
    if (!Intrinsics.areEqual(driver, that.driver)) return false;
    if (isDriverAvailable != that.isDriverAvailable) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with the 31-multiplier scheme in the order equals checks them. Booleans
    // count as 1 or 0 and a null driver counts as 0, so (false, null, true) hashes to 1.
    int result = isMaxLimitReached ? 1 : 0;
    result = 31 * result + (driver == null ? 0 : driver.hashCode());
    result = 31 * result + (isDriverAvailable ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddDriverLimitationsViewModelState(isMaxLimitReached=" + isMaxLimitReached + ", driver=" + driver + ", isDriverAvailable=" + isDriverAvailable + ')';
  }
}
