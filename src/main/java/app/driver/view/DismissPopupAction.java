package app.driver.view;

import in.n0_2;

import j1.l1_2;

import vn.u_2;

import un.a_2;

/**
 * Hides the popup and then runs the dismiss callback, in that order, so the callback sees the
 * popup already hidden.
 */
final class DismissPopupAction extends u_2 implements a_2 {
    final l1_2<Boolean> $popupVisible;
    final a_2<n0_2> $onDismiss;

    DismissPopupAction(l1_2<Boolean> mutableState, a_2<n0_2> function0) {
        this.$popupVisible = mutableState;
        this.$onDismiss = function0;
        super(0);
    }

    public final void dismiss() {
        this.$popupVisible.setValue(false);
        this.$onDismiss.invoke();
    }

    @Override
    public Object invoke() {
        dismiss();
        return n0_2.a;
    }
}
