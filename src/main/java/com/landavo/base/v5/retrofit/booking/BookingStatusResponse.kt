package com.landavo.base.v5.retrofit.booking

import com.landavo.api.response.BookingStatus

/**
 * A booking's status as the booking facade hands it on: "OK" with the parsed status, or "Error"
 * with the server's message and no status.
 */
data class BookingStatusResponse(
    val status: String,
    val message: String?,
    val result: BookingStatus?
)
