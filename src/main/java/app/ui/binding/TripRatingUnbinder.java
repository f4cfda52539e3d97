/*
 * A butterknife Unbinder whose unbind does nothing and releases no bindings.
 */
package app.ui.binding;

import butterknife.Unbinder;

public final class TripRatingUnbinder implements Unbinder {
  @Override
  public void unbind() { }
}
