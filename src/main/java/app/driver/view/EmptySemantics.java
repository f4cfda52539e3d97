package app.driver.view;

import in.n0_2;

import u2.x_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Shared no-op semantics block; it applies nothing to the receiver.
 */
final class EmptySemantics extends u_2 implements l_2 {
   public static final EmptySemantics INSTANCE = new EmptySemantics();

   EmptySemantics() {
      super(1);
   }

   /**
    * Only the null check runs, so the receiver stays unchanged.
    */
   public final void invoke(x_2 $this$semantics) {
      t_2.h($this$semantics, "$this$semantics");
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((x_2)receiver);
      return n0_2.a;
   }
}
