/*
 * Hands Hilt the view-model key for VerifyMobileNumberViewModel as a fixed class-name string. get
 * returns whatever the static provide returns, so the injected and static routes always agree.
 */
package mobilekeys;

import dagger.internal.Factory;

/**
 * Supplies VerifyMobileNumberViewModel's key: the view model's fully qualified class name, under which the view-model
 * component's map holds its provider and the activity component lists it among its keys.
 */
public final class VerifyMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return "com.landavo.base.v5.activity.user.mobile.viewmodel.VerifyMobileNumberViewModel";
  }
}
