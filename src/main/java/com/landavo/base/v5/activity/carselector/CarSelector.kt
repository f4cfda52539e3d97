/*
 * Shows a bottom sheet that lists vehicle types in car type priority order, lets the user pick one
 * and passes the confirmed choice to the host's home fragment. onCreate unwraps the arguments
 * built by newInstance and works out selectedIndex. setupDialog then inflates the layout, wires
 * the confirm and close buttons and attaches VehicleAdapter. Each row shows an icon, a name, a
 * passenger hint and either a fixed price or a fare range taken from the host's current fare. The
 * fragment fields selectedIndex, selectedVehicle, seats and canShowMaxiDialog hold the selection
 * state, which row clicks update and the confirm button reads; MAXI rows go through extra dialogs
 * before being selected.
 */
package com.landavo.base.v5.activity.carselector

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import booking.state.BookingState
import com.landavo.api.global.CarType
import com.landavo.base.v5.activity.booking.homescreen.HomeScreenHost
import com.landavo.base.v5.activity.booking.homescreen.PriceFormatter
import com.landavo.base.v5.activity.booking.homescreen.VehicleType
import com.landavo.base.v5.activity.booking.homescreen.HomePromoUtilsKt.formatTotalPrice
import com.landavo.base.v5.activity.booking.homescreen.AddressUpdater.isAccessibilityEnabled
import com.landavo.base.v5.activity.multistops.AccessibilityUtils
import com.landavo.base.v5.base.AccessibilityHelper
import com.cabs.R
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import drawables.CarTypeDrawables
import listeners.OnVehicleSelectedListener
import org.parceler.Parcels

class CarSelector : BottomSheetDialogFragment() {
    /**
     * Set in onAttach only when the host activity implements HomeScreenHost, otherwise null. Every
     * use goes through a safe call, so without a host the confirm click does nothing and rows show
     * the unavailable fare.
     */
    var listener: HomeScreenHost? = null
        private set
    private var adapter: RecyclerView.Adapter<*>? = null
    private var closeButton: LinearLayout? = null
    var confirmButton: Button? = null
        private set
    lateinit var vehicles: List<VehicleType>
    lateinit var recyclerView: RecyclerView
    /**
     * Position of the chosen row in the sorted vehicles list. It stays -1 when no vehicle matches
     * the selected car type, and the confirm button then ignores clicks.
     */
    var selectedIndex = -1
    lateinit var selectedVehicle: VehicleType
    lateinit var maxis: List<String>
    /**
     * Controls the MAXI capacity dialog: while true, the next MAXI row click shows it and sets
     * this to false; choosing any non-MAXI row sets it back to true.
     */
    var canShowMaxiDialog = true
    /**
     * Seat count shown on the MAXI row; it starts from the SEATS argument and is replaced each
     * time the seat picker reports a choice.
     */
    var seats = 1
    var isTssUser = false
        private set

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window exists by this point, so the enter and exit animation style can be set
        // on it.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostActivity = context as? HomeScreenHost
        if (hostActivity != null) {
            this.listener = hostActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before onCreateDialog builds the dialog, for the transparent
        // style to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentPicker)

        // Sorting happens before the search for the selected vehicle, so selectedIndex refers to
        // positions in the sorted list that the adapter shows.
        vehicles = Parcels.unwrap<List<VehicleType>>(requireArguments().getParcelable("VEHICLES"))
            .sortedWith(CarTypePriorityComparator)
        maxis = Parcels.unwrap(requireArguments().getParcelable("MAXIS"))
        selectedVehicle = Parcels.unwrap(requireArguments().getParcelable("SELECTED_VEHICLE"))

        // Matching is by carType only. If several vehicles share the selected type, the last one
        // wins; if none match, selectedIndex stays -1.
        vehicles.forEachIndexed { index, vehicle ->
            if (vehicle.carType == selectedVehicle.carType) {
                selectedIndex = index
            }
        }

        seats = requireArguments().getInt("SEATS")
        isTssUser = requireArguments().getBoolean("IS_TSS_USER")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside the sheet do not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        // Once shown, the sheet is forced fully expanded rather than left at its collapsed height.
        dialog.setOnShowListener {
            val behaviour = BottomSheetBehavior.from(dialog.window!!.findViewById<View>(R.id.design_bottom_sheet))
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Consume the back key release so the sheet is not closed by it
        dialog.setOnKeyListener { dialog_, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                true
            } else {
                false
            }
        }
        return dialog
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The views looked up below all come from this inflated layout, which replaces the default
        // dialog content.
        val dialogView = View.inflate(context, R.layout.dialog_car_selector, null)
        dialog.setContentView(dialogView)
        recyclerView = dialogView.findViewById(R.id.recyclerView_car_selector_New)
        confirmButton = dialogView.findViewById(R.id.select_car_selector_button)
        closeButton = dialogView.findViewById(R.id.cross_btn)
        // Passes the vehicle at selectedIndex to the host's home fragment and then dismisses. With
        // no selection (-1) the click does nothing.
        confirmButton?.setOnClickListener({
            if (selectedIndex < 0) return@setOnClickListener
            val vehicle = vehicles[selectedIndex]
            listener?.homeFragment()?.selectVehicle(vehicle)
            dismiss()
        })
        // The initial label comes from the vehicle passed in; selectItem rewrites it whenever
        // another row is chosen.
        confirmButton?.text = "Confirm " + selectedVehicle.carType.display
        confirmButton?.let {
            AccessibilityHelper.setActionLabel(it, AccessibilityNodeInfo.ACTION_CLICK, " confirm cab type")
        }
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        // The custom divider is optional; if it is missing, the decoration keeps its default
        // divider.
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_cartype_recyclerview)
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable)
        }
        recyclerView.addItemDecoration(dividerItemDecoration)
        adapter = VehicleAdapter(vehicles)
        recyclerView.adapter = adapter
        recyclerView.invalidate()
        adapter?.notifyDataSetChanged()
        closeButton?.setOnClickListener {
            dismiss()
        }
        // With accessibility on, the heading is announced 300 ms later on the main thread, after
        // setup has returned, instead of during setup.
        if (context != null && isAccessibilityEnabled(context!!)) {
            Handler(Looper.getMainLooper()).postDelayed({
                val view = dialogView.findViewById<View>(R.id.tvHeading)
                AccessibilityUtils.announce(view)
            }, 300)
        }
    }

    /**
     * Root view of each row, which inflates car_selector_custom into itself. CarTypeViewHolder
     * casts its item view to this type, and onBindViewHolder stores the bound vehicle and position
     * on it.
     */
    inner class CustomView(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
        var vehicle: VehicleType? = null
        var position: Int = 0

        init {
            inflate(context, R.layout.car_selector_custom, this)
        }
    }

    /**
     * Binds one row per vehicle and handles row clicks. A selection writes the fragment's fields
     * directly and resets the other visible rows through deselectOthers.
     */
    inner class VehicleAdapter(private val vehicles: List<VehicleType>) : RecyclerView.Adapter<VehicleAdapter.CarTypeViewHolder>(),
        View.OnClickListener {

        override fun getItemCount(): Int {
            return vehicles.size
        }

        override fun onBindViewHolder(holder: CarTypeViewHolder, @SuppressLint("RecyclerView") position: Int) {
            // sb builds the row's spoken contentDescription. Sections are joined with " . ", and
            // selection markers follow " .. "; clearSelection and the click handlers split on " ..
            // " to strip or replace that marker.
            val sb = StringBuilder()

            val vehicle = vehicles[position]
            val customView = holder.getCustomView()
            customView.vehicle = vehicle
            customView.position = position

            holder.getCarIcon().setImageDrawable(CarTypeDrawables.getCarTypeDrawable(requireContext(), vehicle.carType))
            val cabName=vehicles[position].carType.toString()
            holder.getNextAvailableText().text = cabName
            sb.append("$cabName . ")
            // The hint uses the generic label by default. PARCELS and ONE_WHEELCHAIR get their own
            // labels, and MAXI with a non-empty maxis list shows its first and last entries, e.g.
            // maxis ["5", "6", "7"] gives "5-7 passengers".
            var cabString = getString(R.string.car_type_default_hint_label)
            if (vehicle.carType == CarType.PARCELS) {
                cabString = getString(R.string.car_type_parcels_hint_label)
            } else if (vehicle.carType == CarType.ONE_WHEELCHAIR) {
                cabString = getString(R.string.car_type_wheelchair_hint_label)
            } else if (vehicle.carType == CarType.MAXI && maxis.isNotEmpty()) {
                cabString = "" + maxis.first() + "-" + maxis.last() + " passengers"
            }
            holder.getPessengerText().text = cabString
            sb.append("$cabString. ")
            // With no host or no current fare, the row shows the unavailable fare state.
            val homeFragment = listener?.homeFragment()
            val fare = homeFragment?.currentFare()
            if (fare == null) {
                showFareUnavailable(holder)
            } else {
                // A pending payment with isTssUser false shows a fixed total with a lock icon; any
                // other case shows a fare range. If either formatter returns null or empty, the
                // row falls back to the unavailable state.
                val isPaymentPending = BookingState.instance.hasPendingPayment() && !isTssUser
                if (isPaymentPending) {
                    val price = formatTotalPrice(fare, vehicle.carType)
                    if (price.isNullOrEmpty()) {
                        showFareUnavailable(holder)
                    } else {
                        holder.getFareEstimateText().text =getString(R.string.fix_price)+ "   "
                        sb.append(getString(R.string.fix_price).toString()+". ")
                        holder.getFareText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lock, 0, 0, 0)
                        // The lock icon padding is applied only while the fragment still has a
                        // context.
                        context?.resources?.let {
                            holder.getFareText().compoundDrawablePadding =
                                it.getDimensionPixelOffset(R.dimen.cabs_spacing_smallest)
                        }
                        holder.getFareText().text = price
                        sb.append(" $price")
                        holder.getFareEstimateText().visibility = View.VISIBLE
                    }

                } else {
                    val range = PriceFormatter.formatRange(fare, vehicle.carType, isTssUser)
                    if (range.isNullOrEmpty()) {
                        showFareUnavailable(holder)
                    } else {
                        holder.getFareEstimateText().text = getString(R.string.fare_estimate_range_label)
                        sb.append(getString(R.string.fare_estimate_range_label).toString()+". ")
                        // The icon and padding are cleared because a recycled holder may still
                        // carry the fixed-price look.
                        holder.getFareText().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        holder.getFareText().compoundDrawablePadding = 0
                        holder.getFareText().text = range
                        sb.append(" $range")
                        // The extra text goes into sb only, so it is spoken but never displayed.
                        val extra = PriceFormatter.formatExtra(fare, vehicle.carType)
                        if (!extra.isNullOrEmpty()) {
                            sb.append(" $extra")
                        }
                        holder.getFareEstimateText().visibility = View.VISIBLE
                    }
                }
            }

            // The click handler uses the position captured at bind time, so it depends on the row
            // being rebound to stay current.
            holder.getRow().setOnClickListener {
                val selectedCarType = vehicles[position].carType
                // The first MAXI click shows MaxiCapacityDialog, whose callback opens the seat
                // picker. Later MAXI clicks go straight to the seat picker until a non-MAXI row
                // resets canShowMaxiDialog.
                if(selectedCarType==CarType.MAXI){
                    if(canShowMaxiDialog) {
                        val fragment = MaxiCapacityDialog.newInstance {
                            selectMaxiCar(holder, position)
                        }
                        fragment.show(childFragmentManager, fragment.tag)
                        canShowMaxiDialog = false
                    }else{
                        selectMaxiCar(holder, position)
                    }
                }else {
                    selectedIndex = position
                    canShowMaxiDialog = true
                    // Applies the selected look without the MAXI seat area; selectItem then resets
                    // the other visible rows.
                    holder.setSelected(false)
                    selectItem(holder, position)
                    // Keeps the description text before the first " .. " and appends "selected",
                    // replacing any earlier seat marker.
                    holder.getRow().contentDescription = holder.getRow().contentDescription?.split(" .. ")?.get(0) + " .. " + "selected"
                    if (context != null && isAccessibilityEnabled(requireContext())) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            AccessibilityUtils.announce(holder.getRow())
                        }, 300)
                    }
                }
            }
            // Rebinding restores the selected style, with the seat area shown only when the
            // selected row is MAXI. Every other row is reset, because its holder may have been
            // recycled from a selected row.
            if (position == selectedIndex) {
                sb.append(" .. selected")
                holder.setSelected(vehicle.carType == CarType.MAXI)
            } else {
                holder.clearSelection()
            }
            // The seat label is written and spoken only when the seat area is visible, and that
            // happens only for the selected MAXI row after the branch above.
            if (vehicle.carType == CarType.MAXI && maxis.isNotEmpty()) {
                val text = formatSeatLabel(seats)
                if (holder.getMaxiSelectedView().visibility == View.VISIBLE) {
                    holder.getMaxiSelectedTextView().text = text
                    sb.append(" ..  $text selected")
                }
            }
            // Setting this last replaces any description that the click handlers edited earlier.
            holder.getRow().contentDescription = sb.toString()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarTypeViewHolder {
            // Rows are built in code rather than inflated against the parent, so layout params are
            // set explicitly to fill the width.
            val customView = CustomView(parent.context)
            customView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return CarTypeViewHolder(customView)
        }

        override fun onClick(view: View) {}

        inner class CarTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            private val customView: CustomView
            private var carIcon: ImageView
            private var container: LinearLayout
            private var nextAvailableText: TextView
            private var fareEstimateTextView: TextView
            private var pessengerText: TextView
            private var row: LinearLayout
            private var maxiSelectedView: LinearLayout
            private var maxiSelectedTextView: TextView
            private var fareText: TextView
            private var divider: View
            private var bottomBar: View
            private var topBar: View
            /**
             * Fonts are loaded per holder: selected rows use the bold fare text and unselected
             * rows the medium one.
             */
            private val mediumFont: Typeface? = ResourcesCompat.getFont(view.context, R.font.visby_cf_medium)
            private val boldFont: Typeface? = ResourcesCompat.getFont(view.context, R.font.visby_cf_bold)

            /**
             * Every new holder starts with the unselected look: white background, top bar hidden
             * and seat area gone.
             */
            init {
                customView = view as CustomView
                carIcon = view.findViewById(R.id.carTypeIcon_New)
                container = view.findViewById(R.id.main_view_car_selector_New)
                row=view.findViewById(R.id.ll_vehicle_row)
                nextAvailableText = view.findViewById(R.id.nextAvailableTextView_New)
                pessengerText=view.findViewById(R.id.pessengerTextView_New)
                fareEstimateTextView=view.findViewById(R.id.fareEstimateTextView_New)
                divider=view.findViewById(R.id.line_car_selector_New)
                fareText = view.findViewById(R.id.fareTextView_New)
                maxiSelectedTextView = view.findViewById(R.id.maxi_car_selected_view_textview_New)
                maxiSelectedView = view.findViewById(R.id.maxi_car_selected_view_New)
                topBar=view.findViewById(R.id.orange_view_top_New)
                bottomBar=view.findViewById(R.id.orange_view_bottom_New)

                container.background = FS.Resources_getDrawable(resources, R.color.white)
                topBar.visibility=View.INVISIBLE
                maxiSelectedView.visibility=View.GONE
            }

            /**
             * Applies the highlighted background, the top bar and the bold fare text.
             * showMaxiSelection shows or hides the seat area, bottom bar and divider together.
             */
            fun setSelected(showMaxiSelection: Boolean) {
                container.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.destination_background_color
                    )
                )
                topBar.visibility=View.VISIBLE
                fareText.typeface = boldFont

                if (showMaxiSelection) {
                    maxiSelectedView.visibility = View.VISIBLE
                    bottomBar.visibility=View.VISIBLE
                    divider.visibility=View.VISIBLE
                } else {
                    maxiSelectedView.visibility = View.GONE
                    bottomBar.visibility=View.GONE
                    divider.visibility=View.GONE
                }
            }

            /**
             * Restores the unselected look and the "select cab type" action label. It then trims
             * the description to the text before the first " .. ", which removes any selection
             * suffix; an empty or missing description is left unchanged.
             */
            fun clearSelection() {
                container.setBackgroundColor(Color.WHITE)
                topBar.visibility=View.INVISIBLE
                divider.visibility=View.GONE
                maxiSelectedView.visibility = View.GONE
                bottomBar.visibility=View.GONE
                fareText.typeface = mediumFont

                AccessibilityHelper.setActionLabel(row, AccessibilityNodeInfo.ACTION_CLICK, " select cab type")
                if (maxiSelectedView.visibility != View.VISIBLE) {
                    var text = row.contentDescription?.split(" .. ")?.get(0)
                    if (!text.isNullOrEmpty()) {
                        row.contentDescription = text
                    }
                }
            }


            fun getCarIcon(): ImageView {
                return carIcon
            }

            fun getCustomView(): CustomView {
                return customView
            }

            fun getFareEstimateText(): TextView {
                return fareEstimateTextView
            }

            fun getFareText(): TextView {
                return fareText
            }

            fun getRow(): LinearLayout {
                return row
            }

            fun getMaxiSelectedView(): LinearLayout {
                return maxiSelectedView
            }

            fun getMaxiSelectedTextView(): TextView {
                return maxiSelectedTextView
            }

            fun getNextAvailableText(): TextView {
                return nextAvailableText
            }

            fun getPessengerText(): TextView {
                return pessengerText
            }
        }

        /**
         * Opens the seat picker with maxis. Nothing here changes the selection until the picker
         * calls onSeatsChosen.
         */
        private fun selectMaxiCar(holder: CarTypeViewHolder, position: Int) {

            val car = MaxiCarSelector.newInstance(maxis)
            car.setCancelable(true)
            car.show(childFragmentManager, car.tag)
            car.listener = object : OnVehicleSelectedListener {
                override fun onSeatsChosen(seats: Int) {
                    // Writing the fragment's seats field lets later rebinds show the chosen count,
                    // e.g. 3 gives "3 seats" and 1 gives "1 seat".
                    this@CarSelector.seats = seats
                    val selectedText = formatSeatLabel(seats)
                    holder.getMaxiSelectedTextView().text = selectedText
                    val string = holder.getRow().contentDescription?.split(" .. ")?.get(0)
                    if (!string.isNullOrEmpty()) {
                        // The description is rebuilt only if text remains before " .. ", and the
                        // result then ends with the seat label followed by " selected".
                        holder.getRow().contentDescription = string + " .. " + selectedText + " selected"
                    }
                    holder.setSelected(true)
                    selectedIndex = position
                    selectItem(holder, position)
                    if (context != null && isAccessibilityEnabled(requireContext())) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            AccessibilityUtils.announce(holder.getRow())
                        }, 300)
                    }

                }
            }
        }

        /**
         * Shows a placeholder fare and hides the label with INVISIBLE, which keeps its space in
         * the layout.
         */
        private fun showFareUnavailable(holder:CarTypeViewHolder) {
            holder.getFareText().text = "$-"
            holder.getFareEstimateText().text = getString(R.string.fare_estimate_range_label)
            holder.getFareEstimateText().visibility = View.INVISIBLE
        }

        /**
         * Any count above 1 is plural; 1, 0 and negative counts use the singular, e.g. 0 gives "0
         * seat".
         */
        private fun formatSeatLabel(seat: Int): String {
            return if (seat > 1) {
                "$seat seats"
            } else {
                "$seat seat"
            }
        }

        /**
         * Resets the other visible rows, records the chosen vehicle, relabels the confirm button
         * and removes the custom click label from the chosen row.
         */
        private fun selectItem(holder: CarTypeViewHolder, position: Int) {
            deselectOthers(position)
            selectedVehicle = vehicles[position]
            confirmButton?.text = "Confirm " + selectedVehicle.carType.display
            AccessibilityHelper.clearActionLabel(holder.getRow(), AccessibilityNodeInfo.ACTION_CLICK)
        }

        /**
         * Only rows with an attached view holder are reset here. Off-screen rows get the
         * unselected look when rebound, because onBindViewHolder compares their position with
         * selectedIndex.
         */
        fun deselectOthers(position: Int) {
            for (i in 0 until itemCount) {
                if (i != position) {
                    val holder = findViewHolder(i)
                    holder?.clearSelection()
                }
            }
        }

        /**
         * Looks up the attached row bound to this adapter position. The result
         * is null when there is no such child or it is not a child of this list, instead of an
         * exception.
         */
        private fun findViewHolder(position: Int): CarTypeViewHolder? {
            // If no holder is found at that position, for example when the row has scrolled off
            // screen, the method returns null at once.
            val vehicleItemView = recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return null
            return try {
                (recyclerView.getChildViewHolder(vehicleItemView) as CarTypeViewHolder)
            } catch (e: IllegalArgumentException) {
                null
            } catch (e: NullPointerException) {
                null
            }
        }
    }

    /**
     * Builds the fragment with arguments under the keys that onCreate reads. The vehicle and both
     * lists are wrapped with Parceler so they fit into the Bundle.
     */
    companion object CarSelectorFactory {
        fun newInstance(
            selectedVehicle: VehicleType,
            vehicles: List<VehicleType>,
            seats: Int,
            maxis: List<String>,
            isTssUser: Boolean
        ): CarSelector {
            val carSelector = CarSelector()
            val bundle = Bundle()
            bundle.putParcelable("SELECTED_VEHICLE", Parcels.wrap(selectedVehicle))
            bundle.putParcelable("VEHICLES", Parcels.wrap(vehicles))
            bundle.putParcelable("MAXIS", Parcels.wrap(maxis))
            bundle.putInt("SEATS", seats)
            bundle.putBoolean("IS_TSS_USER", isTssUser)
            carSelector.arguments = bundle
            return carSelector
        }
    }
    /**
     * Sort by carType.priority to display the right order in CarSelector
     */
    private object CarTypePriorityComparator : Comparator<VehicleType> {
        /**
         * Lower priority values come first; e.g. priorities 1 and 4 give -3, which places the
         * first vehicle ahead.
         */
        override fun compare(v1: VehicleType, v2: VehicleType) =
            v1.carType.priority - v2.carType.priority
    }
}
