/*
 * A no-argument Kotlin function object that marks the held HomeFragment's fare as not loaded;
 * requestFare uses it to dismiss a 418 message.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HidePaymentAction extends Lambda implements Function0 {
    final HomeFragment fragment;

    HidePaymentAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void perform() {
        this.fragment.setFareLoaded(false);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
