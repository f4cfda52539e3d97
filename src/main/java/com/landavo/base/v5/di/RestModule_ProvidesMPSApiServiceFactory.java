/*
 * Creates MPSApiService by resolving a Retrofit from the provider and handing it to the module's
 * providesMPSApiService, with a null result turned into NullPointerException.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.payment.MPSApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvidesMPSApiServiceFactory
    implements Factory<MPSApiService> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvidesMPSApiServiceFactory(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MPSApiService get() {
    // The module method declares mpsRetrofit, but the provider here carries no qualifier, so the
    // caller must pass that binding. With it, this service shares its host with GPayApiService and
    // ignores test mode.
    return providesMPSApiService(module, retrofitProvider.get());
  }

  public static RestModule_ProvidesMPSApiServiceFactory create(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvidesMPSApiServiceFactory(module, retrofitProvider);
  }

  public static MPSApiService providesMPSApiService(
      RestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesMPSApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
