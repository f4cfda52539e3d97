/*
 * Fills the surveyApiService field of a SurveyApiApiFacade from one Provider, as a Dagger
 * MembersInjector; injectMembers calls get on each use and writes the result through the static
 * setter, which assigns the field directly and can also be called on its own with a ready service.
 */
package com.landavo.base.v5.retrofit.survey;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SurveyApiApiFacade_MembersInjector implements MembersInjector<SurveyApiApiFacade> {
  private final Provider<SurveyApiService> surveyApiServiceProvider;

  public SurveyApiApiFacade_MembersInjector(Provider<SurveyApiService> surveyApiServiceProvider) {
    this.surveyApiServiceProvider = surveyApiServiceProvider;
  }

  public static MembersInjector<SurveyApiApiFacade> create(
      Provider<SurveyApiService> surveyApiServiceProvider) {
    return new SurveyApiApiFacade_MembersInjector(surveyApiServiceProvider);
  }

  @Override
  public void injectMembers(SurveyApiApiFacade instance) {
    injectSurveyApiService(instance, surveyApiServiceProvider.get());
  }

  public static void injectSurveyApiService(SurveyApiApiFacade instance,
      SurveyApiService surveyApiService) {
    instance.surveyApiService = surveyApiService;
  }
}
