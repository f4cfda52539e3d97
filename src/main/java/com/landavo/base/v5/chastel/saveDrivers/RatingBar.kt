/*
 * A star rating bar built on AppCompatRatingBar whose change listener receives this class rather
 * than the platform bar type.
 */
package com.landavo.base.v5.chastel.saveDrivers

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * The older rating screen's star bar: five whole stars, none chosen until the passenger taps one,
 * reporting changes to a listener that receives this bar.
 */
class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatRatingBar(context, attrs) {

    interface OnRatingBarChangeListener {
        fun onRatingChanged(ratingBar: RatingBar, nonDecimalRating: Float, fromUser: Boolean)
    }

    /** Readies the bar for a new rating: five stars, whole steps, none chosen. */
    fun setup() {
        numStars = 5
        // With stepSize 1f every rating is whole, so listeners get values such as 3f and never
        // 3.5f.
        stepSize = 1f
        rating = 0f
        setIsIndicator(false)
    }

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener) {
        // This is an overload, not an override. The platform callback's own bar argument is
        // dropped and this bar is passed instead.
        super.setOnRatingBarChangeListener { _, rating, fromUser -> listener.onRatingChanged(this, rating, fromUser) }
    }
}
