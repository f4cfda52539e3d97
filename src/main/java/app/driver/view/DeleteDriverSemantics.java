package app.driver.view;

import in.n0_2;

import j1.l1_2;

import u2.v_2;
import u2.x_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Semantics for the delete control: a labelled "delete driver" action plus the given text.
 */
final class DeleteDriverSemantics extends u_2 implements l_2 {
   final String $text;
   final l1_2<Boolean> $loading;

   DeleteDriverSemantics(String $text, l1_2<Boolean> $loading) {
      super(1);
      this.$text = $text;
      this.$loading = $loading;
   }

   public final void invoke(x_2 $this$semantics) {
      t_2.h($this$semantics, "$this$semantics");
      // Running this accessibility action sets loading to true, as a click does.
      v_2.r($this$semantics, "delete driver", new SetLoadingTrue(this.$loading));
      v_2.J($this$semantics, this.$text);
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((x_2)receiver);
      return n0_2.a;
   }
}
