package com.landavo.base.v5.retrofit.booking

/**
 * A point of a booking address.
 */
data class GeopointModel(
    val Latitude: Double,
    val Longitude: Double
)
