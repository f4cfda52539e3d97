/*
 * Registers ChangeCredentialViewModel with Hilt's view model lookup. BindsModule binds the class
 * into a ViewModel map keyed by its fully qualified name, and KeyModule adds that same name to a
 * string set, so the two literals must remain exactly equal.
 */
package com.landavo.base.v5.activity.user.update.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeCredentialViewModel_HiltModules {
  private ChangeCredentialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landavo.base.v5.activity.user.update.viewmodel.ChangeCredentialViewModel")
    public abstract ViewModel binds(ChangeCredentialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landavo.base.v5.activity.user.update.viewmodel.ChangeCredentialViewModel";
    }
  }
}
