/*
 * Does nothing with the Throwable it receives and keeps one shared instance. The street-hail view
 * model uses it for card-list sync, so a sync failure posts no event.
 */
package com.landavo.base.v5.activity.booking.hail.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SilentErrorHandler extends Lambda implements Function1 {

    public static final SilentErrorHandler INSTANCE;

    static {
        INSTANCE = new SilentErrorHandler();
    }


    @Override
    public Object invoke(Object object) {
        invoke((Throwable) object);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {}

    SilentErrorHandler() {
        super(1);
    }
}
