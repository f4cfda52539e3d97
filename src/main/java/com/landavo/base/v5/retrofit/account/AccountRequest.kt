package com.landavo.base.v5.retrofit.account

/**
 * The new account that 2/Users/create registers: what the sign-up screens collected, the phone
 * number with the code it was verified by, and where the passenger signed up.
 */
data class AccountRequest(
    val Email: String?,
    val Password: String?,
    val FullName: String?,
    val TwoLetterISORegionName: String?,
    val PhoneNumber: String?,
    val VerificationCode: String?,
    val Latitude: Double,
    val Longitude: Double,
    val Suburb: String?,
    val State: String?,
    val City: String?,
    val Country: String?,
    val ReferralCode: String?
)
