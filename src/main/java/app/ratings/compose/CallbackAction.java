/*
 * Adapts a Unit-returning action into a no-argument function object, so each invoke runs the
 * action once and returns Unit.
 */
package app.ratings.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CallbackAction extends Lambda implements Function0 {
    final Function0<Unit> action;

    CallbackAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    public final void runAction() {
        action.invoke();
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }
}
