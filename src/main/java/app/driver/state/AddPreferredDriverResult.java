/*
 * Describes the driver-search results as an interface with three nested final types.
 * DisplaySingleDriverForSearch carries one driver. DisplayMultipleDriversForSearch carries a list
 * plus the searched ID. SearchDriverUsingID is a stateless singleton.
 * AddPreferredDriverState.toViewState chooses among them in that order of precedence. The
 * data-carrying constructors reject a null driver or list through
 * Intrinsics.checkNotNullParameter, which throws, and the types compare and hash by value.
 */
package app.driver.state;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Driver search state can be updated using following sub-states.
 */
public interface AddPreferredDriverResult {


  /**
   * Result for a search that produced a non-empty list of drivers, together with the ID that was
   * searched.
   */
  final public static class DisplayMultipleDriversForSearch
      implements AddPreferredDriverResult {

    private final List<SearchMultipleDrivers> searchedDriverList;

    private final String searchedDriverID;

    /**
     * The list must not be null, though this constructor accepts an empty one. The searched ID may
     * be null.
     */
    public DisplayMultipleDriversForSearch(List<? extends SearchMultipleDrivers> searchedDriverList, String searchedDriverID) {
      Intrinsics.checkNotNullParameter(searchedDriverList, "searchedDriverList");
      // The cast only narrows the wildcard type. The same list reference is stored, so later
      // changes the caller makes to that list show through this object.
      this.searchedDriverList = (List<SearchMultipleDrivers>) searchedDriverList;
      this.searchedDriverID = searchedDriverID;
    }

    public final String getSearchedDriverID() {
      return this.searchedDriverID;
    }

    public final List<SearchMultipleDrivers> getSearchedDriverList() {
      return this.searchedDriverList;
    }

    public String toString() {
      return "DisplayMultipleDriversForSearch(searchedDriverList="
          + this.searchedDriverList
          + ", searchedDriverID="
          + this.searchedDriverID
          + ')';
    }

    public int hashCode() {
      // The list is non-null by construction and is hashed directly. Only the ID needs the
      // null-to-0 guard.
      int result = this.searchedDriverList.hashCode();
      return 31 * result + (this.searchedDriverID == null ? 0 : this.searchedDriverID.hashCode());
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof AddPreferredDriverResult.DisplayMultipleDriversForSearch)) {
        return false;
      } else {
        AddPreferredDriverResult.DisplayMultipleDriversForSearch other = (AddPreferredDriverResult.DisplayMultipleDriversForSearch) obj;
        // Lists are compared through their own equals, so two distinct lists holding equal drivers
        // in the same order match.
        if (!Intrinsics.areEqual(this.searchedDriverList, other.searchedDriverList)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.searchedDriverID, other.searchedDriverID);
        }
      }
    }
  }

  /**
   * Singleton with no data, chosen when there is neither a single driver nor a non-empty list.
   */
  final public static class SearchDriverUsingID
      implements AddPreferredDriverResult {

    public static final AddPreferredDriverResult.SearchDriverUsingID INSTANCE = new AddPreferredDriverResult.SearchDriverUsingID();

    private SearchDriverUsingID() {
    }

    public String toString() {
      return "SearchDriverUsingID";
    }

    public int hashCode() {
      return 953041422;
    }

    public boolean equals(Object obj) {
      return this == obj ? true : obj instanceof AddPreferredDriverResult.SearchDriverUsingID;
    }
  }

  final public static class DisplaySingleDriverForSearch
      implements AddPreferredDriverResult {

    private final SearchMultipleDrivers searchedDriver;

    public DisplaySingleDriverForSearch(SearchMultipleDrivers searchedDriver) {
      // Rejects a null driver, which lets hashCode call searchedDriver.hashCode without a guard.
      Intrinsics.checkNotNullParameter(searchedDriver, "searchedDriver");
      this.searchedDriver = searchedDriver;
    }

    public final SearchMultipleDrivers getSearchedDriver() {
      return this.searchedDriver;
    }

    public String toString() {
      return "DisplaySingleDriverForSearch(searchedDriver=" + this.searchedDriver + ')';
    }

    public int hashCode() {
      return this.searchedDriver.hashCode();
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof AddPreferredDriverResult.DisplaySingleDriverForSearch)) {
        return false;
      } else {
        AddPreferredDriverResult.DisplaySingleDriverForSearch
            other = (AddPreferredDriverResult.DisplaySingleDriverForSearch) obj;
        // Two results are equal exactly when their drivers are equal by the driver type's own
        // equals.
        return Intrinsics.areEqual(this.searchedDriver, other.searchedDriver);
      }
    }
  }
}
