/*
 * Shows the passenger's preferred drivers in a list grouped under city headers, and opens the
 * detail screen for a tapped driver. On every resume, onResume reads the driver list from
 * ApplicationState, picking the silver-service list or the standard one, and hands a flattened
 * city grouping to DriverAdapter. DriverAdapter builds each row as a DriverItemView and maps a
 * tapped DriverDetails into a NewDriverDetails for ViewAddPreferredDriver. The toolbar's close
 * icon and the system back press both clear pending driver selections in addressStore before
 * restarting the home screen and finishing this one.
 */
package com.landavo.base.v5.chastel.viewDrivers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseCabsActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.landavo.api.global.LibUtilities
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.api.newmodels.passenger.NewDriverDetails
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.chastel.addDriver.AddPreferredDriver
import com.landavo.base.v5.chastel.addDriver.ViewAddPreferredDriver
import com.landavo.base.v5.retrofit.ApplicationState
import com.cabs.R
import com.squareup.picasso.Picasso
import grouping.DriverGrouping
import com.landavo.base.v5.global.AsyncTaskType
import types.ServiceType
import java.util.ArrayList
import java.util.HashMap

/**
 * The layout fields bound with BindView are filled by ButterKnife.bind in onCreate, so they must
 * not be touched before that call.
 */
class ViewDriver : BaseCabsActivity() {

    @BindView(R.id.activity_view_drivers_not_present)
    lateinit var activity_view_drivers_not_present: LinearLayout

    @BindView(R.id.activity_view_drivers_present)
    lateinit var activity_view_drivers_present: LinearLayout

    @JvmField
    @BindView(R.id.toolbar_view_drivers)
    var toolbar: Toolbar? = null

    @BindView(R.id.activity_add_view_drivers_view)
    lateinit var activity_add_view_drivers_view: View

    @BindView(R.id.activity_add_view_drivers_not_view)
    lateinit var activity_add_view_drivers_not_view: View

    @BindView(R.id.activity_view_driver_add_driver_progress)
    lateinit var activity_view_driver_add_driver_progress: ProgressBar

    private var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var layoutManager: RecyclerView.LayoutManager? = null

    private var visibleDrivers: MutableList<String> = ArrayList()

    private val handler: Handler? = Handler()
    private val timeoutMs = 1000
    private val retryMs = 1000
    private var driverCity = ""

    /**
     * A JvmField in the companion object is a single static value shared by every instance of this
     * screen.
     */
    companion object {
        @JvmField
        var isLoaded = false
    }

    /**
     * Clears saved drivers first so the add flow starts with no leftover selection, then logs the
     * start in three analytics forms before opening AddPreferredDriver.
     */
    @OnClick
    fun addDriverClicked() {

        addressStore.clearSavedDrivers()

        AnalyticsTracker.trackScreen(this, "add_preferred_driver_start")
        analyticsTracker!!.trackSource("", "add_preferred_driver_start", "add_preferred_driver_start")
        AnalyticsTracker.logEvent("add_preferred_driver_start", analyticsTracker!!.eventParams("add_preferred_driver_start"))

        val intent = Intent(this, AddPreferredDriver::class.java)
        startActivity(intent)
    }

    /**
     * Only GET_PREFERRED_DRIVER_DETAILS is handled. Its result is an array whose first element is
     * the NewDriverDetails to show. On error nothing changes, so the progress and add views keep
     * whatever visibility they had. Every other task type is ignored.
     */
    override fun onAsyncTaskResult(result: Any, taskType: AsyncTaskType, error: Boolean) {
        when (taskType) {
            AsyncTaskType.GET_PREFERRED_DRIVER_DETAILS -> {
                var result = result as Array<*>
                if (!error) {
                    val driverDetails = result[0] as NewDriverDetails?
                    activity_view_driver_add_driver_progress.visibility = View.GONE
                    activity_add_view_drivers_view.visibility = View.VISIBLE
                    val intent = Intent(this, ViewAddPreferredDriver::class.java)
                    intent.putExtra("NewDriverDetails", driverDetails)
                    startActivity(intent)
                }
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The base-class initialized flag is reset before super.onCreate runs.
        this.isInitialized = false

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_view_drivers)

        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this)

        // Set our toolbar as the action bar
        val toolbar = findViewById<Toolbar>(R.id.toolbar_view_drivers)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("MyDriver")
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        toolbar.isVerticalFadingEdgeEnabled = true
        toolbar.setNavigationIcon(R.drawable.close_cross)
        toolbar.setNavigationOnClickListener { v -> onBackButtonClicked(v)}

        // Starts with the progress bar hidden and the add-driver view shown. These are the same
        // two views that onAsyncTaskResult and onDriverClicked toggle.
        activity_view_driver_add_driver_progress.visibility = View.GONE
        activity_add_view_drivers_view.visibility = View.VISIBLE

        clearStack = false

        // Any non-empty string array under "ClearStack" sets the flag. Its contents are never
        // read.
        val clearStack = intent.getStringArrayExtra("ClearStack")
        if (!clearStack.isNullOrEmpty()) {
            this.clearStack = true
        }
    }

    override fun onPause() {
        super.onPause()
        // The visible-driver list is emptied each time the screen leaves the foreground.
        visibleDrivers.clear()

        handler!!.postDelayed(idleRunnable, 10000L)

        handler?.removeCallbacks(idleRunnable)
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTracker.trackScreen(this, "preferred_driver_list")
        analyticsTracker!!.trackSource("menu", "source", "preferred_driver_list")
        AnalyticsTracker.logEvent("preferred_driver_list", analyticsTracker!!.eventParams("preferred_driver_list"))

        // The silver-service list is chosen only when SILVER_SERVICE's value equals "bcc",
        // ignoring case. Otherwise the standard preferred-driver list is used.
        val serviceType = if (ServiceType.SILVER_SERVICE.value.equals("bcc", true)) { ApplicationState.getInstance().silverServicePreferredDrivers } else { ApplicationState.getInstance().preferredDrivers }

        if (serviceType.isNotEmpty()) {
            // The city of the first driver in the chosen list is kept in driverCity.
            driverCity = serviceType[0].driver_city

            // Split it up by city.
            val grouping = DriverGrouping.groupByCity(serviceType)

            activity_view_drivers_present.visibility = View.VISIBLE
            activity_view_drivers_not_present.visibility = View.GONE

            // The layout manager and adapter are rebuilt on every resume, so the list reflects
            // ApplicationState after the user returns from the add or detail screens.
            recyclerView = findViewById<View>(R.id.activity_view_drivers_recycler_view) as RecyclerView
            // use a linear layout manager
            layoutManager = LinearLayoutManager(this)
            recyclerView!!.layoutManager = layoutManager
            // specify an adapter
            adapter = DriverAdapter(DriverGrouping.flattenGroups(grouping))
            recyclerView!!.adapter = adapter
            recyclerView!!.invalidate()
            adapter!!.notifyDataSetChanged()

        } else {
            // With no drivers, the list container is made invisible but still takes up space, and
            // the empty-state view is shown instead.
            activity_view_drivers_present.visibility = View.INVISIBLE
            activity_view_drivers_not_present.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed()
    {
        super.onBackPressed()

        // A saved selection is cleared only if its first entry has a non-empty dispatch driver
        // number. This check runs independently of the QR-code check below.
        if (addressStore.savedDrivers != null) {
            if (addressStore.savedDrivers[0].dispatchDriverNumber.isNotEmpty()) {
                addressStore.clearSavedDrivers()
            }
        }
        if (addressStore.saveDriverByQrCode != null && addressStore.saveDriverByQrCode.isNotEmpty()) {
            addressStore.clearSaveDriverByQrCode()
        }

        val homeScreen = Intent(this, CenteredHomeScreen::class.java)
        // The home screen is started with history-clearing flags, and this screen finishes so that
        // back does not return to it.
        homeScreen.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(homeScreen)
        finish()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 500 with RESULT_OK only rebinds rows. The adapter keeps its own copy of the
        // drivers, so no new data is loaded here; fresh data arrives when onResume builds a new
        // adapter.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            adapter?.notifyDataSetChanged()
        }

    }

    override fun onStop() {
        super.onStop()

        // Stopping posts idleRunnable to run after ten seconds on the main-thread handler.
        handler!!.postDelayed(idleRunnable, 10000L)

    }

    /**
     * Logs the back tap, clears any pending driver selection and returns to a fresh home screen.
     */
    private fun onBackButtonClicked(view: View) {

        // These analytics values are sent with the "view_item" event so the tap is recorded as a
        // touch on a Back button.
        var eventValue: MutableMap<String, Any> = HashMap()
        eventValue["eventCategory"] = "Button"
        eventValue["eventAction"] = "Touch"
        eventValue["eventLabel"] = "Back"

        AnalyticsTracker.logEventWithValues("view_item", eventValue)

        // Unlike onBackPressed, the QR-code selection is checked here only when savedDrivers is
        // null.
        if (addressStore.savedDrivers != null) {
            if (addressStore.savedDrivers[0].dispatchDriverNumber.isNotEmpty()) {
                addressStore.clearSavedDrivers()
            }
        } else if (addressStore.saveDriverByQrCode != null && addressStore.saveDriverByQrCode.isNotEmpty()) {
            addressStore.clearSaveDriverByQrCode()
        }

        val homeScreen = Intent(this, CenteredHomeScreen::class.java)
        homeScreen.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(homeScreen)
        finish()
    }

    // Posted when the screen goes to the background; it currently does nothing.
    private val idleRunnable = Runnable {
    }

    /**
     * Set to true in onCreate when the "ClearStack" extra holds any entries.
     */
    private var clearStack: Boolean = false

    /**
     * Adapts a flat list of DriverDetails to rows that show a city header only where the city
     * changes.
     */
    inner class DriverAdapter(driverData: List<DriverDetails>) : RecyclerView.Adapter<DriverAdapter.DriverViewHolder>() {

        /**
         * The list is copied at construction, so later changes to the source list do not reach the
         * adapter.
         */
        private val drivers = ArrayList<DriverDetails>(driverData)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverViewHolder {
            // Each row is a new DriverItemView that inflates its own layout. It is given full
            // width and only the height its content needs.
            val root = DriverItemView(parent.context)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            return DriverViewHolder(root)
        }

        /**
         * Fills a row and decides whether its city header shows by comparing with the previous
         * row.
         */
        override fun onBindViewHolder(holder: DriverViewHolder, position: Int) {

            val driverDetails = drivers[position]
            holder.driverItemView.driver = driverDetails

            holder.cityView.text = driverDetails.driver_city

            // The header shows on the first row and wherever a row's city differs from the one
            // above. For example, cities A, A, B give headers at rows 0 and 2 only. Each city
            // appears once only if its drivers are adjacent in the list.
            if (position == 0) {
                holder.cityLayout.visibility = View.VISIBLE
            } else {
                val isInSameCity = drivers[position - 1].driver_city == driverDetails.driver_city

                holder.cityLayout.visibility = if (isInSameCity) View.GONE else View.VISIBLE
            }

            // Picasso loads the profile image and shows the empty-profile drawable both while
            // loading and if the load fails.
            Picasso.get().load(driverDetails.driver_profile_image_url).placeholder(R.drawable.menu_ic_profile_empty_state).error(R.drawable.menu_ic_profile_empty_state).into(holder.imageView)

            holder.nameView.text = LibUtilities.toCamelCase(driverDetails.driver_name)

            holder.dateView.text = ""
            holder.dateView.text = driverDetails.human_date_last_used

            // The clickable layout's view id is set to the row index.
            holder.sendDataLayout.id = position

            // The listener is replaced on every bind so a recycled row opens the driver it
            // currently shows, not an earlier one.
            holder.sendDataLayout.setOnClickListener { v -> onDriverClicked(driverDetails, v) }

        }

        override fun getItemCount(): Int {
            return drivers.size
        }

        inner class DriverViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * The cast holds because onCreateViewHolder always creates a DriverItemView as the row
             * root.
             */
            val driverItemView: DriverItemView = v as DriverItemView
            val imageView: ImageView = v.findViewById(R.id.driver_image_one)
            val sendDataLayout: LinearLayout = v.findViewById(R.id.driver_linear_send_data_one)
            val nameView: TextView = v.findViewById(R.id.driver_name_one)
            val dateView: TextView = v.findViewById(R.id.driver_date_one)
            val cityLayout: LinearLayout = v.findViewById(R.id.driver_linear_view_city)
            val cityView: TextView = v.findViewById(R.id.driver_linear_name)
        }

        /**
         * Converts the tapped driver to a NewDriverDetails and opens ViewAddPreferredDriver with
         * it.
         */
        private fun onDriverClicked(driverDetails: DriverDetails, v: View) {
            activity_view_driver_add_driver_progress.visibility = View.VISIBLE
            activity_add_view_drivers_view.visibility = View.GONE

            val details = NewDriverDetails()

            // The dispatch driver number becomes the driver id, and the driver's city is stored as
            // driver_state.
            details.driver_id = driverDetails.dispatch_driver_number
            details.driverName = LibUtilities.toCamelCase(driverDetails.driver_name)
            details.driver_state = driverDetails.driver_city
            details.imageUrl = driverDetails.driver_profile_image_url

            val preferredDriverNote = driverDetails.preferred_driver_note
            // A null note becomes an empty string, so the detail screen always receives a non-null
            // note.
            details.preferred_drivers_note = if (preferredDriverNote == null) "" else preferredDriverNote

            activity_view_driver_add_driver_progress.visibility = View.GONE
            activity_add_view_drivers_view.visibility = View.VISIBLE

            val intent = Intent(this@ViewDriver, ViewAddPreferredDriver::class.java)
            intent.putExtra("NewDriverDetails", details)
            startActivity(intent)
        }

    }

    /**
     * The row view inflates view_driver_with_header into itself. Its driver field is set on each
     * bind.
     */
    inner class DriverItemView(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

        var driver: DriverDetails? = null

        init {
            View.inflate(this.context, R.layout.view_driver_with_header, this)
        }

    }
}
