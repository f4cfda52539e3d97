/*
 * Composable content block that draws the driver detail app bar from a captured modifier, state
 * and two actions. If the composer allows skipping and the change bits show nothing relevant
 * changed, it skips to the group end. Otherwise it records a trace section when tracing is on and
 * calls driverDetailAppBar, remapping the captured change bits to that call's parameter layout.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.driver.state.DisplayDriverDetailState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

final class DriverDetailContent extends Lambda implements Function2 {
   final Modifier $modifier;
   final DisplayDriverDetailState $state;
   final Function0<Unit> $firstAction;
   final Function0<Unit> $secondAction;
   /**
    * Change bits from the enclosing call, kept to derive the bits passed to driverDetailAppBar.
    */
   final int $changed;

   DriverDetailContent(Modifier $modifier, DisplayDriverDetailState $state, Function0<Unit> $firstAction, Function0<Unit> $secondAction, int $changed) {
      super(2);
      this.$modifier = $modifier;
      this.$state = $state;
      this.$firstAction = $firstAction;
      this.$secondAction = $secondAction;
      this.$changed = $changed;
   }

   // Draws the app bar unless the composer may skip this group
   public final void content(Composer $composer, int changed) {
      // Example: changed 2 gives 2 & 11 = 2, so a skipping composer skips; changed 3 gives 3 & 11
      // = 3, so the app bar is always drawn.
      if ((changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1336446558, changed, -1, "com.landavo.base.v5.chastel.view.DriverDetailScreenView.<anonymous>.<anonymous> (DriverDetailView.kt:452)");
         }

         // Bits 1 to 6 pass through unchanged, and bits 13 to 18 shift down by six into bits 7 to
         // 12; for example, 8192 becomes 128.
         DriverDetailViewKt.driverDetailAppBar(this.$modifier, this.$state, this.$firstAction, this.$secondAction, $composer, this.$changed & 14 | this.$changed & 112 | this.$changed >> 6 & 896 | this.$changed >> 6 & 7168, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // Skipping keeps the app bar content from the previous composition.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
