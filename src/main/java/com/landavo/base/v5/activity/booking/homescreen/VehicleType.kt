package com.landavo.base.v5.activity.booking.homescreen

import com.landavo.api.global.CarType
import org.parceler.Parcel

/**
 * The fare defaults to "$-" until a price is set, and fixedFareID defaults to empty.
 */
@Parcel
data class VehicleType(
    var carType: CarType,
    var fare: String = "$-",
    var fixedFareID: String = ""
)
