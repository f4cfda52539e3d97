package app.driver.view;

import in.n0_2;

import l3.e_2;
import l3.f_2;
import l3.v_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Layout block that links the element's top to the given anchor.
 */
final class ConstrainTopToGuide extends u_2 implements l_2 {
   final f_2 $anchor;

   ConstrainTopToGuide(f_2 $anchor) {
      super(1);
      this.$anchor = $anchor;
   }

   /**
    * Only the top is linked; horizontal placement is left to other constraints.
    */
   public final void invoke(e_2 $this$constrainAs) {
      t_2.h($this$constrainAs, "$this$constrainAs");
      v_2.a_2.a($this$constrainAs.f(), this.$anchor.a(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      this.invoke((e_2)scope);
      return n0_2.a;
   }
}
