/*
 * Wraps a single loading flag and maps it to one of the two AddDriverLoadingEvent singletons
 * through toViewState. Equality and hashing are by value.
 */
package app.driver.state;

import com.landavo.base.v5.base.ViewStateConverter;

/**
 * View-model driven state that indicates whether the add driver flow is currently loading.
 */
public final class AddDriverLoadingState implements ViewStateConverter<AddDriverLoadingEvent> {

  private final boolean isLoading;

  public AddDriverLoadingState(boolean isLoading) {
    this.isLoading = isLoading;
  }

  /**
   * Builds a new state rather than changing this one, since the flag is final.
   */
  public final AddDriverLoadingState copy(boolean isLoading) {
    return new AddDriverLoadingState(isLoading);
  }

  @Override
  public AddDriverLoadingEvent toViewState() {
    // true yields DisplayLoadingIndicator.INSTANCE and false yields HideLoadingIndicator.INSTANCE,
    // so repeated conversions return the same objects.
    return isLoading ? AddDriverLoadingEvent.DisplayLoadingIndicator.INSTANCE : AddDriverLoadingEvent.HideLoadingIndicator.INSTANCE;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AddDriverLoadingState)) return false;
    AddDriverLoadingState that = (AddDriverLoadingState) o;
    if (isLoading != that.isLoading) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is 1 while loading and 0 otherwise, matching equals on the one field.
    int result = isLoading ? 1 : 0;
    return result;
  }

  @Override
  public String toString() {
    return "AddDriverLoadingViewModelState(isLoading=" + isLoading + ')';
  }
}
