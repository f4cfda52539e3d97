package app.driver.view;

import in.n0_2;

import l3.a0_2;
import l3.e_2;
import l3.f_2;
import l3.v_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Layout block pinning start and bottom to the parent and top to the anchor.
 */
final class ConstrainBottomStartEnd extends u_2 implements l_2 {
   final f_2 $anchor;

   ConstrainBottomStartEnd(f_2 $anchor) {
      super(1);
      this.$anchor = $anchor;
   }

   /**
    * Same links as ConstrainBottomStartTop; the end is never linked here.
    */
   public final void invoke(e_2 $this$constrainAs) {
      t_2.h($this$constrainAs, "$this$constrainAs");
      a0_2.a_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
      a0_2.a_2.a($this$constrainAs.c(), $this$constrainAs.d().b(), 0.0F, 0.0F, 6, null);
      v_2.a_2.a($this$constrainAs.f(), this.$anchor.a(), 0.0F, 0.0F, 6, null);
   }

   @Override
   public Object invoke(Object scope) {
      this.invoke((e_2)scope);
      return n0_2.a;
   }
}
