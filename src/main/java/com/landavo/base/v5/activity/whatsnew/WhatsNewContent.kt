/*
 * Pairs each item's title and text resources with the RideType its buttons report;
 * fromPaymentCategory maps PaymentCategory entries one to one.
 */
package com.landavo.base.v5.activity.whatsnew

import androidx.annotation.StringRes
import com.landavo.base.v5.activity.booking.homescreen.RideType
import com.cabs.R

/**
 * What the what's-new screen shows for an item, and the way to ride it introduces.
 */
enum class WhatsNewContent(@StringRes val title: Int, @StringRes val text: Int, val rideType: RideType) {
    STREET_HAIL(R.string.whats_new_street_hail_title, R.string.whats_new_street_hail_text, RideType.StreetHail),
    PAYPAL(R.string.whats_new_paypal_title, R.string.whats_new_paypal_text, RideType.PayPal);

    companion object {
        /**
         * The when names every case, so a new PaymentCategory entry will not compile until it is
         * mapped here.
         */
        fun fromPaymentCategory(category: PaymentCategory?): WhatsNewContent? = when (category) {
            PaymentCategory.STREET_HAIL -> STREET_HAIL
            PaymentCategory.PAYPAL -> PAYPAL
            null -> null
        }
    }
}
