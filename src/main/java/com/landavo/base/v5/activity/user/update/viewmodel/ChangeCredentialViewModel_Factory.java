/*
 * Builds a fresh ChangeCredentialViewModel on each get() call from four providers: a thread
 * executor, a post-execution thread, a preferences helper and a password-update use case. get()
 * reads each provider in parameter order and passes the values to newInstance, which calls the
 * constructor; create is a static shortcut to the constructor.
 */
package com.landavo.base.v5.activity.user.update.viewmodel;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.landavo.base.v5.domain.account.UpdatePasswordUseCase;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCredentialViewModel_Factory implements Factory<ChangeCredentialViewModel> {
  /**
   * Only providers are held, so dependencies are created or looked up on each get() call, not when
   * the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  private final Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider;

  public ChangeCredentialViewModel_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.updatePasswordUseCaseProvider = updatePasswordUseCaseProvider;
  }

  /**
   * A provider that throws ends the call before later providers are read, and no view model is
   * made.
   */
  @Override
  public ChangeCredentialViewModel get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), preferencesHelperProvider.get(), updatePasswordUseCaseProvider.get());
  }

  public static ChangeCredentialViewModel_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider) {
    return new ChangeCredentialViewModel_Factory(threadExecutorProvider, postExecutionThreadProvider, preferencesHelperProvider, updatePasswordUseCaseProvider);
  }

  /**
   * Usable without providers when the four dependencies are already at hand; the arguments are
   * passed to the constructor unchecked and in the same order.
   */
  public static ChangeCredentialViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SharedPreferencesHelper preferencesHelper,
      UpdatePasswordUseCase updatePasswordUseCase) {
    return new ChangeCredentialViewModel(threadExecutor, postExecutionThread, preferencesHelper, updatePasswordUseCase);
  }
}
