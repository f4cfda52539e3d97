/*
 * Composable content that renders the subsidy top bar with a captured modifier and click callback.
 * It forwards a remapped subset of the enclosing call's change flags and skips when the composer
 * reports nothing changed.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

final class SubsidyButtonContent extends Lambda implements Function2 {
   /**
    * Change flags of the enclosing call, captured at creation; they are separate from the flags
    * passed to invoke.
    */
   final int $$changed;
   final Function0<Unit> $onClick;
   final Modifier $topBarModifier;

   SubsidyButtonContent(Modifier topBarModifier, Function0<Unit> onClick, int changed) {
      super(2);
      this.$topBarModifier = topBarModifier;
      this.$onClick = onClick;
      this.$$changed = changed;
   }

   public final void invoke(Composer composer, int changed) {
      // Skip when the composer reports nothing changed
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Trace markers wrap only the top-bar call and run only while tracing is active.
            ComposerKt.traceEventStart(-2120735704, changed, -1, "com.landavo.base.v5.activity.user.view.TaxiSubsidyView.<anonymous>.<anonymous> (TaxiSubsidyView.kt:554)");
         }

         Modifier topBarModifier = this.$topBarModifier;
         Function0<Unit> onClick = this.$onClick;
         int outerChanged = this.$$changed;
         // The flags passed are ((outer >> 3) & 112) | (outer & 14); for outer 262 that is 32 | 6
         // = 38.
         TaxiSubsidyViewKt.subsidyTopBar(topBarModifier, onClick, composer, outerChanged >> 3 & 112 | outerChanged & 14, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
