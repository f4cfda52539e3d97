/*
 * Constraint block for the date text in TripDateAndStatus: it links the element's start edge to
 * its parent's start edge. It captures nothing, so one shared INSTANCE serves every row.
 */
package app.tripdetails;

import kotlin.Unit;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.KotlinMembers;

final class DateConstraint extends Lambda implements Function1 {
    public static final DateConstraint INSTANCE = new DateConstraint();

    DateConstraint() {
        super(1);
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // The mask 6 marks margin and gone margin as defaulted, so the two 0.0F arguments are not
        // applied and the link uses the library defaults.
        KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
