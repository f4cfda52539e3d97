/*
 * Edits an ordered trip route, with the pickup first and the stops after it, in a RecyclerView
 * whose rows can be dragged to reorder. The route is returned to the caller as the "ADDRESSES"
 * extra. The activity owns the `stops` list and gives that same list to StopsAdapter. StopHolder
 * rows send clicks back through StopActionListener, and addresses chosen in the pickers launched
 * from those callbacks return through onActivityResult, which writes into `stops` and rebinds the
 * rows. Each edit, removal or move ends in updateConfirmButton, so confirming is possible only
 * once at least two rows have addresses.
 */
package com.landavo.base.v5.activity.multistops

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AnimationSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landavo.api.newmodels.getaddress.BccAddress
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.base.CabsBaseActivity
import com.landavo.base.v5.getaddress.PinOnMapActivity
import com.cabs.R
import app.booking.ui.ActivityMultiStopBinding
import app.booking.ui.ItemStopBinding
import app.booking.ExtraKeys
import org.parceler.Parcels
import java.util.Collections

/**
 * Serves as the StopActionListener for its own rows, so row clicks call straight back into this
 * activity.
 */
class MultiStopActivity : CabsBaseActivity(), StopActionListener {

    lateinit var binding: ActivityMultiStopBinding
    /**
     * True only when the "FROM_HOME" extra is true. It decides whether returnResult logs the
     * edited and reordered flags, or whether the close icon is shown and the open event is logged
     * in onCreate.
     */
    private var fromHome = false
    /**
     * Set only by a successful drag move in onMove.
     */
    var reordered = false
    /**
     * Set when a picker result fills a row or when a row is removed.
     */
    private var edited = false
    private val adapter = StopsAdapter(this)
    /**
     * Index 0 is the pickup row, and rows with a null address are empty placeholders that
     * returnResult leaves out.
     */
    val stops = mutableListOf<StopItem>()
    private val analytics = AnalyticsTracker()
    
    enum class RequestCode(val value: Int) {
        ADD_A_STOP(0),
        PIN_ON_MAP(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiStopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsTracker.unmaskViews(mapOf(binding.root to "fs-unmask"))
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // A missing intent or extras leaves fromHome false, the same as an explicit false.
        if (intent?.extras?.getBoolean("FROM_HOME") == true) {
            fromHome = true
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.close_cross)
            binding.toolbar.navigationContentDescription = "Close"
            AnalyticsTracker.logEvent(AnalyticsTracker.multiStopsEvent, null)
        }

        title = "Multiple stops"
        AnalyticsTracker.trackScreen("multiple_stops")

        // After a 300 ms delay, accessibility services are sent a focus event for the confirm
        // button.
        binding.confirmButton.postDelayed({
            binding.confirmButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, 300)

        binding.stopsList.layoutManager = LinearLayoutManager(this)
        // The adapter keeps a reference to this same list, so later changes to `stops` appear once
        // a notify call rebinds the rows.
        adapter.stops = stops
        adapter.listener = this
        binding.stopsList.adapter = adapter

        // The incoming addresses are Parceler-wrapped under "ADDRESSES", and each one becomes a
        // filled row in the order given.
        @Suppress("UNCHECKED_CAST")
        (Parcels.unwrap<Any>(intent?.extras?.getParcelable("ADDRESSES")) as List<BccAddress>?)?.forEach {
            stops.add(StopItem(it))
        }

        // Appends one empty row for the next stop when the last given address is filled and the
        // count is below the maximum.
        if (canAddStop()) {
            stops.add(StopItem())
        }

        // Always show at least three rows
        repeat(3 - stops.size) {
            // For example, one address plus the appended empty row makes two rows, so one more is
            // added to reach three. With three or more rows, repeat gets zero or a negative count
            // and adds nothing.
            stops.add(StopItem())
        }

        // The flags passed here are not used for movement, because getMovementFlags below supplies
        // its own.
        val itemTouchHelperCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            // Long press never starts a drag.
            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ): Int {
                (viewHolder as StopHolder).run {
                    // Swipe flags are 0, so rows can't be swiped. A pickup row has viewType 0, so
                    // it also has no drag flags and can't be picked up.
                    return makeMovementFlags(viewType, 0)
                }
            }

            // Nothing to do, because swiping is turned off in getMovementFlags.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // The pickup row stays first
                if (target.adapterPosition == 0)
                    return false

                // Moves the row views first. The two rows then restyle themselves, with whichever
                // one sits at the last index getting destination styling.
                recyclerView.adapter?.notifyItemMoved(
                    viewHolder.adapterPosition,
                    target.adapterPosition
                )

                (viewHolder as StopHolder).setStopType(
                    if (viewHolder.adapterPosition >= stops.size - 1) StopType.DESTINATION else StopType.MIDDLE_STOP
                )
                (target as StopHolder).setStopType(
                    if (target.adapterPosition >= stops.size - 1) StopType.DESTINATION else StopType.MIDDLE_STOP
                )

                // Keeps `stops` in the same order as the rows on screen. No further notify call
                // follows, because notifyItemMoved above already moved the views.
                swapStops(viewHolder.adapterPosition, target.adapterPosition)
                reordered = true
                // A move alone can't change how many rows have addresses, but it also refreshes
                // the button's accessibility state.
                updateConfirmButton()

                return true
            }

            // Runs when the drag ends, bringing back the decorations that fadeOutStops hid.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                fadeInStops()
            }

            override fun onSelectedChanged(
                viewHolder: RecyclerView.ViewHolder?,
                actionState: Int,
            ) {
                super.onSelectedChanged(viewHolder, actionState)

                // Fades the connecting lines, dots and remove buttons only when a drag starts, not
                // on swipe or idle changes.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG)
                    fadeOutStops()
            }
        }

        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.stopsList)

        // onCreate never calls updateConfirmButton, so the button stays disabled until the first
        // address result, removal or move, even when two addresses came in with the intent.
        binding.confirmButton.isEnabled = false
        binding.confirmButton.innerBtn.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.confirmButton.innerBtn.contentDescription = "Confirm route"
        binding.confirmButton.setOnClickListener {
            returnResult()
        }
    }

    /**
     * Collections.swap throws IndexOutOfBoundsException for a position outside `stops`. It sends
     * no adapter notification.
     */
    fun swapStops(pos1: Int, pos2: Int) {
        Collections.swap(
            stops,
            pos1,
            pos2
        )
    }

    /**
     * Returns only the filled rows, in list order. For example, rows [A, empty, B] return [A, B].
     */
    private fun returnResult() {
        if (fromHome) {
            // Each flag is set to 1 or 0 on the tracker and then logged with its event's
            // properties, edited first and reordered second.
            analytics.setEventFlag(if (edited) 1 else 0, AnalyticsTracker.stopsEditedProperty, AnalyticsTracker.stopsEditedEvent)
            AnalyticsTracker.logEvent(AnalyticsTracker.multiStopsEvent, analytics.getEventProperties(AnalyticsTracker.multiStopsEvent))
            analytics.setEventFlag(if (reordered) 1 else 0, AnalyticsTracker.stopsReorderedProperty, AnalyticsTracker.stopsReorderedEvent)
            AnalyticsTracker.logEvent(AnalyticsTracker.stopsReorderedEvent, analytics.getEventProperties(AnalyticsTracker.stopsReorderedEvent))
        }

        Intent().apply {
            putExtras(Bundle().apply {
                putParcelable("ADDRESSES", Parcels.wrap(stops.mapNotNull { it.address }))
            })
        }.also {
            setResult(RESULT_OK, it)
        }

        // The result is set before finish, so the caller receives it.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // A cancelled result, or one without an "ADDRESS" extra, leaves the rows unchanged.
            RequestCode.ADD_A_STOP.value -> {
                if (resultCode != RESULT_OK)
                    return

                (Parcels.unwrap<Any>(data?.extras?.getParcelable("ADDRESS")) as BccAddress?)?.let {
                    // Bundle.getInt returns 0 when "STOP_INDEX" is missing, so the address would
                    // then go to the pickup row.
                    val index = data!!.extras!!.getInt("STOP_INDEX")
                    stops[index].address = it
                    // Filling the pickup never appends a row. Filling another row appends an empty
                    // one when the last row is now filled and below the maximum. For example,
                    // filling the empty third row of [P, A, empty] appends a fourth row.
                    if (index != 0 && canAddStop())
                        stops.add(StopItem())
                    // Rebinding every row recomputes each stop type, hint, dot colour and button.
                    adapter.stops = stops
                    adapter.notifyDataSetChanged()
                    edited = true
                    updateConfirmButton()
                }
            }

            RequestCode.PIN_ON_MAP.value -> {
                // A cancelled result leaves the pickup address as it was.
                if (resultCode != RESULT_OK)
                    return

                // Only the pickup row ever shows the pin button, because setStopType hides it for
                // the other types. That is why this result always goes to the first stop.
                stops.first().address = Parcels.unwrap<Any>(data?.getParcelableExtra<Parcelable>(ExtraKeys.FROM_PICKUP.key)) as BccAddress?
                binding.stopsList.adapter?.notifyDataSetChanged()
                edited = true
            }

            else -> return
        }

        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        // Counts filled rows wherever they sit. For example, an empty pickup with two filled stops
        // still enables the button.
        binding.confirmButton.isEnabled = stops.filter { it.address != null }.let { it.size >= 2 }

        if (binding.confirmButton.isEnabled)
            binding.confirmButton.innerBtn.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        else
            binding.confirmButton.innerBtn.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Requires the last row to be filled, so at most one empty trailing row is ever appended
     * through this check. With a maximum of 4, three filled rows allow one more, and four rows
     * allow none.
     */
    private fun canAddStop() = stops.size < AccessibilityUtils.maxStopCount() && stops.last().address != null

    override fun openPinOnMap(stopItem: StopItem?) {
        // A stop without a geoPoint opens nothing, so the click is ignored.
        stopItem?.address?.geoPoint?.let {
            startActivityForResult(
                Intent(this, PinOnMapActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putParcelable("ADDRESS_TYPE", Parcels.wrap(AddressSelect.PICKUP))
                        putBoolean("FIRST_TIME_ARG", false)
                        putDouble("ORIGIN_LATITUDE", it.latitude)
                        putDouble("ORIGIN_LONGITUDE", it.longitude)
                    })
                },
                RequestCode.PIN_ON_MAP.value
            )
        }

    }

    override fun removeStop(stopItem: StopItem?) {
        // Removes by equality. A null or absent stop leaves the list, the adapter and the edited
        // flag untouched.
        if (stops.remove(stopItem)) {
            // For example, removing the last filled stop leaves a filled row at the end, so a new
            // empty row is appended when the count is below the maximum.
            if (canAddStop())
                stops.add(StopItem())
            adapter.stops = stops
            adapter.notifyDataSetChanged()
            edited = true
            updateConfirmButton()
        }
        updateConfirmButton()
    }

    /**
     * Only the row views currently attached to the list are animated. All their alpha animations
     * run together for 500 ms.
     */
    private fun fadeInStops() {
        val animSet = AnimationSet(false)
        val animators = mutableListOf<Animator>()

        (0 until binding.stopsList.childCount).forEach {
            binding.stopsList.getChildAt(it).let {
                (binding.stopsList.getChildViewHolder(it) as StopHolder).binding.let {
                    animators.add(ObjectAnimator.ofFloat(it.lineAbove, "alpha", 1f))
                    animators.add(ObjectAnimator.ofFloat(it.lineBelow, "alpha", 1f))
                    animators.add(ObjectAnimator.ofFloat(it.removeButton, "alpha", 1f))
                    animators.add(ObjectAnimator.ofFloat(it.stopDot, "alpha", 1f))
                }
            }
        }

        AnimatorSet().apply {
            playTogether(animators)
            duration = 500
        }.start()
    }

    /**
     * Mirrors fadeInStops, fading the same four views to alpha 0 on every attached row.
     */
    private fun fadeOutStops() {
        val animSet = AnimationSet(false)
        val animators = mutableListOf<Animator>()

        (0 until binding.stopsList.childCount).forEach {
            binding.stopsList.getChildAt(it).let {
                (binding.stopsList.getChildViewHolder(it) as StopHolder).binding.let {
                    animators.add(ObjectAnimator.ofFloat(it.lineAbove, "alpha", 0f))
                    animators.add(ObjectAnimator.ofFloat(it.lineBelow, "alpha", 0f))
                    animators.add(ObjectAnimator.ofFloat(it.removeButton, "alpha", 0f))
                    animators.add(ObjectAnimator.ofFloat(it.stopDot, "alpha", 0f))
                }
            }
        }

        AnimatorSet().apply {
            playTogether(animators)
            duration = 500
        }.start()
    }

    override fun onAddStopClicked(stopHolder: StopHolder) {
        // Uses the row's child index inside the list view as the stop index. The same index is
        // sent to the picker and comes back as "STOP_INDEX".
        binding.stopsList.indexOfChild(stopHolder.itemView).let {
            startAddStop(
                this,
                it,
                stops[it].address,
                stops[0].address,
                if (it == 0) AddStopActivity.ADD_STOP_TYPE.PICKUP else AddStopActivity.ADD_STOP_TYPE.STOP,
                RequestCode.ADD_A_STOP.value
            )
        }
    }

    override fun isMultiStopEnabled(): Boolean {
        return AccessibilityUtils.isMultiStopEnabled(this)
    }

    // The stop rows report through removeStop, onAddStopClicked and openPinOnMap, and the chosen
    // addresses come back in onActivityResult: nothing on this screen reports these.
    override fun onStopAdded(stopItem: StopItem) {
    }

    override fun onStopEdited(stopItem: StopItem) {
    }

    /**
     * Uses the same two-filled-rows rule as updateConfirmButton.
     */
    override fun isStopValid() = stops.count { it.address != null } >= 2

    override fun onResultReceived(stopHolder: StopHolder) {
    }

    /**
     * Has a single view type, and each row's look is chosen by its position in onBindViewHolder.
     */
    class StopsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The activity sets this to its own `stops` list. Changes reach the screen only after a
         * notify call.
         */
        var stops: List<StopItem> = emptyList()
        var listener: StopActionListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return StopHolder(
                LayoutInflater.from(parent.context).run { ItemStopBinding.inflate(this) }
            )
        }

        override fun getItemCount() = stops.size

        /**
         * Position 0 is the pickup, the last position is the destination, and all others are
         * middle stops. With three rows, position 1 reads "Stop 1" and position 2 reads "Stop 2".
         * A curated location shows its display name, and any other address shows its short address
         * string.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val stop = stops[position]

            stop.run {
                (holder as StopHolder).let {
                    // The stop and listener must be assigned before setStopType, because it reads
                    // the stop's address and asks the listener whether multi-stop is enabled.
                    it.stop = stop
                    it.listener = listener

                    when {
                        position == 0 -> {
                            it.setStopType(StopType.PICKUP)
                            address?.let {
                                holder.binding.addressText.setText(if (it.isCuratedLocation) it.curatedLocationDisplay else it.toShortAddressString())
                                holder.binding.addressText.contentDescription = "Pickup location, ${it.toShortAddressString()}"
                                // Clears the hint once a filled address replaces the placeholder
                                // text.
                                holder.binding.addressText.setHint("")
                            } ?: run {
                                holder.binding.addressText.setText("")
                                holder.binding.addressText.setHint("Enter pickup")
                                holder.binding.addressText.contentDescription = "Pickup location"
                            }
                        }
                        position >= stops.size - 1 -> {
                            it.setStopType(StopType.DESTINATION)
                            holder.binding.addressText.contentDescription = "Stop $position"
                            address?.let {
                                holder.binding.addressText.setText(if (it.isCuratedLocation) it.curatedLocationDisplay else it.toShortAddressString())
                                holder.binding.addressText.setHint("")
                            } ?: run {
                                holder.binding.addressText.setText("")
                                holder.binding.addressText.setHint("Add a stop")
                            }
                        }
                        else -> {
                            it.setStopType(StopType.MIDDLE_STOP)
                            holder.binding.addressText.contentDescription = "Stop $position"
                            address?.let {
                                holder.binding.addressText.setText(if (it.isCuratedLocation) it.curatedLocationDisplay else it.toShortAddressString())
                                holder.binding.addressText.setHint("")
                            } ?: run {
                                holder.binding.addressText.setText("")
                                holder.binding.addressText.setHint("Add a stop")
                            }
                        }
                    }
                }
            }
        }

    }

    class StopHolder(val binding: ItemStopBinding) : RecyclerView.ViewHolder(binding.root) {

        // Drag flags for this row: 0 for pickup, up and down otherwise
        var viewType: Int = 3
        /**
         * Replaced on every bind, so a recycled holder always acts on its most recently bound
         * stop.
         */
        var stop: StopItem? = null
        var listener: StopActionListener? = null

        /**
         * The click handlers are attached once per holder, and they read the current stop and
         * listener at click time.
         */
        init {
            binding.removeButton.setOnClickListener { onRemoveClicked() }
            binding.addressText.setOnClickListener { onAddClicked() }
            binding.pinOnMapButton.setOnClickListener { onPinClicked() }
        }

        private fun onRemoveClicked() {
            listener?.removeStop(stop)
        }

        private fun onAddClicked() {
            listener?.onAddStopClicked(this)
        }

        private fun onPinClicked() {
            listener?.openPinOnMap(stop)
        }

        fun setStopType(stopType: StopType) {
            // The pin button becomes visible only for a pinned address while multi-stop is
            // enabled. The destination and middle branches below then hide it again.
            val canPinOnMap = stop?.address?.isPinOnMap == true

            binding.pinOnMapButton.visibility =
                if (canPinOnMap && listener?.isMultiStopEnabled() == true)
                    View.VISIBLE
                else
                    View.INVISIBLE

            when (stopType) {
                StopType.PICKUP -> {
                    // A viewType of 0 gives the pickup row no drag flags in getMovementFlags.
                    viewType = 0
                    binding.stopDot.background = ContextCompat.getDrawable(binding.root.context, R.drawable.orange_circle)
                    binding.lineAbove.visibility = View.INVISIBLE
                    binding.lineBelow.visibility = View.VISIBLE
                    binding.removeButton.visibility = View.INVISIBLE
                    binding.dragHandle.visibility = View.INVISIBLE
                    binding.addressText.hint = "Enter pickup"
                }
                StopType.DESTINATION -> {
                    viewType = 3
                    // A grey dot marks an empty row and a black dot a filled one.
                    binding.stopDot.background = ContextCompat.getDrawable(
                        binding.root.context,
                        if (stop?.address == null)
                            R.drawable.grey_circle
                        else
                            R.drawable.black_circle
                    )
                    binding.lineAbove.visibility = View.VISIBLE
                    binding.lineBelow.visibility = View.INVISIBLE
                    // An empty destination placeholder has no remove button, because there is
                    // nothing to remove.
                    binding.removeButton.visibility = if (stop?.address != null) View.VISIBLE else View.INVISIBLE
                    binding.dragHandle.visibility = View.VISIBLE
                    binding.pinOnMapButton.visibility = View.INVISIBLE
                }
                else -> {
                    binding.stopDot.background = ContextCompat.getDrawable(
                        binding.root.context,
                        if (stop?.address == null)
                            R.drawable.grey_circle
                        else
                            R.drawable.black_circle
                    )
                    binding.lineAbove.visibility = View.VISIBLE
                    binding.lineBelow.visibility = View.VISIBLE
                    binding.removeButton.visibility = View.VISIBLE
                    binding.dragHandle.visibility = View.VISIBLE
                    binding.pinOnMapButton.visibility = View.INVISIBLE
                    viewType = 3
                }
            }
        }
    }
}
