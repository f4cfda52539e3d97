package app.driver.view;

import in.n0_2;

import u2.v_2;
import u2.x_2;

import vn.t_2;
import vn.u_2;

import un.a_2;
import un.l_2;

/**
 * Replaces the node's semantics with one click action and a spoken label that ends in ", button.".
 */
final class ButtonSemantics extends u_2 implements l_2 {
    final String $label;
    final a_2<n0_2> $onClick;

    ButtonSemantics(String str, a_2<n0_2> function0) {
        this.$label = str;
        this.$onClick = function0;
        super(1);
    }

    public final void applyButtonSemantics(x_2 clearAndSetSemantics) {
        t_2.h(clearAndSetSemantics, "$this$clearAndSetSemantics");
        // The action label is empty; the click action runs the callback and reports that it was
        // handled.
        v_2.r(clearAndSetSemantics, "", new ClickActionTrue(this.$onClick));
        // For example, the label "Add" is read as "Add, button.".
        v_2.J(clearAndSetSemantics, this.$label + ", button.");
    }

    @Override
    public Object invoke(Object obj) {
        applyButtonSemantics((x_2) obj);
        return n0_2.a;
    }
}
