package com.landavo.base.v5.retrofit.booking

/**
 * The street of a booking address.
 */
data class StreetModel(
    val ID: Int,
    val Name: String?
)
