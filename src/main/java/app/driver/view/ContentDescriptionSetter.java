package app.driver.view;

import in.n0_2;

import u2.v_2;
import u2.x_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Semantics block that sets the stored label as the node's content description; the label is
 * captured once at construction.
 */
final class ContentDescriptionSetter extends u_2 implements l_2 {
    final String $label;

    ContentDescriptionSetter(String str) {
        this.$label = str;
        super(1);
    }

    public final void setContentDescription(x_2 semantics) {
        // Kotlin null check on the receiver; a null semantics scope throws here before any
        // property is set.
        t_2.h(semantics, "$this$semantics");
        v_2.J(semantics, this.$label);
    }

    @Override
    public Object invoke(Object obj) {
        setContentDescription((x_2) obj);
        return n0_2.a;
    }
}
