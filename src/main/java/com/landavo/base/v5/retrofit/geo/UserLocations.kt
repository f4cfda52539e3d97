package com.landavo.base.v5.retrofit.geo

import com.google.gson.annotations.SerializedName
import com.landavo.api.newmodels.getaddress.BccAddress

/**
 * The passenger's saved locations (location/userLocations): the addresses of earlier trips, newest
 * first, that the address screen offers again.
 */
class UserLocations(
    @SerializedName("PreviousLocations")
    val previousLocations: List<BccAddress>?,
)
