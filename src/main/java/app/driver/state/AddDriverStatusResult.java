/*
 * Lists the outcomes of an add-driver attempt as an interface with three nested final types.
 * UnknownState and DriverAddFailed are stateless singletons reached through INSTANCE.
 * DriverAddedSuccessfully carries the added driver's text. AddDriverStatusState.toViewState
 * decides which outcome applies, and each type compares and hashes by value.
 */
package app.driver.state;

import kotlin.jvm.internal.Intrinsics;

public interface AddDriverStatusResult {


  /**
   * Fallback outcome, produced both for a null success flag and for a success with no driver text.
   */
  final public static class UnknownState implements AddDriverStatusResult {

    public static final AddDriverStatusResult.UnknownState INSTANCE = new AddDriverStatusResult.UnknownState();

    private UnknownState() {
    }

    public String toString() {
      return "UnknownState";
    }

    public int hashCode() {
      return 272858829;
    }

    public boolean equals(Object obj) {
      return this == obj ? true : obj instanceof AddDriverStatusResult.UnknownState;
    }
  }

  /**
   * Holds the driverAdded string. This constructor does not check it, but AddDriverStatusState
   * only creates this type with a non-null, non-empty value.
   */
  final public static class DriverAddedSuccessfully implements AddDriverStatusResult {

    private final String driverAdded;

    public DriverAddedSuccessfully(String driverAdded) {
      this.driverAdded = driverAdded;
    }

    public final String getDriverAdded() {
      return this.driverAdded;
    }

    public String toString() {
      return "DriverAddedSuccessfully(driverAdded=" + this.driverAdded + ')';
    }

    public int hashCode() {
      // Null hashes to 0, consistent with Intrinsics.areEqual treating two nulls as equal.
      return this.driverAdded == null ? 0 : this.driverAdded.hashCode();
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof AddDriverStatusResult.DriverAddedSuccessfully)) {
        return false;
      } else {
        AddDriverStatusResult.DriverAddedSuccessfully
            other = (AddDriverStatusResult.DriverAddedSuccessfully) obj;
        return Intrinsics.areEqual(this.driverAdded, other.driverAdded);
      }
    }
  }

  final public static class DriverAddFailed implements AddDriverStatusResult {

    public static final AddDriverStatusResult.DriverAddFailed INSTANCE = new AddDriverStatusResult.DriverAddFailed();

    private DriverAddFailed() {
    }

    public String toString() {
      return "DriverAddFailed";
    }

    public int hashCode() {
      return 1358730960;
    }

    /**
     * Matches any DriverAddFailed by type. With one instance this is the same as identity.
     */
    public boolean equals(Object obj) {
      return this == obj ? true : obj instanceof AddDriverStatusResult.DriverAddFailed;
    }
  }
}
