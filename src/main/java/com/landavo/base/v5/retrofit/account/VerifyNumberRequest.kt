package com.landavo.base.v5.retrofit.account

/**
 * The phone number 2/PhoneNumber/verification sends a code to, with its region and where the
 * passenger is.
 */
data class VerifyNumberRequest(
    val PhoneNumber: String?,
    val twoLetterISORegionName: String?,
    val Latitude: Double,
    val Longitude: Double
)
