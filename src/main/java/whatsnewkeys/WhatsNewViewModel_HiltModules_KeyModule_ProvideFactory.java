/*
 * get delegates to the static provide, which returns a fixed string literal. Nothing checks that
 * literal against the class, so moving or renaming the view model means editing it here.
 */
package whatsnewkeys;

import dagger.internal.Factory;

/**
 * Supplies WhatsNewViewModel's key: the view model's fully qualified class name, under which the view-model
 * component's map holds its provider and the activity component lists it among its keys.
 */
public final class WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return "com.landavo.base.v5.activity.whatsnew.viewmodel.WhatsNewViewModel";
  }
}
