package app.driver.view;

import in.n0_2;

import vn.u_2;

import un.a_2;

/**
 * Adapter that runs the captured callback and returns the unit value expected by the caller.
 */
final class InvokeAction extends u_2 implements a_2 {
    final a_2<n0_2> $action;

    InvokeAction(a_2<n0_2> function0) {
        this.$action = function0;
        super(0);
    }

    public final void run() {
        this.$action.invoke();
    }

    @Override
    public Object invoke() {
        run();
        return n0_2.a;
    }
}
