/*
 * Shows the passenger's preferred drivers and lets them pick one to delete, showing only drivers
 * in the city of the current search. onCreate asks DriverApiFacade for the preferred-driver list,
 * runs it through DriverGrouping.group and installs a DeleteDriverAdapter on the recycler view. It
 * also reads the SearchMultipleDrivers from driverSearchStore; that search's driverCity fills the
 * header and decides which rows are visible. Tapping a visible row writes the chosen driver and
 * the search back into driverSearchStore before starting DeleteDriverActivity.
 */
package com.landavo.base.v5.chastel.replaceDriver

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

import com.landavo.api.global.LibUtilities
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers
import com.landavo.base.v5.chastel.DeleteDriverActivity
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.driver.DriverApiFacade
import com.cabs.R
import com.squareup.picasso.Picasso

import grouping.DriverGrouping
import base.BaseCabsActivity
import utils.KeyboardUtils

class DeleteDriverRecyclerView : BaseCabsActivity() {

    @BindView(R.id.driver_delete_linear_city) lateinit var cityTextView: TextView
    private var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Set in onCreate from driverSearchStore. The adapter reads it on every bind to filter by city
     * and on click to store it again, so it has to be non-null before any row binds.
     */
    var searchedDrivers: SearchMultipleDrivers? = null
        private set

    /**
     * Both the system back button and the toolbar navigation icon (onNavigationClick) only finish
     * this activity, with no result.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place when BaseCabsActivity.onCreate
        // runs.
        baseOnCreateEnabled = false
        super.onCreate(savedInstanceState)
        setContentView(com.cabs.R.layout.activity_delete_driver_recycler_view)
        // Binding must follow setContentView, because cityTextView is looked up in the inflated
        // layout.
        ButterKnife.bind(this)

        val toolbar = findViewById(com.cabs.R.id.toolbar_delete_drivers) as Toolbar
        setSupportActionBar(toolbar)


        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("Delete preferred Driver")
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        toolbar.setVerticalFadingEdgeEnabled(true)
        toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        // Only RestApiOKResponse results are handled; for any other result no adapter is set and
        // the list stays empty.
        DriverApiFacade.getInstance().getPreferredDriverList { result->
            when (result) {
                is RestApiOKResponse -> {
                    var response = result.response!!
                    // When drivers is null, the let returns null and the !! throws.
                    var driverGrouping = response.drivers as ArrayList<DriverDetails>?
                    var driverData:List<DriverDetails> = driverGrouping?.let { DriverGrouping.group(it) }!!
                    // A fresh adapter is built for each response from the grouped list, and
                    // notifyDataSetChanged redraws every row.
                    this.adapter = DeleteDriverAdapter(driverData)
                    recyclerView!!.adapter = adapter
                    recyclerView!!.invalidate()
                    adapter!!.notifyDataSetChanged()
                }
            }
        }

        searchedDrivers = driverSearchStore.getSearchMultipleDrivers()

        // The !! means driverSearchStore must already hold a search when this activity is created.
        cityTextView.text = searchedDrivers!!.driverCity

        recyclerView = findViewById(R.id.activity_delete_drivers_recycler_view) as RecyclerView
        layoutManager = LinearLayoutManager(this)
        recyclerView!!.layoutManager = layoutManager
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    /**
     * Keeps its own copy of the grouped list. Every entry gets a row, but rows for drivers outside
     * the searched city are collapsed in onBindViewHolder.
     */
    inner class DeleteDriverAdapter(driverData: List<DriverDetails>) : RecyclerView.Adapter<DeleteDriverAdapter.DeleteDriverViewHolder>() {
        private val drivers = ArrayList(driverData)

        inner class DeleteDriverViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            val driverView = v as DeleteDriverItemView
            val nameView = v.findViewById(R.id.driver_delete_name_one) as TextView
            val dateView = v.findViewById(R.id.driver_delete_date_one) as TextView
            val imageView = v.findViewById(R.id.driver_delete_image_one) as ImageView
            val layout = v.findViewById(R.id.driver_delete_linear_send_data_one) as LinearLayout
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeleteDriverViewHolder {
            val view = DeleteDriverItemView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)

            val vh = DeleteDriverViewHolder(view)
            return vh
        }

        /**
         * Both city strings are trimmed and compared case-sensitively. For example, "Springfield "
         * matches " Springfield", but "springfield" does not.
         */
        override fun onBindViewHolder(holder: DeleteDriverViewHolder, position: Int) {
            val driver = drivers[position]
            // Only drivers from the searched city are shown
            if(driver.driver_city.trim() == searchedDrivers!!.driverCity.trim())
            {
                // Visibility is reset because a recycled holder may have been hidden by the else
                // branch for an earlier driver.
                holder.layout.visibility = View.VISIBLE
                val driverView = holder.driverView
                driverView.driver = driver
                Picasso.get().load(driver.driver_profile_image_url)
                        .placeholder(com.cabs.R.drawable.menu_ic_profile_empty_state)
                        .error(com.cabs.R.drawable.menu_ic_profile_empty_state)
                        .into(holder.imageView)
                holder.nameView.text = LibUtilities.toCamelCase(driver.driver_name)
                holder.dateView.text = ""
                holder.dateView.text = driver.human_date_last_used
                holder.layout.id = position
                // The listener captures this bind's position and driver, so a tap acts on the
                // driver shown in the row.
                holder.layout.setOnClickListener { onDriverClick(position, this@DeleteDriverRecyclerView, driver, it) }
            }else{
                // Only the inner layout is hidden; the row still counts in getItemCount.
                holder.layout.visibility = View.GONE
            }

        }

        override fun getItemCount(): Int = drivers.size

        /**
         * Ignores a position of -1 (the value of RecyclerView.NO_POSITION). Otherwise it hides the
         * soft keyboard, fills driverSearchStore and opens DeleteDriverActivity.
         */
        private fun onDriverClick(
                position: Int,
                that: DeleteDriverRecyclerView,
                driver: DriverDetails,
                view: View) {
            if (position != -1) {
                KeyboardUtils.hideKeyboard(that.findViewById(android.R.id.content))
                val intent = Intent(that, DeleteDriverActivity::class.java)
                // Both store writes happen before startActivity, so the data is in the store when
                // the next activity starts.
                that.driverSearchStore.setDriverDetails(driver)
                that.driverSearchStore.setSearchMultipleDrivers(searchedDrivers)
                that.startActivity(intent)
            }

        }
    }

    /**
     * Row view that inflates the delete-driver layout into itself. The view holder casts to this
     * class and finds its child views by id inside it.
     */
    inner class DeleteDriverItemView constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            defStyleRes: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

        var driver: DriverDetails? = null

        init {
            View.inflate(context, com.cabs.R.layout.delete_driver_with_header, this)
        }
    }

}
