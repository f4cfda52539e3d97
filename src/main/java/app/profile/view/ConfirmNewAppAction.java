package app.profile.view;

import in.n0_2;

import j1.l1_2;

import vn.u_2;

final class ConfirmNewAppAction extends u_2 implements un.a_2 {
    final l1_2<Boolean> showNewVersionDialog;
    final un.a_2<n0_2> onConfirm;

    ConfirmNewAppAction(l1_2<Boolean> showNewVersionDialog, un.a_2<n0_2> onConfirm) {
        super(0);
        this.showNewVersionDialog = showNewVersionDialog;
        this.onConfirm = onConfirm;
    }

    /**
     * Hides the dialog first, then calls onConfirm, so the flag is already false when the callback
     * runs.
     */
    public final void perform() {
        showNewVersionDialog.setValue(Boolean.FALSE);
        onConfirm.invoke();
    }

    @Override
    public Object invoke() {
        perform();
        return n0_2.a;
    }
}
