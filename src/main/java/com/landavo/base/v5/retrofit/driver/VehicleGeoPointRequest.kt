package com.landavo.base.v5.retrofit.driver

import com.landavo.api.newmodels.getaddress.GeoPoint

/**
 * Asks where a vehicle is: its car number, how coarse the answer may be, and the point the
 * answer should centre on.
 */
data class VehicleGeoPointRequest(
    val CarNumber: String,
    val FuzzyLevel: Int,
    val MiddlePoint: GeoPoint?
)
