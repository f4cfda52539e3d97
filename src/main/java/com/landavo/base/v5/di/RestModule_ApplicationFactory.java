/*
 * Supplies the module's Application on demand. get() calls the static application(), which invokes
 * the module's provider and throws NullPointerException with the given message if it returns null.
 */
package com.landavo.base.v5.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ApplicationFactory implements Factory<Application> {
  private final RestModule module;

  public RestModule_ApplicationFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return application(module);
  }

  public static RestModule_ApplicationFactory create(RestModule module) {
    return new RestModule_ApplicationFactory(module);
  }

  public static Application application(RestModule instance) {
    return Preconditions.checkNotNull(
        instance.application(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
