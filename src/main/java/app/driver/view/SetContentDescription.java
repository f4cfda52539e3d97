package app.driver.view;

import in.n0_2;

import u2.v_2;
import u2.x_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Builds semantics that carry only the given text, for use where existing semantics are cleared.
 */
final class SetContentDescription extends u_2 implements l_2 {
   final String $text;

   SetContentDescription(String $text) {
      super(1);
      this.$text = $text;
   }

   /**
    * Fails on a null receiver; $text is passed through unchanged.
    */
   public final void invoke(x_2 $this$clearAndSetSemantics) {
      t_2.h($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
      v_2.J($this$clearAndSetSemantics, this.$text);
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((x_2)receiver);
      return n0_2.a;
   }
}
