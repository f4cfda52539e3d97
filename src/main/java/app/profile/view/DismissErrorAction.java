package app.profile.view;

import in.n0_2;

import j1.l1_2;

import vn.u_2;

final class DismissErrorAction extends u_2 implements un.a_2 {
    final l1_2<Boolean> showErrorDialog;

    DismissErrorAction(l1_2<Boolean> showErrorDialog) {
        super(0);
        this.showErrorDialog = showErrorDialog;
    }

    /**
     * Only hides the error dialog; no callback runs on dismiss.
     */
    public final void perform() {
        showErrorDialog.setValue(Boolean.FALSE);
    }

    @Override
    public Object invoke() {
        perform();
        return n0_2.a;
    }
}
