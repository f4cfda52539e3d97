/*
 * Callback passed to logoutAuth0 from the delete-account screen. It finishes the deletion through
 * completeDeletion only when the logout reports true, and otherwise leaves the activity open.
 */
package com.landavo.base.v5.activity.user.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OnDeleteConfirmed extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final DeleteAccountActivity activity;
    OnDeleteConfirmed(final DeleteAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onConfirmResult(final boolean confirmed) {
        if (confirmed) {
           DeleteAccountActivity.completeDeletion(activity);
        }
    }

    @Override
    public Unit invoke(final Boolean confirmed) {
        // The Boolean is unboxed into onConfirmResult; a false result has no effect.
        onConfirmResult(confirmed);
        return Unit.INSTANCE;
    }
}
