/*
 * Both get and the static provide return the same constant class-name string, so Dagger and direct
 * callers receive an identical key.
 */
package promocodekeys;

import dagger.internal.Factory;

/**
 * Supplies PromoCodeViewModel's key: the view model's fully qualified class name, under which the view-model
 * component's map holds its provider and the activity component lists it among its keys.
 */
public final class PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return "com.landavo.base.v5.activity.user.promocode.viewmodel.PromoCodeViewModel";
  }
}
