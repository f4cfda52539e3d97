/*
 * Wrapper that runs the captured action once per invoke call and returns Unit, doing nothing else.
 */
package app.driver.view;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class InvokeAction extends Lambda implements Function0 {
    final Function0<Unit> $action;

    InvokeAction(Function0<Unit> function0) {
        super(0);
        this.$action = function0;
    }

    public final void run() {
        this.$action.invoke();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
