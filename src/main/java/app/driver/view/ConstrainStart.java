package app.driver.view;

import in.n0_2;

import l3.a0_2;
import l3.e_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Shared layout block that pins only the element's start to the parent.
 */
final class ConstrainStart extends u_2 implements l_2 {
   public static final ConstrainStart INSTANCE = new ConstrainStart();

   ConstrainStart() {
      super(1);
   }

   /**
    * Fails on a null receiver; no vertical constraint is added.
    */
   public final void invoke(e_2 $this$constrainAs) {
      t_2.h($this$constrainAs, "$this$constrainAs");
      a0_2.a_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      this.invoke((e_2)scope);
      return n0_2.a;
   }
}
