package app.driver.view;

import in.n0_2;

import j1.l_2;
import j1.o_2;

import app.driver.state.DisplayDriverDetailState;

import un.a_2;
import un.p_2;

import vn.u_2;

import w1.g_2;

/**
 * Composable content that draws the driver detail app bar with the captured state and two actions.
 */
final class DriverDetailContent extends u_2 implements p_2 {
   final g_2 $modifier;
   final DisplayDriverDetailState $state;
   final a_2<n0_2> $firstAction;
   final a_2<n0_2> $secondAction;
   final int $changed;

   DriverDetailContent(g_2 $modifier, DisplayDriverDetailState $state, a_2<n0_2> $firstAction, a_2<n0_2> $secondAction, int $changed) {
      super(2);
      this.$modifier = $modifier;
      this.$state = $state;
      this.$firstAction = $firstAction;
      this.$secondAction = $secondAction;
      this.$changed = $changed;
   }

   // Draws the app bar unless the composer may skip this group
   public final void content(l_2 $composer, int changed) {
      // Redraws unless the change bits show nothing changed and the composer can skip, in which
      // case the group is skipped.
      if ((changed & 11) != 2 || !$composer.k()) {
         if (o_2.I()) {
            o_2.U(-1336446558, changed, -1, "com.landavo.base.v5.chastel.view.DriverDetailScreenView.<anonymous>.<anonymous> (DriverDetailView.kt:452)");
         }

         // The captured $changed bits are repacked into the app bar's parameter slots; the last
         // two groups are shifted down by six bits.
         DriverDetailViewKt.driverDetailAppBar(this.$modifier, this.$state, this.$firstAction, this.$secondAction, $composer, this.$changed & 14 | this.$changed & 112 | this.$changed >> 6 & 896 | this.$changed >> 6 & 7168, 0);
         if (o_2.I()) {
            o_2.T();
         }

      } else {
         // Skipping keeps the previous output of this group.
         $composer.J();
      }
   }

   @Override
   public Object q(Object composer, Object changed) {
      this.content((l_2)composer, ((Number)changed).intValue());
      return n0_2.a;
   }
}
