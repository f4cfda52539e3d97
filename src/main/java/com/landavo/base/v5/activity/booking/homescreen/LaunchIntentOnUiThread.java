/*
 * Delayed task that starts an intent from the home fragment; the cancellation survey uses it after
 * 2000 ms. When invoked, it posts startActivity to the UI thread only if the fragment is still
 * added.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LaunchIntentOnUiThread extends Lambda implements Function0 {

    final HomeFragment fragment;
    final Intent intent;


    LaunchIntentOnUiThread(HomeFragment fragment, Intent intent) {
        super(0);
        this.fragment = fragment;
        this.intent = intent;
    }

    private static final void startActivityOnUi(HomeFragment $this_postBookingCheck, Intent $intent) {
        $this_postBookingCheck.startActivity($intent);
    }

    /**
     * The check runs when the task fires, not when it is scheduled, so a fragment detached
     * meanwhile starts nothing.
     */
    public final void startActivityIfAdded() {
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(() -> startActivityOnUi(fragment, intent));
        }
    }

    @Override
    public Object invoke() {
        startActivityIfAdded();
        return Unit.INSTANCE;
    }

}
