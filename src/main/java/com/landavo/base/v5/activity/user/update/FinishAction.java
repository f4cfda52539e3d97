/*
 * Callback passed to the subsidy view model's applySelection. Invoking it closes
 * SubsidySchemeActivity through requestFinish, which sets an OK result and then finishes.
 */
package com.landavo.base.v5.activity.user.update;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class FinishAction extends Lambda implements Function0 {
    final SubsidySchemeActivity activity;
    FinishAction(final SubsidySchemeActivity subsidySchemeActivity) {
        super(0);
        this.activity = subsidySchemeActivity;
    }

    public final void run() {
        SubsidySchemeActivity.requestFinish(this.activity);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

}
