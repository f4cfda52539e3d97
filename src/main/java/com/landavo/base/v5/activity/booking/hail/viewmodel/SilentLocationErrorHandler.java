/*
 * Ignores the Throwable it receives and keeps one shared instance. The street-hail view model uses
 * it for reverse geocoding, so a failed lookup posts nothing and keeps the current address.
 */
package com.landavo.base.v5.activity.booking.hail.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SilentLocationErrorHandler extends Lambda implements Function1 {

    public static final SilentLocationErrorHandler INSTANCE = new SilentLocationErrorHandler();

    @Override
    public Object invoke(Object object) {
        invoke((Throwable) object);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {}

    SilentLocationErrorHandler() {
        super(1);
    }
}
