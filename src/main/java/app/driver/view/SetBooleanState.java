package app.driver.view;

import in.n0_2;

import j1.l1_2;

import un.l_2;

import vn.u_2;

/**
 * Writes each received boolean into the held state.
 */
final class SetBooleanState extends u_2 implements l_2 {
   final l1_2<Boolean> $state;

   SetBooleanState(l1_2<Boolean> $state) {
      super(1);
      this.$state = $state;
   }

   public final void invoke(boolean newValue) {
      this.$state.setValue(newValue);
   }

   @Override
   public Object invoke(Object value) {
      // Throws if the value is not a Boolean, including null.
      this.invoke(((Boolean)value).booleanValue());
      return n0_2.a;
   }
}
