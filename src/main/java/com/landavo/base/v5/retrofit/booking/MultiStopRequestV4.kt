package com.landavo.base.v5.retrofit.booking

/**
 * A fare estimate request: the stops in order (pickup first), the fleet hint, and the optional
 * pickup time, promo code and payment method.
 */
data class MultiStopRequestV4(
    val Locations: List<Location>,
    val FleetHint: FleetHint,
    val PickupTime: String?,
    val PromoCode: String?,
    val PaymentMethod: String?
)
