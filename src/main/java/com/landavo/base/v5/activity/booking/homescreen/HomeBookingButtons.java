/*
 * Passes an enabled flag straight to HomeFragment.setBookingEnabled; the private constructor keeps
 * this a holder of one static call.
 */
package com.landavo.base.v5.activity.booking.homescreen;

/**
 * The booking panel's book buttons, enabled once the pickup's suburb has been checked.
 */
public final class HomeBookingButtons {

    private HomeBookingButtons() {
    }

    public static final void updateBookingEnabled(HomeFragment fragment, boolean enabled) {
        fragment.setBookingEnabled(enabled);
    }
}
