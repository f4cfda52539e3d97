/*
 * get forwards to the static provide, so both return the same constant. As a literal, the key does
 * not follow the view model class if that class is renamed or moved.
 */
package com.landavo.base.v5.activity.booking.hail.viewmodel;

import dagger.internal.Factory;

/**
 * Supplies StreetHailInstructionViewModel's key: the view model's fully qualified class name, under which the view-model
 * component's map holds its provider and the activity component lists it among its keys.
 */
public final class StreetHailInstructionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return "com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailInstructionViewModel";
  }
}
