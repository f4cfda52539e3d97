/*
 * Converts the result of an add-driver attempt, a nullable success flag plus the added driver's
 * text, into one AddDriverStatusResult. It checks three cases in toViewState. Equality and hashing
 * cover both fields.
 */
package app.driver.state;

import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents states that can impacted by the add driver flow.
 */
public final class AddDriverStatusState implements ViewStateConverter<AddDriverStatusResult> {

  /**
   * Boxed Boolean, so there are three cases: null, true and false. toViewState handles each one
   * separately.
   */
  private final Boolean isSuccess;

  private final String driverAdded;

  public AddDriverStatusState(Boolean isSuccess, String driverAdded) {
    this.isSuccess = isSuccess;
    this.driverAdded = driverAdded;
  }

  @Override
  public AddDriverStatusResult toViewState() {

    AddDriverStatusResult result;
    // The null check must come first, because unboxing a null Boolean in the next condition would
    // throw NullPointerException.
    if (isSuccess == null) {
      result = AddDriverStatusResult.UnknownState.INSTANCE;
    } else if (isSuccess) {
      // Success is only reported with driver text. (true, null) and (true, "") both give
      // UnknownState, while (true, "X") gives DriverAddedSuccessfully("X"). Whitespace-only text
      // is not empty, so it still counts as success.
      if (driverAdded == null || driverAdded.isEmpty()) {
        result = AddDriverStatusResult.UnknownState.INSTANCE;
      } else {
        result = new AddDriverStatusResult.DriverAddedSuccessfully(driverAdded);
      }
    } else {
      // false gives DriverAddFailed whatever driverAdded holds.
      result = AddDriverStatusResult.DriverAddFailed.INSTANCE;
    }

    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AddDriverStatusState)) return false;
    AddDriverStatusState that = (AddDriverStatusState) o;
    if (!Intrinsics.areEqual(isSuccess, that.isSuccess)) return false;
    if (!Intrinsics.areEqual(driverAdded, that.driverAdded)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null flag and a null text each contribute 0, so (null, null) hashes to 0.
    int result = isSuccess == null ? 0 : isSuccess.hashCode();
    result = 31 * result + (driverAdded == null ? 0 : driverAdded.hashCode());
    return result;
  }

  @Override
  public String
  toString() {
    return "AddDriverStatusViewModelState(isSuccess="
        + isSuccess
        + ", driverAdded="
        + driverAdded
        + ')';
  }
}
