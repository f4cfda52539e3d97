package app.driver.view;

import in.n0_2;

import l3.a0_2;
import l3.e_2;
import l3.v_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Shared layout block that pins bottom and top to the parent.
 */
final class ConstrainBottomTopEnd extends u_2 implements l_2 {
   public static final ConstrainBottomTopEnd INSTANCE = new ConstrainBottomTopEnd();

   ConstrainBottomTopEnd() {
      super(1);
   }

   /**
    * Fails on a null receiver; no horizontal constraint is added.
    */
   public final void invoke(e_2 $this$constrainAs) {
      t_2.h($this$constrainAs, "$this$constrainAs");
      a0_2.a_2.a($this$constrainAs.c(), $this$constrainAs.d().b(), 0.0F, 0.0F, 6, null);
      v_2.a_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      this.invoke((e_2)scope);
      return n0_2.a;
   }
}
