/*
 * Provides SurveyApiService to Dagger: get takes a Retrofit from retrofitProvider and passes it
 * with the module to the static helper. The helper calls RestModule.providesSurveyApiService and
 * throws if it returns null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.retrofit.survey.SurveyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvidesSurveyApiServiceFactory implements Factory<SurveyApiService> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvidesSurveyApiServiceFactory(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyApiService get() {
    return providesSurveyApiService(module, retrofitProvider.get());
  }

  public static RestModule_ProvidesSurveyApiServiceFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvidesSurveyApiServiceFactory(module, retrofitProvider);
  }

  public static SurveyApiService providesSurveyApiService(RestModule instance, Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // injection target.
    return Preconditions.checkNotNull(instance.providesSurveyApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
