package app.profile.view;

import kotlin.Unit;

import viewstate.SaveButtonViewState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Accessibility action that runs the save callback.
 */
final class ButtonSelectedAction extends Lambda<Boolean> implements Function0<Boolean> {
   final Function0<Unit> $onSave;
   final SaveButtonViewState $state;

   ButtonSelectedAction(Function0<Unit> onSave, SaveButtonViewState state) {
      super(0);
      this.$onSave = onSave;
      this.$state = state;
   }

   @Override
   public final Boolean invoke() {
      this.$onSave.invoke();
      // The action reports success only when the save button is enabled, although the save
      // callback has already run.
      return this.$state instanceof SaveButtonViewState.Enabled;
   }
}
