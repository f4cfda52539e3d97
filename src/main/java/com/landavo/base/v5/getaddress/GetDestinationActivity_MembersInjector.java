/*
 * Dagger members injector for GetDestinationActivity's own three fields: create stores one
 * Provider per field, and injectMembers draws a value from each and writes it through the matching
 * static inject method. The static methods can also be called with ready values, without
 * Providers.
 */
package com.landavo.base.v5.getaddress;

import dagger.MembersInjector;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import javax.inject.Provider;

import usecases.GetAddressUseCase;

/**
 * Sets the hail destination screen's own fields: the threads its driver lookup runs on and the
 * lookup itself. Its geo API comes through GetAddressActivity_MembersInjector.
 */
public final class GetDestinationActivity_MembersInjector implements MembersInjector<GetDestinationActivity> {
  /**
   * One Provider per injected field, held for the injector's lifetime so each injectMembers call
   * can draw again.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetAddressUseCase> useCaseProvider;

  public GetDestinationActivity_MembersInjector(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GetAddressUseCase> useCaseProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<GetDestinationActivity> create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GetAddressUseCase> useCaseProvider) {
    return new GetDestinationActivity_MembersInjector(executorProvider, postExecutionThreadProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(GetDestinationActivity instance) {
    // The three writes don't depend on one another; each get may build a new object unless its
    // binding is scoped.
    injectFirstService(instance, executorProvider.get());
    injectSecondService(instance, postExecutionThreadProvider.get());
    injectHailLocationUseCase(instance, useCaseProvider.get());
  }

  /**
   * Sets the executor field; injectSecondService likewise sets postExecutionThread, and
   * injectHailLocationUseCase sets useCase.
   */
  public static void injectFirstService(GetDestinationActivity instance, ThreadExecutor executor) {
    instance.executor = executor;
  }

  public static void injectSecondService(GetDestinationActivity instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  /**
   * Values are written as given, with no null check, so whatever the Provider returns is what the
   * activity sees.
   */
  public static void injectHailLocationUseCase(GetDestinationActivity instance, GetAddressUseCase useCase) {
    instance.useCase = useCase;
  }
}
