package com.landavo.base.v5.retrofit.booking

/**
 * The suburb of a booking address.
 */
data class SuburbModel(
    val ID: Int?,
    val Name: String?,
    val RegionID: Int,
    val Postcode: String?,
    val State: String?,
    val IsServiceable: Boolean,
    val NSPPhone: String?
)
