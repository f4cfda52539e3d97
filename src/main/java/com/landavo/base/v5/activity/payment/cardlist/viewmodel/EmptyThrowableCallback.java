/*
 * Shared no-op error handler: the generic invoke casts its argument to Throwable, the typed invoke
 * ignores it, and Unit is returned, so failures in loadMpsProfile end silently.
 */
package com.landavo.base.v5.activity.payment.cardlist.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class EmptyThrowableCallback extends Lambda implements Function1 {
    public static final EmptyThrowableCallback INSTANCE = new EmptyThrowableCallback();

    @Override
    public Object invoke(Object value) {
        invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {}

    EmptyThrowableCallback() {
        super(1);
    }
}
