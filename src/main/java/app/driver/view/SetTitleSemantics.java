package app.driver.view;

import in.n0_2;

import u2.v_2;
import u2.x_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Semantics block that sets the given text without clearing other semantics.
 */
final class SetTitleSemantics extends u_2 implements l_2 {
   final String $text;

   SetTitleSemantics(String $text) {
      super(1);
      this.$text = $text;
   }

   /**
    * The receiver is null-checked before the text is set.
    */
   public final void invoke(x_2 $this$semantics) {
      t_2.h($this$semantics, "$this$semantics");
      v_2.J($this$semantics, this.$text);
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((x_2)receiver);
      return n0_2.a;
   }
}
