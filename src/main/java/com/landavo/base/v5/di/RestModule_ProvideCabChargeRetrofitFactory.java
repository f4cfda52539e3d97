/*
 * Produces the cab-charge Retrofit. It resolves the client and Gson providers on each get() and
 * hands both to the module's provideCabChargeRetrofit, which null-checks its result.
 */
package com.landavo.base.v5.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestModule_ProvideCabChargeRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RestModule_ProvideCabChargeRetrofitFactory(
      RestModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The providers carry no qualifier here, so the caller must supply the ones for baseOkhttp3
    // and gson, as the module method's parameters declare. Test mode plays no part, because the
    // module always uses the production constant.
    return provideCabChargeRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RestModule_ProvideCabChargeRetrofitFactory create(
      RestModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new RestModule_ProvideCabChargeRetrofitFactory(
        module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideCabChargeRetrofit(
      RestModule instance, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideCabChargeRetrofit(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
