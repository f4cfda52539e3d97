/*
 * Supplies the fixed fully qualified class name string for TripRatingViewModel.
 */
package app.viewmodel;

public final class TripRatingViewModelName {
  public static String getClassName() {
    return "com.landavo.base.v5.activity.ratings.viewmodel.TripRatingViewModel";
  }
}
