/*
 * A single-method interface, so a Kotlin lambda can stand in for it.
 */
package tripadapter

import com.landavo.api.ro.BccBookingSummary

/** Told which trip of a list was tapped. */
fun interface OnTripClickListener {
    fun onTripClick(trip: BccBookingSummary)
}
