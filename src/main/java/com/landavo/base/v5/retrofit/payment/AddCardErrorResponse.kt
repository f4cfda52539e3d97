package com.landavo.base.v5.retrofit.payment

/**
 * The error body of a refused card registration: the message to show.
 */
data class AddCardErrorResponse(
    val message: String?
)
