/*
 * Defines the outcomes of an add-driver limitation check as one interface with three final nested
 * implementations. Only MaximumDriversLimitReached carries data, a SearchMultipleDrivers value.
 * The other two are singletons reached through INSTANCE, with private constructors.
 * AddDriverLimitationsState.toViewState picks which outcome to produce, and each type defines
 * equals, hashCode and toString by value.
 */
package app.driver.state;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents limitation states that can be encountered while adding a driver.
 */
public interface AddDriverLimitationsResult {


  /**
   * Outcome that carries the driver involved in the limit. The driver is not checked and may be
   * null.
   */
  final public static class MaximumDriversLimitReached
      implements AddDriverLimitationsResult {

    private final SearchMultipleDrivers driver;

    public MaximumDriversLimitReached(SearchMultipleDrivers driver) {
      this.driver = driver;
    }

    public final SearchMultipleDrivers getDriver() {
      return this.driver;
    }

    public String toString() {
      return "MaximumDriversLimitReached(driver=" + this.driver + ')';
    }

    public int hashCode() {
      // A null driver hashes to 0, which matches equals, since Intrinsics.areEqual treats two null
      // drivers as equal.
      return this.driver == null ? 0 : this.driver.hashCode();
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof AddDriverLimitationsResult.MaximumDriversLimitReached)) {
        return false;
      } else {
        AddDriverLimitationsResult.MaximumDriversLimitReached
            other = (AddDriverLimitationsResult.MaximumDriversLimitReached) obj;
        // Equality depends only on the driver, so two separate instances built from equal drivers
        // compare equal.
        return Intrinsics.areEqual(this.driver, other.driver);
      }
    }
  }

  /**
   * Stateless singleton. The private constructor leaves INSTANCE as the only object of this type.
   */
  final public static class DriverAlreadyAvailable
      implements AddDriverLimitationsResult {

    public static final AddDriverLimitationsResult.DriverAlreadyAvailable INSTANCE = new AddDriverLimitationsResult.DriverAlreadyAvailable();

    private DriverAlreadyAvailable() {
    }

    public String toString() {
      return "DriverAlreadyAvailable";
    }

    public int hashCode() {
      return 793598594;
    }

    /**
     * Matches by type alone. With a single instance this behaves like identity, and the fixed hash
     * code keeps hashCode consistent with it.
     */
    public boolean equals(Object obj) {
      return this == obj ? true : obj instanceof AddDriverLimitationsResult.DriverAlreadyAvailable;
    }
  }

  /**
   * Stateless singleton that toViewState falls back to when neither flag is set.
   */
  final public static class UnknownLimitation implements AddDriverLimitationsResult {

    public static final AddDriverLimitationsResult.UnknownLimitation INSTANCE = new AddDriverLimitationsResult.UnknownLimitation();

    private UnknownLimitation() {
    }

    public String toString() {
      return "UnknownLimitation";
    }

    public int hashCode() {
      return 1054187899;
    }

    public boolean equals(Object obj) {
      return this == obj ? true : obj instanceof AddDriverLimitationsResult.UnknownLimitation;
    }
  }
}
