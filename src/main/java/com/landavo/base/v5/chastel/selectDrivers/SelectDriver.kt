/*
 * Lets the passenger choose a preferred driver and hands the choice back to the calling activity
 * as a result. onCreate unwraps a Parceler-wrapped DriverDetails list from the LOCAL_DRIVERS extra
 * into localDrivers and shows it in one recycler view. A second recycler view shows a single fixed
 * "any driver" row. Tapping a row in either list logs a driver-selected analytics event and
 * returns the choice under SELECT_DRIVER with RESULT_OK; for the second list the choice is
 * DriverDefaults.anyProfessionalDriver(). Going back logs a separate event and finishes without
 * calling setResult, so the caller receives RESULT_CANCELED.
 */
package com.landavo.base.v5.chastel.selectDrivers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.cabs.R
import com.squareup.picasso.Picasso

import org.parceler.Parcels

import defaults.DriverDefaults
import items.AnotherDriver

import base.BaseCabsActivity

class SelectDriver : BaseCabsActivity() {

    /**
     * The first three fields serve the passed-in driver list, and the "any" fields serve the fixed
     * second list.
     */
    private var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var anyRecyclerView: RecyclerView? = null
    private var anyAdapter: RecyclerView.Adapter<*>? = null
    private var anyLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Gets exactly one entry in onCreate, so the second list always has one row.
     */
    private val anotherDrivers = ArrayList<AnotherDriver>()

    /**
     * The name of LOCAL_DRIVERS is the extras key under which a caller must put a Parcels-wrapped
     * ArrayList<DriverDetails>.
     */
    enum class SelectDriverArgs {
        LOCAL_DRIVERS
    }
    /**
     * The name of SELECT_DRIVER is the result-extras key for the chosen driver, wrapped with
     * Parcels.wrap, so the caller must use Parcels.unwrap to read it.
     */
    enum class SelectDriverResult {
        SELECT_DRIVER
    }

     /**
      * Bound by ButterKnife; onCreate also looks up the same id into a local val that shadows this
      * field.
      */
     @BindView(R.id.toolbar_select_drivers) lateinit var toolbar: Toolbar

     /**
      * Empty by default, so an intent with no extras shows an empty first list.
      */
     var localDrivers: ArrayList<DriverDetails> = ArrayList()
         private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so BaseCabsActivity.onCreate already sees it.
        baseOnCreateEnabled = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_drivers)
        ButterKnife.bind(this)

        val toolbar = findViewById(R.id.toolbar_select_drivers) as androidx.appcompat.widget.Toolbar
        setSupportActionBar(toolbar)


        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("Select Preferred Driver")
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        toolbar.setVerticalFadingEdgeEnabled(true)
        toolbar.setNavigationOnClickListener { onBackClick(it) }
        anotherDrivers.add(AnotherDriver("robin", "", com.cabs.R.drawable.driver_max))

        recyclerView = findViewById(R.id.my_recycler_view) as RecyclerView
        // Tells RecyclerView that adapter changes will not resize the view itself, so it can skip
        // a full relayout.
        recyclerView!!.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        recyclerView!!.layoutManager = layoutManager

        val args: Bundle? = intent.extras
        if(args != null) {
            // The cast assumes the caller wrapped an ArrayList<DriverDetails>.
            localDrivers  = Parcels.unwrap(args.getParcelable(SelectDriverArgs.LOCAL_DRIVERS.name)) as ArrayList<DriverDetails>
        }


        // The adapter copies localDrivers here, after the unwrap, so its count matches the
        // passed-in list.
        this.adapter = DriverListAdapter(localDrivers)
        recyclerView!!.adapter = adapter
        anyRecyclerView = findViewById(R.id.my_recycler_view11x) as RecyclerView
        anyRecyclerView!!.setHasFixedSize(true)
        anyLayoutManager = LinearLayoutManager(this)
        anyRecyclerView!!.layoutManager = anyLayoutManager
        anyAdapter = AnyDriverAdapter(anotherDrivers)
        anyRecyclerView!!.adapter = anyAdapter
        recyclerView!!.invalidate()
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Logs a "view_item" event described by category, action and label, then finishes without a
     * result.
     */
    private fun onBackClick(view: View) {
        val trackingData = HashMap<String, Any>().apply {
            this["eventCategory"] = "Button"
            this["eventAction"] = "Touch"
            this["eventLabel"] = "Back"
        }

        AnalyticsTracker.logEvent("view_item", trackingData)
        finish()
    }

    /**
     * Builds one row per passed-in driver; tapping a row returns that driver to the caller.
     */
    inner class DriverListAdapter(driverData: List<DriverDetails>) : RecyclerView.Adapter<DriverListAdapter.DriverListViewHolder>() {

        private val drivers: List<DriverDetails> = ArrayList(driverData)

        inner class DriverListViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            val driverView = v as DriverItemView
            val nameView = v.findViewById(R.id.driver_name_one) as TextView
            val dateView = v.findViewById(R.id.driver_date_one) as TextView
            val imageView = v.findViewById(R.id.driver_image_one) as ImageView
            val layout = v.findViewById(R.id.driver_linear_send_data_one) as LinearLayout
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverListViewHolder {
            val view = DriverItemView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)

            val vh = DriverListViewHolder(view)
            return vh
        }

        override fun onBindViewHolder(holder: DriverListViewHolder, position: Int) {
            // Reads the activity's localDrivers by position, while getItemCount uses the adapter's
            // copy. Both hold the entries set in onCreate.
            val driver = localDrivers[position]
            val driverView = holder.driverView
            driverView.driver = driver
            Picasso.get().load(driver.getDriver_profile_image_url())
                    .placeholder(com.cabs.R.drawable.menu_ic_profile_empty_state)
                    .error(com.cabs.R.drawable.menu_ic_profile_empty_state)
                    .into(holder.imageView)
            holder.nameView.text = driver.driver_name
            holder.dateView.text = ""
            holder.dateView.text = driver.human_date_last_used
            holder.layout.id = position
            // Captures the bound driver, so a tap returns exactly the driver shown in the row.
            holder.layout.setOnClickListener { onDriverClick(this@SelectDriver, driver, it) }
        }

        override fun getItemCount(): Int = drivers.size

        /**
         * Stores driver_name under the driver params key, sends the driver-selected event with the
         * accumulated params, and then returns the driver.
         */
        private fun onDriverClick(
                that: SelectDriver,
                driver: DriverDetails,
                view: View) {

            that.analytics.putEventParam(driver.driver_name, AnalyticsTracker.AnalyticsKeys.driverParamsKey(), "driver_name")
            AnalyticsTracker.AnalyticsKeys.sendEvent(AnalyticsTracker.AnalyticsKeys.driverSelectedEventKey(), that.analytics.getEventParams(AnalyticsTracker.AnalyticsKeys.driverSelectedEventKey()))
            val returnIntent = Intent()
            val bundle = Bundle().apply {
                this.putParcelable(SelectDriverResult.SELECT_DRIVER.name, Parcels.wrap(driver))
            }
            returnIntent.putExtras(bundle)
            // setResult has to run before finish, so the caller's onActivityResult gets RESULT_OK
            // and the driver.
            setResult( RESULT_OK, returnIntent)

            finish()

        }
    }

    inner class DriverItemView constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            defStyleRes: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

        var driver: DriverDetails? = null

        init {
            View.inflate(context, R.layout.one_driver, this)
        }
    }



    /**
     * Shows the fixed anotherDrivers entries. A tap ignores the row's data and returns a default
     * driver instead.
     */
    inner class AnyDriverAdapter(driverData: List<AnotherDriver>) : RecyclerView.Adapter<AnyDriverAdapter.AnyDriverViewHolder>() {

        private val drivers: List<AnotherDriver> = ArrayList(driverData)

        inner class AnyDriverViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            val driverView = v as AnyDriverItemView
            val nameView = v.findViewById(R.id.driver_name_one_any) as TextView
            val imageView = v.findViewById(R.id.driver_image_one_any) as ImageView
            val layout = v.findViewById(R.id.main_layout_2_any) as LinearLayout
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnyDriverViewHolder {
            val view = AnyDriverItemView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)

            val vh = AnyDriverViewHolder(view)
            return vh
        }

        override fun onBindViewHolder(holder: AnyDriverViewHolder, position: Int) {
            val driver = drivers[position]
            val driverView = holder.driverView
            driverView.setDriver(driver)
            holder.layout.setOnClickListener { onAnyDriverClick(this@SelectDriver, it) }
        }

        override fun getItemCount(): Int = drivers.size

        private fun onAnyDriverClick(
                that: SelectDriver,
                view: View) {

            // The fixed label "another_professional_driver" stands in for a driver name, so
            // analytics can tell this choice from a named driver.
            that.analytics.putEventParam("another_professional_driver", AnalyticsTracker.AnalyticsKeys.driverParamsKey(), "driver_name")
            AnalyticsTracker.AnalyticsKeys.sendEvent(AnalyticsTracker.AnalyticsKeys.driverSelectedEventKey(), that.analytics.getEventParams(AnalyticsTracker.AnalyticsKeys.driverSelectedEventKey()))
            val returnIntent = Intent()

            val bundle = Bundle().apply {
                // Uses the same SELECT_DRIVER key as a named driver, so the caller reads both
                // kinds of choice the same way.
                this.putParcelable(SelectDriverResult.SELECT_DRIVER.name, Parcels.wrap(DriverDefaults.anyProfessionalDriver()))
            }
            returnIntent.putExtras(bundle)
            setResult(RESULT_OK, returnIntent)

            finish()

        }
    }


    /**
     * Row view that inflates the any-driver layout into itself; the view holder finds its name,
     * image and click layout inside it.
     */
    inner class AnyDriverItemView constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            defStyleRes: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

        // The layout is static, so there is nothing to bind
        public fun setDriver(driver: AnotherDriver) {

        }

        init {
            View.inflate(context, R.layout.any_drivers, this)
        }
    }
}
