package com.landavo.base.v5.activity.booking.bookinghistory

/**
 * The trip details screen under the name the older trip history opens it by (with the trip's
 * summary under ArgumentKey.BOOKING_SUMMARY, the same key).
 */
class BookingSummary : TripDetailsComposeActivity()
