/*
 * Creates AccountApiService on request. get() resolves a Retrofit from the injected provider and
 * passes it to the module's providesAccountService, which turns it into the service; a null
 * service raises NullPointerException.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.account.AccountApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvidesAccountServiceFactory
    implements Factory<AccountApiService> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvidesAccountServiceFactory(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApiService get() {
    // The provider carries no qualifier, so the caller must supply the baseRetrofit one that the
    // module method declares. A different Retrofit would point the service at another host.
    return providesAccountService(module, retrofitProvider.get());
  }

  public static RestModule_ProvidesAccountServiceFactory create(
      RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvidesAccountServiceFactory(module, retrofitProvider);
  }

  public static AccountApiService providesAccountService(
      RestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesAccountService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
