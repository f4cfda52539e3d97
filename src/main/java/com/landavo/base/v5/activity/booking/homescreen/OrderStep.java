/*
 * Marks which of a submit's two passes is running, FIRST then SECOND.
 */
package com.landavo.base.v5.activity.booking.homescreen;

/**
 * The two passes of a booking submit: the first may hand over to Google Pay, the second comes back with its card.
 */
public enum OrderStep {
    FIRST,
    SECOND
}
