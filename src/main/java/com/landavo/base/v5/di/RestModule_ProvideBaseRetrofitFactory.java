/*
 * Builds the base Retrofit. get() draws an OkHttpClient and a Gson from their providers and passes
 * both to the module's provideBaseRetrofit. The static method wraps that call and turns a null
 * result into NullPointerException.
 */
package com.landavo.base.v5.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestModule_ProvideBaseRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RestModule_ProvideBaseRetrofitFactory(
      RestModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the client provider is read before the Gson
    // provider, and both are read on every call. Whether they return shared instances depends on
    // the providers passed to the constructor.
    return provideBaseRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RestModule_ProvideBaseRetrofitFactory create(
      RestModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new RestModule_ProvideBaseRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideBaseRetrofit(
      RestModule instance, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideBaseRetrofit(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
