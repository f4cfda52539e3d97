package app.viewmodel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TripRatingViewModelKey implements Factory {
  /**
   * The key is derived from the class name through Preconditions.checkNotNullFromProvides.
   */
  @Override
  public Object get() {
    return getKey();
  }

  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(TripRatingViewModelName.getClassName());
  }
}
