/*
 * Supplies the module's Gson by calling providesGson() on each get(). Each such call runs a new
 * GsonBuilder with the custom adapters, and a null return raises NullPointerException.
 */
package com.landavo.base.v5.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvidesGsonFactory implements Factory<Gson> {
  private final RestModule module;

  public RestModule_ProvidesGsonFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static RestModule_ProvidesGsonFactory create(RestModule module) {
    return new RestModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(RestModule instance) {
    return Preconditions.checkNotNull(
        instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
