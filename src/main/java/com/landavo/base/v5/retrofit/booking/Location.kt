/*
 * Holds a coordinate pair; GoogleMapsPlaceId defaults to null, so callers may omit it.
 */
package com.landavo.base.v5.retrofit.booking

data class Location(
    val Latitude: Double,
    val Longitude: Double,
    val GoogleMapsPlaceId: String? = null
)
