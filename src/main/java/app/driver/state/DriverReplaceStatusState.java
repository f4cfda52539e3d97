/*
 * Converts the outcome of a driver replacement into a ReplaceDriverResult. The outcome is a
 * success flag plus the names of the added and replaced drivers. Only a complete, successful
 * outcome becomes DriverReplacedSuccessfully. Every other combination becomes
 * UnknownReplaceStatus. Equality and hashing cover all three fields.
 */
package app.driver.state;

import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Represents states that can impacted by the replace driver flow.
 */
public final class DriverReplaceStatusState implements ViewStateConverter<ReplaceDriverResult> {

  /**
   * Primitive flag, unlike the boxed one in AddDriverStatusState, so there is no null case. false
   * always ends in UnknownReplaceStatus.
   */
  private final boolean isSuccess;

  private final String driverAdded;

  private final String driverReplaced;

  public DriverReplaceStatusState(boolean success, String driverAdded, String driverReplaced) {
    this.isSuccess = success;
    this.driverAdded = driverAdded;
    this.driverReplaced = driverReplaced;
  }

  /**
   * Builds a new instance from all three given values. The current fields are not reused.
   */
  public final DriverReplaceStatusState copy(boolean success, String driverAdded, String driverReplaced) {
    return new DriverReplaceStatusState(success, driverAdded, driverReplaced);
  }

  @Override
  public ReplaceDriverResult toViewState() {
    // The null checks run before StringsKt.isBlank, so that call only sees non-null text. isBlank
    // treats whitespace-only text as blank, so (true, "A", " ") gives UnknownReplaceStatus, while
    // (true, "A", "B") gives DriverReplacedSuccessfully("A", "B").
    return isSuccess && driverAdded != null && !StringsKt.isBlank(driverAdded) && driverReplaced != null && !StringsKt.isBlank(driverReplaced)
        ? (ReplaceDriverResult) (new ReplaceDriverResult.DriverReplacedSuccessfully(driverAdded, driverReplaced))
        : (ReplaceDriverResult) ReplaceDriverResult.UnknownReplaceStatus.INSTANCE;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DriverReplaceStatusState)) return false;
    DriverReplaceStatusState that = (DriverReplaceStatusState) o;
    if (isSuccess != that.isSuccess) return false;
    if (!Intrinsics.areEqual(driverAdded, that.driverAdded)) return false;
    if (!Intrinsics.areEqual(driverReplaced, that.driverReplaced)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The flag counts as 1 or 0 and each null name as 0, combined with the 31-multiplier scheme in
    // the order equals checks them.
    int result = isSuccess ? 1 : 0;
    result = 31 * result + (driverAdded == null ? 0 : driverAdded.hashCode());
    result = 31 * result + (driverReplaced == null ? 0 : driverReplaced.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "DriverReplaceStatusViewModelState(isSuccess="
        + isSuccess
        + ", driverAdded="
        + driverAdded
        + ", driverReplaced="
        + driverReplaced
        + ')';
  }
}
