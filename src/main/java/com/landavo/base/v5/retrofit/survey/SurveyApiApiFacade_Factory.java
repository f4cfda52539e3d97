/*
 * Supplies SurveyApiApiFacade for dependency injection by holding the service provider and
 * building a facade from it on each get().
 */
package com.landavo.base.v5.retrofit.survey;

import javax.inject.Provider;

public final class SurveyApiApiFacade_Factory implements Provider {
  private final Provider<SurveyApiService> surveyApiServiceProvider;

  public SurveyApiApiFacade_Factory(Provider<SurveyApiService> surveyApiServiceProvider) {
    this.surveyApiServiceProvider = surveyApiServiceProvider;
  }

  @Override
  public SurveyApiApiFacade get() {
    // Every call builds a new facade, and that constructor also replaces the static
    // SurveyApiApiFacade.instance.
    return newInstance(surveyApiServiceProvider.get());
  }

  public static SurveyApiApiFacade_Factory create(
      Provider<SurveyApiService> surveyApiServiceProvider) {
    return new SurveyApiApiFacade_Factory(surveyApiServiceProvider);
  }

  public static SurveyApiApiFacade newInstance(SurveyApiService surveyApiService) {
    return new SurveyApiApiFacade(surveyApiService);
  }
}
