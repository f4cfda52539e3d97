package com.landavo.base.v5.retrofit.booking

/**
 * The named place (venue) of a booking address.
 */
data class PlaceModel(
    val ID: Int,
    val Name: String?
)
