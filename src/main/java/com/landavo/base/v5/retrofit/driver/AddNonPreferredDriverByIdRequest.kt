package com.landavo.base.v5.retrofit.driver

import com.google.gson.annotations.SerializedName

/**
 * The body of Passenger/add-nonpreferred-driver-by-booking-id: the finished booking whose driver
 * the passenger chose not to keep.
 */
class AddNonPreferredDriverByIdRequest(@SerializedName("booking_id") val bookingId: String?)
