package app.driver.view;

import j1.l1_2;

import vn.u_2;

import un.a_2;

/**
 * Sets the loading state to true and returns true to report the action as handled.
 */
final class SetLoadingTrue extends u_2<Boolean> implements a_2<Boolean> {
   final l1_2<Boolean> $loading;

   SetLoadingTrue(l1_2<Boolean> $loading) {
      super(0);
      this.$loading = $loading;
   }

   @Override
   public final Boolean invoke() {
      this.$loading.setValue(Boolean.TRUE);
      return Boolean.TRUE;
   }
}
