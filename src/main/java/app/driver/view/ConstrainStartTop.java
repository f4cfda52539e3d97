package app.driver.view;

import in.n0_2;

import l3.a0_2;
import l3.e_2;
import l3.v_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Shared layout block that pins the element's start and top to the parent.
 */
final class ConstrainStartTop extends u_2 implements l_2 {
   public static final ConstrainStartTop INSTANCE = new ConstrainStartTop();

   ConstrainStartTop() {
      super(1);
   }

   /**
    * The receiver is null-checked before any constraint is linked.
    */
   public final void invoke(e_2 $this$constrainAs) {
      t_2.h($this$constrainAs, "$this$constrainAs");
      a0_2.a_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
      v_2.a_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      this.invoke((e_2)scope);
      return n0_2.a;
   }
}
