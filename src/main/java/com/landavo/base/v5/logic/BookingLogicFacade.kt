/*
 * Polls the booking API for one booking's status and republishes each answer as a local broadcast.
 * checkStatusOf records the booking and interval, and then, under a lock on the singleton, starts
 * a chain only if none is running and increments a generation counter. checkStatus fetches the
 * status, broadcasts OK answers, and reschedules itself on a new Timer after the interval. A
 * scheduled run continues only while running is set and its captured generation still matches.
 * stopCheckingStatus clears running, which ends the chain at its next tick.
 */
package com.landavo.base.v5.logic

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.landavo.api.response.BookingStatusResponse
import com.landavo.api.ro.BccBooking
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.booking.BookingApiFacade
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.parceler.Parcels

class BookingLogicFacade private constructor() : BookingLogic {
    @Inject
    lateinit var app: Application

    private var bookingId = 0L
    private var running = false
    private var interval = 0L
    private var generation = 0

    override fun checkStatusOf(booking: BccBooking, interval: Long) {
        // These are set outside the lock even when a chain is already running, so that chain uses
        // the new booking ID and interval from its next request on.
        this.interval = interval
        bookingId = booking.bookingID

        synchronized(instance) {
            if (running)
                return

            running = true
            generation++
        }

        checkStatus()
    }

    private fun checkStatus() {
        val gen = generation
        BookingApiFacade.instance.bookingStatusOf(bookingId) {
            when (it) {
                is RestApiOKResponse -> sendBooking(it.response)
            }

            // The next poll is scheduled whatever the answer was; only RestApiOKResponse answers
            // are broadcast.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    synchronized(instance) {
                        // This drops stale chains. For example, chain 1 is waiting, then stop and
                        // start raise the generation to 2 and begin a new chain, so chain 1's
                        // timer sees 1 ≠ 2 and exits.
                        if (gen != generation) return
                        if (running) {
                            checkStatus()
                        }
                    }
                }
            }, interval)
        }
    }

    override fun stopCheckingStatus() {
        running = false
    }

    /**
     * The action matches BOOKING_NOTIFICATION. A status is wrapped under "success", while a null
     * status sends "failed" with the value false.
     */
    private fun sendBooking(bookingStatus: BookingStatusResponse?) {
        val intent = Intent("BOOKING_NOTIFICATION")
        if (bookingStatus != null) {
            intent.putExtra("success", Parcels.wrap(bookingStatus))
        } else {
            intent.putExtra("failed", false)
        }

        val bm = LocalBroadcastManager.getInstance(app)
        bm.sendBroadcast(intent)
    }

    /**
     * The booking facade's answer: its parsed status goes out in the status response form the
     * broadcast carries; an error answer (no status) goes out as a failure.
     */
    private fun sendBooking(response: com.landavo.base.v5.retrofit.booking.BookingStatusResponse?) {
        val status = response?.result
        sendBooking(status?.let {
            // Each listed field is copied from the API result into the type that the broadcast
            // wraps.
            BookingStatusResponse().apply {
                bookingID = it.bookingID
                dispatchBookingID = it.dispatchBookingID
                dispatchSystemID = it.dispatchSystemID
                addressDbID = it.addressDbID
                displayStatus = it.displayStatus
                this.status = it.status
                pickupGeoPoint = it.pickupGeoPoint
                vehicleGeoPoint = it.vehicleGeoPoint
                carNumber = it.carNumber
                driverNumber = it.driverNumber
                requestedTime = it.requestedTime
                lastUpdated = it.lastUpdated
                dispatchInSec = it.dispatchInSec
                delayInSec = it.delayInSec
                distanceToPickupInMetre = it.distanceToPickupInMetre
                arrivalInMin = it.arrivalInMin
                IsTSS = it.IsTSS
                fleetID = it.fleetID
                reqdriverNumber = it.reqdriverNumber
            }
        })
    }

    companion object {
        /**
         * Lazily created single instance, since the constructor is private.
         */
        val instance: BookingLogic by lazy { HOLDER.instance }
    }

    private object HOLDER {
        val instance = BookingLogicFacade()
    }
}
