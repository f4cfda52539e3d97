package com.landavo.base.v5.retrofit.payment

/**
 * The answer to a Cabcharge card check: the address of the page where the holder confirms the
 * card (the MFA challenge); the page ends on an address carrying the guid the card is added with.
 */
data class CabChargeValidationResponse(
    val MfaUrl: String?
)
