package com.landavo.base.v5.activity.booking.homescreen

import com.landavo.api.global.CarType
import org.parceler.Parcel

/**
 * The fare defaults to "$-" until a price is set, and fixedFareID defaults to empty.
 */
@Parcel
data class VehicleType(
    @JvmField var carType: CarType,
    @JvmField var fare: String = "$-",
    var fixedFareID: String = ""
)
{
    // The car type and fare are fields for the adapters that read them directly; Java callers
    // elsewhere use these accessors.
    fun getCarType(): CarType = carType

    fun setCarType(carType: CarType) {
        this.carType = carType
    }

    fun getFare(): String = fare

    fun setFare(fare: String) {
        this.fare = fare
    }

    /**
     * The defaulted constructor as Java callers spell it (the compiler's own is hidden from them):
     * bit 2 of the mask (or a null) takes the default fare, bit 4 the default fixed fare id.
     */
    constructor(carType: CarType, fare: Any?, fixedFareID: Any?, mask: Int, marker: Any?) : this(
        carType,
        if (mask and 2 != 0 || fare == null) "$-" else fare as String,
        if (mask and 4 != 0 || fixedFareID == null) "" else fixedFareID as String,
    )
}
