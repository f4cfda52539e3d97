/*
 * get forwards to the static provide, so both return one constant. Callers without an instance use
 * provide. The literal stays the same if the view model is renamed or moved.
 */
package com.landavo.base.v5.activity.booking.hail.viewmodel;

import dagger.internal.Factory;

/**
 * Supplies StreetHailDriverViewModel's key: the view model's fully qualified class name, under which the view-model
 * component's map holds its provider and the activity component lists it among its keys.
 */
public final class StreetHailDriverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return "com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailDriverViewModel";
  }
}
