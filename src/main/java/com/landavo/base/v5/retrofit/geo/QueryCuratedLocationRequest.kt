package com.landavo.base.v5.retrofit.geo

/**
 * Asks whether a chosen point (and its Google place) lies in a curated zone; the zone may answer
 * differently for a pickup than for a drop-off.
 */
data class QueryCuratedLocationRequest(
    val latitude: Double,
    val longitude: Double,
    val googlePlaceId: String,
    val isPickup: Boolean
)
