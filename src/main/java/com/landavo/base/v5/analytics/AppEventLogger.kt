/*
 * Holds analytics event parameters while they are being assembled, and sends events on to the
 * trackers. An instance stores values per event name, and logParameters hands back a copy. The
 * static companion methods need no instance: they forward straight to AnalyticsTracker, or to
 * Adjust for standard events. A caller reads the gathered map and passes it to logEventWithName
 * itself.
 */
package com.landavo.base.v5.analytics

import android.app.Activity
import android.view.View
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Logs the app's named events. An instance gathers the parameters of events under way
 * (setValueForKey) and hands them over with logParameters; the companion sends events to
 * AnalyticsTracker and standard events to Adjust by their token.
 */
class AppEventLogger {

    /**
     * Maps event name to parameter name to value. Entries are never removed, so an event's
     * parameters are still there after logParameters, and a later call returns them again.
     */
    private val parameters = HashMap<String, HashMap<String, Any?>>()

    /**
     * Sets one parameter of an event under way; a later value for the same key replaces it.
     */
    fun setValueForKey(value: Any?, key: String, event: String) {
        // getOrPut makes the inner map on an event's first key. For example, setValueForKey(12.5,
        // kFareAmount, kEventFareEstimate) followed by logParameters(kEventFareEstimate) gives
        // {fare_amount=12.5}.
        parameters.getOrPut(event) { HashMap() }[key] = value
    }

    /**
     * The parameters gathered for an event; an event with none gives an empty map.
     */
    fun logParameters(event: String): HashMap<String, Any?> = HashMap(parameters[event] ?: emptyMap())

    companion object {
        const val kEventFareEstimate = "fare_estimate"
        const val kEventFailBookingWithPromo = "fail_booking_with_promo"
        const val kEventPaymentChoice = "payment_choice"
        const val kEventSelectedPaymentChoice = "selected_payment_choice"
        const val kEventWhatisNew = "whats_new"
        const val kFailPromoBookingReason = "fail_promo_booking_reason"
        const val kFareAmount = "fare_amount"
        const val kFarePartitionKey = "fare_partition_key"
        const val kMethod = "method"
        const val kPayment = "payment"
        const val vCreditCard = "credit_card"
        const val vGooglePay = "google_pay"
        const val vManual = "manual"
        const val vSkip = "skip"
        const val vScreenPaymentChoice = "payment_choice"

        @JvmStatic
        fun logEventWithName(name: String, params: Map<String, Any?>?) {
            // Forwards exactly as logFirebaseEvents does, and null params are passed on unchanged.
            AnalyticsTracker.logEvent(name, params)
        }

        @JvmStatic
        fun logFirebaseEvents(event: String, data: Map<String, Any?>?) {
            AnalyticsTracker.logEvent(event, data)
        }

        @JvmStatic
        fun logScreen(activity: Activity, screen: String) {
            AnalyticsTracker.trackScreen(activity, screen)
        }

        @JvmStatic
        fun logFullStoryClass(views: Map<out View, String>) {
            AnalyticsTracker.setViewClasses(views)
        }

        /**
         * Sends a standard event to Adjust under the event's token.
         */
        @JvmStatic
        fun logAdjustEvents(event: AnalyticsEvent) {
            // Only the token goes to Adjust, so the event carries no revenue or parameters.
            Adjust.trackEvent(AdjustEvent(event.token))
        }
    }
}
