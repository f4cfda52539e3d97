package app.driver.view;

import in.n0_2;

import u2.v_2;
import u2.x_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Shared semantics block applying v_2.q to the receiver.
 */
final class HideFromSemantics extends u_2 implements l_2 {
   public static final HideFromSemantics INSTANCE = new HideFromSemantics();

   HideFromSemantics() {
      super(1);
   }

   /**
    * The receiver is null-checked before v_2.q is applied.
    */
   public final void invoke(x_2 $this$semantics) {
      t_2.h($this$semantics, "$this$semantics");
      v_2.q($this$semantics);
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((x_2)receiver);
      return n0_2.a;
   }
}
