/*
 * A bottom sheet lists seat counts that arrive as strings and reports the count the user taps.
 * newInstance wraps the list with Parceler into the fragment arguments, onCreate unwraps it into
 * maxis, and setupDialog builds a RecyclerView whose VehicleAdapter shows each entry as "N seat"
 * or "N seats". A tap passes the parsed number to the host's home fragment and to listener, then
 * closes the sheet. The sheet is held open and expanded: outside touches and BACK are ignored, and
 * a drag is snapped back, so the cross button and a selection are the ways out.
 */
package com.landavo.base.v5.activity.carselector

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landavo.base.v5.activity.booking.homescreen.AddressUpdater.isAccessibilityEnabled
import com.landavo.base.v5.activity.multistops.AccessibilityUtils.accessibilityFocus
import com.cabs.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.parceler.Parcels

import r7.CarSelectorHost
import r7.OnVehicleSelectedListener

class MaxiCarSelector : BottomSheetDialogFragment() {


    /**
     * Set in onAttach when the attaching context implements CarSelectorHost, otherwise it stays
     * null and taps skip the home-fragment call.
     */
    var host: CarSelectorHost? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CarSelectorHost) {
            host = context
        }
    }

    /**
     * Filled by onCreate, which must run before setupDialog reads it; every entry must parse as an
     * Int or binding a row throws NumberFormatException.
     */
    lateinit var maxis: List<String>

    lateinit var recyclerView: RecyclerView
    lateinit var mAdapter: RecyclerView.Adapter<*>
    lateinit var layoutManager: RecyclerView.LayoutManager
    var listener: OnVehicleSelectedListener? = null

    private var crossButton: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentPicker)
        // The "MAXIS" key must match newInstance; requireArguments throws if the fragment was
        // built without arguments.
        val temp = requireArguments().getParcelable<Parcelable>("MAXIS")
        maxis = Parcels.unwrap<List<String>>(temp)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)

        // On show, the sheet is forced to expanded so the whole list is visible without the user
        // pulling it up, and then the drag hook is installed.
        dialog.setOnShowListener { di: DialogInterface ->
            val bottomSheet = dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Hook into the bottom sheet's state change callback to prevent collapsing
            hookBottomSheetCallback(dialog)
        }
        // Consuming the BACK release keeps the dialog from cancelling; every other key event
        // returns false and is handled as usual.
        dialog.setOnKeyListener { di: DialogInterface?, keyCode: Int, keyEvent: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                return@setOnKeyListener true // Consume the BACK event
            }
            false
        }
        return dialog
    }

    /**
     * Reads the dialog's private mBehavior field by reflection; if the field is missing or
     * inaccessible, the exception is printed and the sheet still works but can be dragged down.
     */
    private fun hookBottomSheetCallback(dialog: Dialog) {
        try {
            val field = dialog.javaClass.getDeclaredField("mBehavior")
            field.isAccessible = true
            val bottomSheetBehavior = field[dialog] as BottomSheetBehavior<*>
            bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // When a drag starts, the reset to expanded is posted to the view's queue so
                    // it runs after the current state change finishes rather than inside the
                    // callback.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        bottomSheet.post {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog already exists here because onCreateDialog has run, so its window attributes can
     * take the enter and exit animation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        val wlp = window?.attributes
        wlp?.windowAnimations = R.style.DialogAnimation
    }

    /**
     * setupDialog is restricted API, hence the lint suppression; it inflates the content and wires
     * the list before the dialog is shown.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.dialog_maxi_selector, null)
        dialog.setContentView(contentView)
        crossButton = contentView.findViewById(R.id.cross_btn)
        recyclerView = contentView.findViewById<View>(R.id.recyclerView_maxi_car_selector) as RecyclerView
        recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this.context)
        recyclerView.setLayoutManager(layoutManager)
        mAdapter = VehicleAdapter(maxis)
        recyclerView.setAdapter(mAdapter)
        recyclerView.invalidate()
        mAdapter.notifyDataSetChanged()


        crossButton?.setOnClickListener {
            dismiss()
        }

        // for accessibility

        contentView.findViewById<LinearLayout>(R.id.main_view_car_selector).contentDescription = getString(R.string.maxi_selector_content_description)

        // Move focus to the heading when screen loads
        val ctx = context
        // With accessibility on, the heading gets focus after 300 ms, giving the sheet time to
        // appear first.
        if (ctx != null && isAccessibilityEnabled(ctx)) {
            Handler(Looper.getMainLooper()).postDelayed({
                focusHeading(contentView)
            }, 300)
        }

    }


    private fun focusHeading(view: View) {
        val heading = view.findViewById<View>(R.id.tvHeading)
        accessibilityFocus(heading)
    }

    /**
     * One row of the list: it inflates maxi_car_selector_custom into itself, and vehicle holds the
     * raw string bound to it.
     */
    inner class CustomView(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) :
        RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
        var vehicle: String? = null
        var position = 0

        init {
            inflate(
                getContext(),
                R.layout.maxi_car_selector_custom,
                this
            )
        }
    }

    inner class VehicleAdapter(private val maxis: List<String>) :
        RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder>() {
        inner class VehicleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val customView: CustomView
            val textView: TextView
            val container: LinearLayout


            init {
                // The cast holds because onCreateViewHolder creates a CustomView for every row.
                customView = v as CustomView
                textView = v.findViewById(R.id.maxi_car_selector_textview)
                container = v.findViewById(R.id.main_view_car_selector)
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VehicleViewHolder {
            val customView = CustomView(viewGroup.context)
            customView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return VehicleViewHolder(customView)
        }

        override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
            val numInt = maxis[position]
            holder.customView.vehicle = numInt
            // For example "1" gives "1 seat" and "4" gives "4 seats"; "0" gives "0 seat", since
            // only counts above 1 are made plural.
            val formattedText =
                if (numInt.toInt() > 1) numInt.toInt().toString() + " seats" else numInt.toInt()
                    .toString() + " seat"
            holder.textView.text = formattedText
            // The click parses the same string again; the home fragment and listener are each
            // skipped when null, and the sheet closes either way.
            holder.container.setOnClickListener { v: View? ->
                host?.getHomeFragment()?.selectVehicle(Integer.parseInt(numInt))

                listener?.onVehicleSelected(Integer.parseInt(numInt))
                dismiss()
            }
        }

        override fun getItemCount(): Int {
            return maxis.size
        }
    }

    companion object {
        /**
         * Use this instead of the constructor so the list reaches onCreate through the arguments;
         * Parcels.wrap makes the List<String> storable in the Bundle.
         */
        fun newInstance(maxis: List<String>): MaxiCarSelector {
            val fragment = MaxiCarSelector()
            val args = Bundle()
            args.putParcelable("MAXIS", Parcels.wrap(maxis))
            fragment.arguments = args
            return fragment
        }
    }
}
