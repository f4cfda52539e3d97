package app.driver.view;

import in.n0_2;

import j1.l1_2;

import un.a_2;

import vn.u_2;

/**
 * Click handler that only sets loading to true; it never resets it.
 */
final class SetLoadingTrueOnClick extends u_2 implements a_2 {
   final l1_2<Boolean> $loading;

   SetLoadingTrueOnClick(l1_2<Boolean> $loading) {
      super(0);
      this.$loading = $loading;
   }

   public final void setTrue() {
      this.$loading.setValue(true);
   }

   @Override
   public Object invoke() {
      this.setTrue();
      return n0_2.a;
   }
}
