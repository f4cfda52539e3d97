package com.landavo.base.v5.retrofit.account

/**
 * The code 2/PhoneNumber/verification/check checks against the one sent to the phone number.
 */
data class VerifyCodeRequest(
    val PhoneNumber: String?,
    val twoLetterISORegionName: String?,
    val verificationCode: String?,
    val Latitude: Double,
    val Longitude: Double
)
