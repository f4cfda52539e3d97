/*
 * A no-argument Kotlin function object that resets the held HomeFragment's promo with false;
 * requestFare uses it to dismiss a rejected-discount message.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissDiscountErrorAction extends Lambda implements Function0 {
    final HomeFragment fragment;

    DismissDiscountErrorAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void perform() {
        HomePromoUtilsKt.resetPromo(fragment, false);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
