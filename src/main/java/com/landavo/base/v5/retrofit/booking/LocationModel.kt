package com.landavo.base.v5.retrofit.booking

/**
 * A stop of a booking as the create-booking request sends it: who is there, the type ("Pickup" or
 * "DropOff"), the address, the remark and the passenger count.
 */
data class LocationModel(
    val CustomerName: String?,
    val CustomerPhone: String?,
    val CustomerEmail: String?,
    val LocationType: String,
    val Address: AddressModel?,
    val Remark: String?,
    val Pax: Int
)
