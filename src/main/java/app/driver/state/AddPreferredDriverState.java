/*
 * Holds the preferred-driver search state: the searched ID, an optional single driver and an
 * optional list of drivers. toViewState turns this into the AddPreferredDriverResult to display.
 * Changes are made by building new instances through copy or the constructors. equals and hashCode
 * compare all three fields.
 */
package app.driver.state;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.base.v5.base.ViewStateConverter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents states that can be observed by UI in add preferred driver process flow.
 */
public final class AddPreferredDriverState implements ViewStateConverter<AddPreferredDriverResult> {

  private final String searchedDriverID;

  private final SearchMultipleDrivers searchedDriver;

  private final List<SearchMultipleDrivers> searchedDriverList;

  public AddPreferredDriverState(String searchedDriverID, SearchMultipleDrivers searchedDriver, List<? extends SearchMultipleDrivers> searchedDriverList) {
    this.searchedDriverID = searchedDriverID;
    this.searchedDriver = searchedDriver;
    // Keeps the caller's list reference after narrowing its generic type. No copy is made.
    this.searchedDriverList = (List<SearchMultipleDrivers>) searchedDriverList;
  }

  /**
   * Starts with all three fields null, which toViewState turns into SearchDriverUsingID.
   */
  public AddPreferredDriverState() {
    this(null,null,null);
  }

  public final AddPreferredDriverState
  copy(String driverID, SearchMultipleDrivers driver, List<? extends SearchMultipleDrivers> driverList) {
    return new AddPreferredDriverState(driverID, driver, driverList);
  }

  @Override
  public AddPreferredDriverResult toViewState() {

    // A single driver wins even when a list is also set, and an empty list counts the same as
    // null. ("id", null, []) gives SearchDriverUsingID, while ("id", null, [a, b]) gives
    // DisplayMultipleDriversForSearch([a, b], "id"). Only the multiple-driver result carries the
    // ID.
    if (searchedDriver != null) {
      return new AddPreferredDriverResult.DisplaySingleDriverForSearch(searchedDriver);
    } else if (searchedDriverList != null && !searchedDriverList.isEmpty()) {
      return new AddPreferredDriverResult.DisplayMultipleDriversForSearch(searchedDriverList, searchedDriverID);
    } else {
      return AddPreferredDriverResult.SearchDriverUsingID.INSTANCE;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AddPreferredDriverState)) return false;
    AddPreferredDriverState that = (AddPreferredDriverState) o;
    if (!Intrinsics.areEqual(searchedDriverID, that.searchedDriverID)) return false;
    if (!Intrinsics.areEqual(searchedDriver, that.searchedDriver)) return false;
    if (!Intrinsics.areEqual(searchedDriverList, that.searchedDriverList)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with 31 as multiplier, each null counting as 0, so the
    // no-argument state hashes to 0.
    int result = searchedDriverID == null ? 0 : searchedDriverID.hashCode();
    result = 31 * result + (searchedDriver == null ? 0 : searchedDriver.hashCode());
    result = 31 * result + (searchedDriverList == null ? 0 : searchedDriverList.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "AddPreferredDriverViewModelState(searchedDriverID="
        + searchedDriverID
        + ", searchedDriver="
        + searchedDriver
        + ", searchedDriverList="
        + searchedDriverList
        + ')';
  }
}
