package com.landavo.base.v5.retrofit.booking

/**
 * A booking address as the create-booking request sends it; each part may be null.
 */
data class AddressModel(
    val AddressDbId: Int,
    val Geopoint: GeopointModel?,
    val Unit: String?,
    val Number: String?,
    val Street: StreetModel?,
    val Designation: DesignationModel?,
    val Suburb: SuburbModel?,
    val Place: PlaceModel?
)
