/*
 * Supplies Dagger with the OkHttpClient from RestApiModule.providesPassOKHttpClient. create stores
 * the module and the interceptor provider, and each get resolves a CustomRequestInterceptor and
 * asks the module for a client. If the module returns null, checkNotNullFromProvides fails at once
 * instead of handing null to callers.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.CustomRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestApiModule_ProvidesPassOKHttpClientFactory implements Factory<OkHttpClient> {
  private final RestApiModule module;

  private final Provider<CustomRequestInterceptor> customRequestInterceptorProvider;

  public RestApiModule_ProvidesPassOKHttpClientFactory(RestApiModule module,
      Provider<CustomRequestInterceptor> customRequestInterceptorProvider) {
    this.module = module;
    this.customRequestInterceptorProvider = customRequestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here: each get calls the module again, so whether callers share one client
    // depends on how this factory is scoped.
    return providesPassOKHttpClient(module, customRequestInterceptorProvider.get());
  }

  public static RestApiModule_ProvidesPassOKHttpClientFactory create(RestApiModule module,
      Provider<CustomRequestInterceptor> customRequestInterceptorProvider) {
    return new RestApiModule_ProvidesPassOKHttpClientFactory(module, customRequestInterceptorProvider);
  }

  public static OkHttpClient providesPassOKHttpClient(RestApiModule instance,
      CustomRequestInterceptor customRequestInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPassOKHttpClient(customRequestInterceptor));
  }
}
