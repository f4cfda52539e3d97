package app.viewmodel;

import hn.a_2;

import km.b_2;

public final class TripRatingViewModelKey implements a_2 {
  /**
   * The key is derived from the class name through b_2.c.
   */
  public static String getKey() {
    return b_2.c(TripRatingViewModelName.getClassName());
  }
}
