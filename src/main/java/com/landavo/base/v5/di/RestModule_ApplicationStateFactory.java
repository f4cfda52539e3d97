/*
 * Supplies ApplicationState by calling the module's applicationState() on each get() and rejecting
 * a null result with NullPointerException. Because of the module's cast to CabsApplication, a
 * wrong Application type also fails here.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.ApplicationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ApplicationStateFactory implements Factory<ApplicationState> {
  private final RestModule module;

  public RestModule_ApplicationStateFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public ApplicationState get() {
    return applicationState(module);
  }

  public static RestModule_ApplicationStateFactory create(RestModule module) {
    return new RestModule_ApplicationStateFactory(module);
  }

  public static ApplicationState applicationState(RestModule instance) {
    return Preconditions.checkNotNull(
        instance.applicationState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
