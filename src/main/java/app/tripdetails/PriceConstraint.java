package app.tripdetails;

import in.n0_2;

import l3.a0_2;
import l3.e_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Constraint for the price reference in TripDateAndStatus. It is stateless, so the shared INSTANCE
 * serves every row.
 */
final class PriceConstraint extends u_2 implements l_2 {
    public static final PriceConstraint INSTANCE = new PriceConstraint();

    PriceConstraint() {
        super(1);
    }

    public final void invoke(e_2 $this$constrainAs) {
        t_2.h($this$constrainAs, "$this$constrainAs");
        a0_2.a_2.a($this$constrainAs.c(), $this$constrainAs.d().b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((e_2) o);
        return n0_2.a;
    }
}
