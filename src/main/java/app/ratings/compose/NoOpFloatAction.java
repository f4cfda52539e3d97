/*
 * Shared singleton one-argument function that unboxes its argument as a float and ignores it.
 */
package app.ratings.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoOpFloatAction extends Lambda implements Function1 {
    public static final NoOpFloatAction INSTANCE = new NoOpFloatAction();

    NoOpFloatAction() {
        super(1);
    }

    public final void noOp(float f) {
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        // The cast requires a Number argument; any other type fails here.
        noOp(((Number) o).floatValue());
        return Unit.INSTANCE;
    }
}
