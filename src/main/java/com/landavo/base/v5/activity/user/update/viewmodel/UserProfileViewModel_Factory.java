/*
 * Builds UserProfileViewModel instances for Dagger. The five providers given to create or the
 * constructor are kept as they are, and each get call pulls one value from every provider and
 * passes them to newInstance, which calls the view model's constructor. Nothing is cached, so
 * every get returns a new view model. Whether two view models share a dependency depends only on
 * the provider behind it. The argument order in get and newInstance must match the view model's
 * constructor parameter order.
 */
package com.landavo.base.v5.activity.user.update.viewmodel;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.SubsidySchemeListUseCase;
import com.landavo.base.v5.domain.account.UploadImageProfileUseCase;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  /**
   * Providers are held unresolved, and none is called until get runs, so building the factory
   * touches no dependency.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  private final Provider<SubsidySchemeListUseCase> subsidySchemeListUseCaseProvider;

  private final Provider<UploadImageProfileUseCase> uploadImageUseCaseProvider;

  public UserProfileViewModel_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<SubsidySchemeListUseCase> subsidySchemeListUseCaseProvider,
      Provider<UploadImageProfileUseCase> uploadImageUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.subsidySchemeListUseCaseProvider = subsidySchemeListUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Resolves all five providers left to right and returns a new view model; an exception from
    // any provider propagates and no instance is made.
    return newInstance(executorProvider.get(), postExecutionThreadProvider.get(), preferencesHelperProvider.get(), subsidySchemeListUseCaseProvider.get(), uploadImageUseCaseProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<SubsidySchemeListUseCase> subsidySchemeListUseCaseProvider,
      Provider<UploadImageProfileUseCase> uploadImageUseCaseProvider) {
    return new UserProfileViewModel_Factory(executorProvider, postExecutionThreadProvider, preferencesHelperProvider, subsidySchemeListUseCaseProvider, uploadImageUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without any
   * providers.
   */
  public static UserProfileViewModel newInstance(ThreadExecutor executor,
      PostExecutionThread postExecutionThread, SharedPreferencesHelper preferencesHelper,
      SubsidySchemeListUseCase subsidySchemeListUseCase,
      UploadImageProfileUseCase uploadImageUseCase) {
    return new UserProfileViewModel(executor, postExecutionThread, preferencesHelper, subsidySchemeListUseCase, uploadImageUseCase);
  }
}
