/*
 * Wraps KeyModule.provide as a Factory of String. create returns one shared instance held in a
 * nested holder class, so that instance is built lazily on first use; get and provide both return
 * the key name after a non-null check.
 */
package com.landavo.base.v5.activity.user.update.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotCredentialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotCredentialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgotCredentialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForgotCredentialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotCredentialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
