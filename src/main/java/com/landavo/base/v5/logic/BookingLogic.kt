/*
 * Contract for polling one booking's status repeatedly and for stopping that polling.
 */
package com.landavo.base.v5.logic

import com.landavo.api.ro.BccBooking

interface BookingLogic {
    fun checkStatusOf(booking: BccBooking, interval: Long)
    fun stopCheckingStatus()
}
