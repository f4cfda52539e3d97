/*
 * Adapts PrefModule.providePreference to Dagger's Factory interface, asking the module anew on
 * each get(); any caching comes from the DoubleCheck wrapper the component adds.
 */
package com.landavo.base.v5.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrefModule_ProvidePreferenceFactory implements Factory<SharedPreferences> {
  private final PrefModule module;

  public PrefModule_ProvidePreferenceFactory(PrefModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return providePreference(module);
  }

  public static PrefModule_ProvidePreferenceFactory create(PrefModule module) {
    return new PrefModule_ProvidePreferenceFactory(module);
  }

  public static SharedPreferences providePreference(PrefModule instance) {
    // Throws NullPointerException with this message if the module returns null, so consumers never
    // receive a null SharedPreferences.
    return Preconditions.checkNotNull(instance.providePreference(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
