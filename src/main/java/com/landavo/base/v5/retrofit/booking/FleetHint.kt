package com.landavo.base.v5.retrofit.booking

/**
 * The pickup's suburb and fleet, which the fare estimate is priced for.
 */
data class FleetHint(
    val SuburbId: Int,
    val FleetId: Int
)
