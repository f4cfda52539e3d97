/*
 * Intent action used when booking status broadcasts are sent and received.
 */
package com.landavo.base.v5.logic

const val BOOKING_NOTIFICATION = "BOOKING_NOTIFICATION"
