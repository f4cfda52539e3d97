package app.driver.view;

import in.n0_2;

import j1.l1_2;

import vn.u_2;

import un.a_2;

/**
 * Accessibility form of the dismiss action: it hides the popup, runs the callback, and always
 * reports the action as handled.
 */
final class DismissPopupBoolAction extends u_2<Boolean> implements a_2<Boolean> {
    final l1_2<Boolean> $popupVisible;
    final a_2<n0_2> $onDismiss;

    DismissPopupBoolAction(l1_2<Boolean> mutableState, a_2<n0_2> function0) {
        this.$popupVisible = mutableState;
        this.$onDismiss = function0;
        super(0);
    }

    @Override
    public final Boolean invoke() {
        this.$popupVisible.setValue(false);
        this.$onDismiss.invoke();
        return true;
    }
}
