package app.driver.view;

import in.n0_2;

import vn.u_2;

import un.a_2;

/**
 * Click action that always runs the callback and then reports true, meaning the click was handled.
 */
final class ClickActionTrue extends u_2<Boolean> implements a_2<Boolean> {
    final a_2<n0_2> $onClick;

    ClickActionTrue(a_2<n0_2> function0) {
        this.$onClick = function0;
        super(0);
    }

    @Override
    public final Boolean invoke() {
        this.$onClick.invoke();
        return true;
    }
}
