/*
 * Semantics for the save button. It registers an accessibility click action that runs
 * ButtonSelectedAction and sets a content description built from the button text.
 */
package app.profile.view;

import kotlin.Unit;

import viewstate.SaveButtonViewState;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubsidySemantics extends Lambda implements Function1 {
   final String $btnDescription;
   final Function0<Unit> $onSave;
   final SaveButtonViewState $state;

   SubsidySemantics(String btnDescription, Function0<Unit> onSave, SaveButtonViewState state) {
      super(1);
      this.$btnDescription = btnDescription;
      this.$onSave = onSave;
      this.$state = state;
   }

   public final void applySemantics(SemanticsPropertyReceiver receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
      // The action always runs onSave but reports the click as handled only when the state is
      // SaveButtonViewState.Enabled.
      SemanticsPropertiesKt.onClick(receiver, " save subsidy schemes preference", new ButtonSelectedAction(this.$onSave, this.$state));
      // Appends ", button." to the text, so "Save" is announced as "Save, button.".
      SemanticsPropertiesKt.setContentDescription(receiver, this.$btnDescription + ", button.");
   }

   @Override
   public Object invoke(Object receiver) {
      applySemantics((SemanticsPropertyReceiver) receiver);
      return Unit.INSTANCE;
   }
}
