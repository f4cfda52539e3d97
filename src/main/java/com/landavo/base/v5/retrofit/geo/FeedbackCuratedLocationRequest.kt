package com.landavo.base.v5.retrofit.geo

/**
 * Tells the server which address of a curated zone the passenger chose.
 */
data class FeedbackCuratedLocationRequest(
    val zoneId: Int,
    val locationAddressId: Int
)
