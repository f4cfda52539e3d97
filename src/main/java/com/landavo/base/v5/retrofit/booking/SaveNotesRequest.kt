package com.landavo.base.v5.retrofit.booking

/**
 * The passenger's notes for the driver of a booking.
 */
data class SaveNotesRequest(
    val BookingId: Long,
    val Notes: String?
)
