package app.profile.view;

import in.n0_2;

import j1.l1_2;

import vn.u_2;

final class DismissNewAppAction extends u_2 implements un.a_2 {
    final l1_2<Boolean> showNewVersionDialog;
    final un.a_2<n0_2> onDismiss;

    DismissNewAppAction(l1_2<Boolean> showNewVersionDialog, un.a_2<n0_2> onDismiss) {
        super(0);
        this.showNewVersionDialog = showNewVersionDialog;
        this.onDismiss = onDismiss;
    }

    /**
     * Hides the dialog first, then calls onDismiss, so the flag is already false when the callback
     * runs.
     */
    public final void perform() {
        showNewVersionDialog.setValue(Boolean.FALSE);
        onDismiss.invoke();
    }

    @Override
    public Object invoke() {
        perform();
        return n0_2.a;
    }
}
