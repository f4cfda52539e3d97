/*
 * Produces the Retrofit that the module registers as mpsRetrofit. get() resolves the client and
 * Gson providers and calls provideGPayRetrofitRetrofit, and a null result raises
 * NullPointerException.
 */
package com.landavo.base.v5.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestModule_ProvideGPayRetrofitRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RestModule_ProvideGPayRetrofitRetrofitFactory(
      RestModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The Retrofit returned here is the one both GPayApiService and MPSApiService are created
    // from. The providers carry no qualifier, so the caller must supply the baseOkhttp3 client and
    // the gson instance.
    return provideGPayRetrofitRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RestModule_ProvideGPayRetrofitRetrofitFactory create(
      RestModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new RestModule_ProvideGPayRetrofitRetrofitFactory(
        module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideGPayRetrofitRetrofit(
      RestModule instance, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideGPayRetrofitRetrofit(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
