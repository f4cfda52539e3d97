/*
 * Holds every value of one booking request in a single immutable object: identifiers, timing,
 * contact details, trip conditions and locations, payment fields, device data and client
 * capabilities.
 */
package com.landavo.base.v5.retrofit.booking

import java.util.ArrayList

/**
 * No property has a default, so every argument must be passed, even nullable ones; Conditions and
 * Locations are mutable lists, so changing them later changes equals and hashCode.
 */
data class CreateBookingRequest(
    val BookingID: Long,
    val DispatchBookingID: Long,
    val DispatchSystemID: Int,
    val AddressDbID: Int,
    val RequestedCarNumber: String?,
    val RequestedDriverNumber: String?,
    val TimeMode: String,
    val Time: String,
    val ContactName: String,
    val ContactPhone: String,
    val Conditions: ArrayList<ConditionModel>?,
    val Locations: ArrayList<LocationModel>?,
    val RequestedMediaBroadcast: MediaBroadcastModel?,
    val BookingPreference: String,
    val NotificationPushId: String,
    val DeviceId: String,
    val PaymentCardId: String?,
    val DeviceData: String?,
    val FleetID: Int,
    val FixedFareId: String?,
    val FixedFarePartitionKey: String?,
    val PaymentPreAuthOptIn: Boolean,
    val ReferralId: String?,
    val IsTSS: Boolean,
    val GoogleOdrdTripId: String?,
    val ClientCapabilities: ClientCapabilitiesModel?,
    val Upgraded3DsNonce: String?,
    val LiabilityShifted3Ds: Boolean?,
)
