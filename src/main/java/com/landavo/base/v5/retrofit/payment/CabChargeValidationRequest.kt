package com.landavo.base.v5.retrofit.payment

/**
 * The body of a Cabcharge card check (2/payment/CabchargeMfaChallenge): the card as the holder
 * typed it (number, "MM/yy" expiry, CVV) and its name.
 */
data class CabChargeValidationRequest(
    val CardNumber: String?,
    val Expiry: String?,
    val Cvv: String?,
    val CardName: String?
)
