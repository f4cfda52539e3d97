/*
 * Builds a fresh ForgotCredentialViewModel on each get() call from three providers. get() reads
 * the thread executor, post-execution thread and password-link use case providers in that order
 * and passes the values to newInstance, which calls the constructor; create just forwards to the
 * constructor.
 */
package com.landavo.base.v5.activity.user.update.viewmodel;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.landavo.base.v5.domain.account.SendForgotPasswordLinkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotCredentialViewModel_Factory implements Factory<ForgotCredentialViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SendForgotPasswordLinkUseCase> useCaseProvider;

  public ForgotCredentialViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SendForgotPasswordLinkUseCase> useCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * If a provider throws, the later providers are not read and no view model is made.
   */
  @Override
  public ForgotCredentialViewModel get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), useCaseProvider.get());
  }

  public static ForgotCredentialViewModel_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SendForgotPasswordLinkUseCase> useCaseProvider) {
    return new ForgotCredentialViewModel_Factory(threadExecutorProvider, postExecutionThreadProvider, useCaseProvider);
  }

  /**
   * Builds the view model directly from values and skips the providers; the arguments are passed
   * through in order with no checks.
   */
  public static ForgotCredentialViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SendForgotPasswordLinkUseCase useCase) {
    return new ForgotCredentialViewModel(threadExecutor, postExecutionThread, useCase);
  }
}
