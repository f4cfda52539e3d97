/*
 * Field-injects the trip details screen; injectActivity is a default that only forwards to
 * injectTripDetailsComposeActivity, so implementers supply just that one method.
 */
package com.landavo.base.v5.activity.booking.bookinghistory;

/**
 * What Hilt_TripDetailsComposeActivity injects the trip details screen through; the activity
 * component implements injectTripDetailsComposeActivity.
 */
public interface ActivityInjector {
    void injectTripDetailsComposeActivity(TripDetailsComposeActivity tripDetailsComposeActivity);

    default void injectActivity(TripDetailsComposeActivity tripDetailsComposeActivity) {
        injectTripDetailsComposeActivity(tripDetailsComposeActivity);
    }
}
