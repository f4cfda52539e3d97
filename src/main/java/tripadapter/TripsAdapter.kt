/*
 * Binds a list of booking summaries to rows inflated from trip_summary_row. setTrips copies the
 * list and redraws every row. Each bound row shows the time text, the route built from the
 * trip_route string, and either the fare or the status text. A tap goes to whatever listener is
 * set at the moment of the tap, or nowhere if none is set.
 */
package tripadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cabs.R
import com.landavo.api.global.DispatchStatus
import com.landavo.api.ro.BccBookingSummary
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The older trip history's rows: when, from and to, and how the trip ended (the fare when it was
 * completed and paid). In select mode a row picks the trip rather than opening it.
 */
class TripsAdapter(val isSelectMode: Boolean) : RecyclerView.Adapter<TripsAdapter.TripHolder>() {

    /** Kotlin's default-argument form, as the Java screen calls it (bit 1 of the mask: no select mode given). */
    constructor(isSelectMode: Boolean, mask: Int, marker: DefaultConstructorMarker?) : this(if (mask and 1 != 0) false else isSelectMode)

    private var trips: List<BccBookingSummary> = emptyList()

    var onTripClickListener: OnTripClickListener? = null

    fun setTrips(trips: List<BccBookingSummary>) {
        // The list is copied so that later changes to the caller's list cannot alter the rows
        // without a notify call.
        this.trips = ArrayList(trips)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripHolder =
        TripHolder(LayoutInflater.from(parent.context).inflate(R.layout.trip_summary_row, parent, false))

    override fun onBindViewHolder(holder: TripHolder, position: Int) {
        val trip = trips[position]
        holder.date.text = trip.bookingTimeText
        holder.route.text = holder.itemView.context.getString(R.string.trip_route, trip.puAddress, trip.destAddress)
        holder.outcome.text = when {
            // The total is divided by 100. A completed trip with a total of 1250 shows $12.50,
            // while a completed trip with a total of 0 falls through and shows its status text.
            trip.status == DispatchStatus.COMPLETED && trip.total > 0 -> String.format("$%.2f", trip.total / 100.0)
            else -> trip.displayStatus
        }
        holder.itemView.setOnClickListener { onTripClickListener?.onTripClick(trip) }
    }

    override fun getItemCount(): Int = trips.size

    class TripHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks any of these ids fail when the holder is created, not
         * later at bind.
         */
        val date: TextView = view.findViewById<TextView>(R.id.trip_summary_date)!!
        val route: TextView = view.findViewById<TextView>(R.id.trip_summary_route)!!
        val outcome: TextView = view.findViewById<TextView>(R.id.trip_summary_outcome)!!
    }
}
