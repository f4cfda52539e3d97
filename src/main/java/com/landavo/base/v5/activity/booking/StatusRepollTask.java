/*
 * Carries one delayed poll: NewDispatchActivity schedules it after a status response while not
 * paused, and invoking it calls fetchBookingStatus, which decides whether to poll again.
 */
package com.landavo.base.v5.activity.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusRepollTask extends Lambda<Unit> implements Function0<Unit> {

    final NewDispatchActivity activity;

    StatusRepollTask(NewDispatchActivity new_dispatch_activity) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.activity = new_dispatch_activity;
    }

    @Override
    public Unit invoke() {
        refreshStatus();
        return Unit.INSTANCE;
    }

    public final void refreshStatus() {
        this.activity.fetchBookingStatus();
    }
}
