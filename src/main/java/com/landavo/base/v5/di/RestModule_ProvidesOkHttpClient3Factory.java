/*
 * Exposes RestModule.providesOkHttpClient3 as a Dagger Factory for OkHttpClient; unlike its
 * sibling factories it needs only the module, because the module method takes no arguments.
 */
package com.landavo.base.v5.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RestModule_ProvidesOkHttpClient3Factory implements Factory<OkHttpClient> {
  private final RestModule module;

  public RestModule_ProvidesOkHttpClient3Factory(RestModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each get call invokes the module method again, so whether one client is shared depends on
    // RestModule or the component's scoping.
    return providesOkHttpClient3(module);
  }

  public static RestModule_ProvidesOkHttpClient3Factory create(RestModule module) {
    return new RestModule_ProvidesOkHttpClient3Factory(module);
  }

  public static OkHttpClient providesOkHttpClient3(RestModule instance) {
    return Preconditions.checkNotNull(instance.providesOkHttpClient3(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
