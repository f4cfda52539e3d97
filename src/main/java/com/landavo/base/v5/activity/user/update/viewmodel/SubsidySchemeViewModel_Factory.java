/*
 * Builds a fresh SubsidySchemeViewModel on each get() call from four providers: a thread executor,
 * a post-execution thread, and two use cases, one for listing schemes and one for updating them.
 * get() reads each provider in parameter order and passes the values to newInstance, which calls
 * the constructor; create is a static shortcut to the constructor.
 */
package com.landavo.base.v5.activity.user.update.viewmodel;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.SubsidySchemeListUseCase;
import usecase.SubsidySchemeUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubsidySchemeViewModel_Factory implements Factory<SubsidySchemeViewModel> {
  /**
   * Only providers are stored, so no dependency is created until get() runs, and the binding scope
   * decides whether calls share objects.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SubsidySchemeListUseCase> subsidySchemeListUseCaseProvider;

  private final Provider<SubsidySchemeUpdateUseCase> subsidySchemeUpdateUseCaseProvider;

  public SubsidySchemeViewModel_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SubsidySchemeListUseCase> subsidySchemeListUseCaseProvider,
      Provider<SubsidySchemeUpdateUseCase> subsidySchemeUpdateUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.subsidySchemeListUseCaseProvider = subsidySchemeListUseCaseProvider;
    this.subsidySchemeUpdateUseCaseProvider = subsidySchemeUpdateUseCaseProvider;
  }

  /**
   * If one provider throws, for example the list use case provider, the update use case provider
   * is never read and no view model is made.
   */
  @Override
  public SubsidySchemeViewModel get() {
    return newInstance(executorProvider.get(), postExecutionThreadProvider.get(), subsidySchemeListUseCaseProvider.get(), subsidySchemeUpdateUseCaseProvider.get());
  }

  public static SubsidySchemeViewModel_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SubsidySchemeListUseCase> subsidySchemeListUseCaseProvider,
      Provider<SubsidySchemeUpdateUseCase> subsidySchemeUpdateUseCaseProvider) {
    return new SubsidySchemeViewModel_Factory(executorProvider, postExecutionThreadProvider, subsidySchemeListUseCaseProvider, subsidySchemeUpdateUseCaseProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without providers;
   * the values pass through in order, unchecked.
   */
  public static SubsidySchemeViewModel newInstance(ThreadExecutor executor,
      PostExecutionThread postExecutionThread,
      SubsidySchemeListUseCase subsidySchemeListUseCase,
      SubsidySchemeUpdateUseCase subsidySchemeUpdateUseCase) {
    return new SubsidySchemeViewModel(executor, postExecutionThread, subsidySchemeListUseCase, subsidySchemeUpdateUseCase);
  }
}
