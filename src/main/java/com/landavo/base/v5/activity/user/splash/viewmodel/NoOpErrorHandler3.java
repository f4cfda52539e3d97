/*
 * Swallows errors from SplashViewModel.loadSubsidySchemes. As subscribe's error consumer it keeps
 * RxJava from sending the failure to its global handler, so BookingState's subsidy fields stay
 * unchanged.
 */
package com.landavo.base.v5.activity.user.splash.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpErrorHandler3 extends Lambda implements Function1 {
    public static final NoOpErrorHandler3 INSTANCE = new NoOpErrorHandler3();

    NoOpErrorHandler3() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
    }
}
