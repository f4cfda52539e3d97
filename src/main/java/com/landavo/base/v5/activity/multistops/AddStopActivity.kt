/*
 * Drives the screen where the user picks one address, for a booking stop, the pickup, or a saved
 * Home or Work point, and returns it to the caller with the stop index. Typing in the address
 * field feeds StopAdapter searches, and tapping a row either uses a fixed shortcut (current
 * location, Home, Work, airport) or resolves a prediction through GeoApi. A resolved prediction is
 * checked against curated location zones and may detour through the curated picker, the pin-on-map
 * screens or a nested AddStopActivity before returning. Every successful path ends in
 * setResultAndFinish, and results from child screens come back through onActivityResult keyed by
 * request code.
 */
package com.landavo.base.v5.activity.multistops

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import booking.state.BookingState
import com.landavo.api.newmodels.getaddress.BccAddress
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect
import com.landavo.base.v5.activity.booking.homescreen.PriceFormatter
import com.landavo.base.v5.activity.booking.homescreen.AddressUpdater.isAccessibilityEnabled
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.getaddress.PinOnMapActivity
import com.landavo.base.v5.getaddress.PinOnMapConfirmActivity
import com.landavo.base.v5.getaddress.PlaceTypeFilter
import com.landavo.base.v5.getaddress.SessionTokenHolder
import com.landavo.base.v5.getaddress.airportpickup.AirportPickupNavigator
import com.landavo.base.v5.getaddress.oblevio.CuratedLocationActivity
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.geo.Address
import com.landavo.base.v5.retrofit.geo.FeedbackCuratedLocationRequest
import com.landavo.base.v5.retrofit.geo.GeoApi
import com.landavo.base.v5.retrofit.geo.QueryCuratedLocationRequest
import com.cabs.R
import com.google.android.gms.maps.model.LatLng
import app.booking.DefaultLocation
import app.booking.ExtraKeys
import app.booking.ActivityRequestCode as RequestCode
import dagger.hilt.android.AndroidEntryPoint
import app.booking.ui.AddStopBinding
import location.LocationService
import org.parceler.Parcel
import org.parceler.Parcels
import util.runDelayed
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class AddStopActivity : Hilt_AddStopActivity() {

    /**
     * Selects which variant of the screen is shown; it is wrapped with Parceler so it can travel
     * in the intent under the STOP_TYPE key.
     */
    @Parcel
    enum class ADD_STOP_TYPE {
        PICKUP, WORK, HOME, STOP
    }

    companion object {
        /**
         * Held in the companion, so every AddStopActivity instance hands the same
         * SessionTokenHolder to its StopAdapter.
         */
        private val DEFAULT_SESSION = SessionTokenHolder()

        /**
         * Declared as a private extension inside the companion, so it can reach the activity's
         * private members; it reruns the adapter search with a fixed query and the current
         * location.
         */
        private fun AddStopActivity.onClearClicked() {
            stopAdapter.search("$", currentLocation!!)
        }

        /**
         * Row positions are fixed shortcuts only for PICKUP and STOP. HOME and WORK treat every
         * row as a prediction, while the others map rows 0 to 2 to shortcuts and send position 3
         * and up to selectPrediction.
         */
        private fun AddStopActivity.onItemTapped(v: View) {
            "onTapped($v)"
            val position = binding.stopList.getChildAdapterPosition(v)
            when (stopType) {
                ADD_STOP_TYPE.HOME, ADD_STOP_TYPE.WORK -> selectPrediction(position)
                else -> when (position) {
                    0 -> when (stopType) {
                        ADD_STOP_TYPE.PICKUP -> {
                            // For pickup, row 0 reverse-geocodes the device location (or the
                            // default) and finishes only when the response is OK and carries a
                            // result; otherwise the tap does nothing.
                            val location = LocationService.INSTANCE.getLocationOrDefault()
                            geoApi.reverseGeocode(location.latitude, location.longitude) { responseValue ->
                                if (responseValue is RestApiOKResponse) {
                                    val data = responseValue.response
                                    if (data != null) {
                                        val address: BccAddress? = data.result
                                        if (address != null) {
                                            setResultAndFinish(address)
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            stopAdapter.homeAddress?.let(this::setResultAndFinish)
                        }
                    }
                    // For PICKUP row 1 is Home and row 2 is Work; for a stop, row 0 is Home and
                    // row 1 is Work. A row whose address has not loaded yet is ignored because of
                    // the null-safe let.
                    1 -> stopAdapter.let { if (stopType == ADD_STOP_TYPE.PICKUP) it.homeAddress else it.workAddress }
                        ?.let(this::setResultAndFinish)
                    2 -> when (stopType) {
                        ADD_STOP_TYPE.PICKUP -> stopAdapter.workAddress?.let(this::setResultAndFinish)
                        else -> {
                            // The keyboard is hidden first and the airport screen opens 200 ms
                            // later with the pickup address; its result returns under
                            // AIRPORT_ACTIVITY.
                            hideKeyboard()
                            runDelayed(200) {
                                AirportPickupNavigator.launch(
                                    this,
                                    RequestCode.AIRPORT_ACTIVITY.value,
                                    pickupAddress
                                )
                            }
                        }
                    }
                    else -> selectPrediction(position)
                }
            }
        }
    }

    @Inject
    lateinit var geoApi: GeoApi
    /**
     * Stop slot being edited, returned with the result. A value of 0 is treated as the pickup in
     * the curated check and the pin-on-map address type.
     */
    var stopIndex = 1
        private set
    /**
     * Centre for search bias and adapter bounds; it is private and starts at the default location.
     */
    private var currentLocation: LatLng? = DefaultLocation.LAT_LNG
    /**
     * Sent to the pin-on-map screens as FIRST_TIME_ARG.
     */
    private var isFirstTime = true
    /**
     * Sent to the pin-on-map screens as USER_INPUT_METHOD.
     */
    private var inputMethod = "manual_entry"
    lateinit var binding: AddStopBinding
    var pickupAddress: BccAddress? = null
        private set
    var stopAddress: BccAddress? = null
        private set

    /**
     * Assigned in onCreate before any listener that uses it can fire, so clear, tap and text
     * callbacks rely on that order.
     */
    lateinit var stopAdapter: StopAdapter

    private var stopType = ADD_STOP_TYPE.STOP


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddStopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsTracker.trackScreen(mapOf(binding.root to "fs-unmask"))

        // Show Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Set Title
        val extras = intent?.extras
        // STOP_TYPE is required, because a missing extra unwraps to null and the cast to
        // ADD_STOP_TYPE then throws.
        val stopTypeParcel = extras?.getParcelable<Parcelable>("STOP_TYPE")
        val unwrappedStopType = Parcels.unwrap<ADD_STOP_TYPE>(stopTypeParcel)
        this.stopType = unwrappedStopType as ADD_STOP_TYPE
        title =
            when (this.stopType) {
                ADD_STOP_TYPE.PICKUP -> "Pickup"
                ADD_STOP_TYPE.WORK -> "Work"
                ADD_STOP_TYPE.HOME -> "Home"
                else -> "Add a stop"
            }

        // Center Icon
        binding.centerIcon.setImageResource(
            when (this.stopType) {
                ADD_STOP_TYPE.PICKUP -> R.drawable.orange_circle
                ADD_STOP_TYPE.WORK -> R.drawable.icon_work
                ADD_STOP_TYPE.HOME -> R.drawable.icon_house
                else -> R.drawable.gray_circle
            }
        )

        // Home and Work editing hides the options panel and divider and opens the keyboard
        // straight away, since only typed predictions apply there.
        when (this.stopType) {
            ADD_STOP_TYPE.HOME, ADD_STOP_TYPE.WORK -> {
                binding.addressContainer.background = resources.getDrawable(R.drawable.white_button_border_plain)
                binding.optionsPanel.visibility = View.GONE
                binding.optionsDivider.visibility = View.GONE
                runDelayed(200) { showKeyboard(this) }
            }
            else -> {
            }
        }

        //getting the stop index and the address
        intent?.run {
            val bundle = extras
            if (bundle != null) {
                // Bundle.getInt returns 0 when STOP_INDEX is absent, so an intent with extras but
                // no index is treated as the pickup slot rather than the initial 1.
                stopIndex = bundle.getInt("STOP_INDEX")
                val item = bundle.getParcelable<Parcelable>("STOP_ADDRESS")
                stopAddress = Parcels.unwrap<BccAddress>(item)
                val pickupParcel = bundle.getParcelable<Parcelable>("PICKUP_ADDRESS")
                pickupAddress = Parcels.unwrap<BccAddress>(pickupParcel)
                // The existing stop text is set before the text watcher is added on the next
                // statement, so prefilling does not start a search.
                stopAddress?.run { binding.addressInput.setText(toShortAddressString()) }
            }
        }

        binding.addressInput.addTextChangedListener(AddressTextWatcher())

        binding.addressInput.setClearTextListener { onClearClicked() }
        binding.clearIcon.contentDescription = "Clear address, button"
        binding.addressInput.setClearIconListener(binding.clearIcon)

        // The adapter receives the Places client, the shared session, bounds of 50.0 around the
        // current location and the tap listener that routes to onItemTapped.
        stopAdapter = StopAdapter(
            getPlacesClient(this),
            DEFAULT_SESSION,
            boundsAround(currentLocation!!, 50.0),
            View.OnClickListener { onItemTapped(it) })
        stopAdapter.stopType = stopType
        // Tapping the Home or Work options row starts a nested AddStopActivity in HOME or WORK
        // mode with index 0; its address returns under ADD_HOME or ADD_WORK.
        stopAdapter.selectionListener = object : SelectionListener {
            override fun onTypeSelected(i: Int) {
                val stopAddress = stopAddress
                val pickupAddress = pickupAddress
                if (i == StopAdapter.RowType.HOME.ordinal) {
                    startAddStop(
                        this@AddStopActivity,
                        0,
                        stopAddress,
                        pickupAddress,
                        ADD_STOP_TYPE.HOME,
                        RequestCode.ADD_HOME.value
                    )
                } else if (i == StopAdapter.RowType.WORK.ordinal) {
                    startAddStop(
                        this@AddStopActivity,
                        0,
                        stopAddress,
                        pickupAddress,
                        ADD_STOP_TYPE.WORK,
                        RequestCode.ADD_WORK.value
                    )
                }
            }
        }

        binding.stopList.setHasFixedSize(true)
        binding.stopList.layoutManager = LinearLayoutManager(this)
        binding.stopList.adapter = stopAdapter

        // After 200 ms the cursor is moved to the end of any prefilled text, then the field takes
        // focus and the keyboard opens.
        runDelayed(200) {
            val currentText = binding.addressInput.text
            if (!currentText.isNullOrBlank()) {
                binding.addressInput.setSelection(currentText.length)
            }
            binding.addressInput.requestFocus()
            showKeyboard(this)
        }

        // Loads the user's saved points and keeps the first whose name matches Home or Work
        // ignoring case; with entries "HOME" then "home", only "HOME" is used because of the null
        // checks.
        geoApi.userAddressPoints { resp ->
            if (resp is RestApiOKResponse) {
                val value = resp.response
                if (value != null) {
                    value.forEach {
                        when {
                            stopAdapter.homeAddress == null && "Home".equals(it.name, ignoreCase = true) ->
                                stopAdapter.homeAddress = it
                            stopAdapter.workAddress == null && "Work".equals(it.name, ignoreCase = true) ->
                                stopAdapter.workAddress = it
                        }
                    }
                }
                // Runs for any OK response, even one with no body, so the shortcut rows redraw
                // with whatever was found.
                stopAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun searchPlaces(s: String) = stopAdapter.search(s, currentLocation!!)

    /**
     * Builds the result with the wrapped address under ADDRESS and the current stopIndex under
     * STOP_INDEX so the caller knows which slot to fill, then finishes.
     */
    private fun setResultAndFinish(address: BccAddress) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("ADDRESS", Parcels.wrap(address))
        bundle.putInt("STOP_INDEX", stopIndex)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Both branches build the same extras (origin coordinates, first-time flag, place name,
     * address type, place-or-address marker, input method) and differ only in the target screen
     * and request code.
     */
    private fun startPinOnMap(address: BccAddress, originalPlaceName: String, addressType: AddressSelect) {
        val placeExists = address.place != null
        // Guest checkout or priority pickup, combined with airport pickup or stopovers, goes
        // straight to the map pin screen; every other case opens the confirm screen first.
        val isGuestCheckoutActive = (BookingState.instance.isGuestCheckout || BookingState.instance.isPriorityPickup)
                && (BookingState.instance.isAirportPickup || BookingState.instance.isStopoverEnabled)

        if (isGuestCheckoutActive) {
            val bundle = Bundle()
            val latitude: Number = address.geoPoint.latitude
            bundle.putDouble("ORIGIN_LATITUDE", latitude.toDouble())
            val longitude: Number = address.geoPoint.longitude
            bundle.putDouble("ORIGIN_LONGITUDE", longitude.toDouble())
            bundle.putBoolean("FIRST_TIME_ARG", isFirstTime)
            bundle.putString("ORIGINAL_PLACE_NAME", originalPlaceName)
            bundle.putParcelable("ADDRESS_TYPE", Parcels.wrap(addressType))
            bundle.putString("USER_INPUT_ADDRESS", if (placeExists) "place" else "address")
            bundle.putString("USER_INPUT_METHOD", inputMethod)

            val intent = Intent(this@AddStopActivity, PinOnMapActivity::class.java).apply {
                putExtras(bundle)
            }
            startActivityForResult(intent, RequestCode.MAP_ON_PIN_ACTIVITY.value)
        } else {
            val bundle = Bundle()
            val latitude: Number = address.geoPoint.latitude
            bundle.putDouble("ORIGIN_LATITUDE", latitude.toDouble())
            val longitude: Number = address.geoPoint.longitude
            bundle.putDouble("ORIGIN_LONGITUDE", longitude.toDouble())
            bundle.putBoolean("FIRST_TIME_ARG", isFirstTime)
            bundle.putString("ORIGINAL_PLACE_NAME", originalPlaceName)
            bundle.putParcelable("ADDRESS_TYPE", Parcels.wrap(addressType))
            bundle.putString("USER_INPUT_ADDRESS", if (placeExists) "place" else "address")
            bundle.putString("USER_INPUT_METHOD", inputMethod)

            val intent = Intent(this@AddStopActivity, PinOnMapConfirmActivity::class.java).apply {
                putExtras(bundle)
            }
            startActivityForResult(intent, RequestCode.MAP_ON_PIN_CONFIRM.value)
        }
    }

    /**
     * Opens the curated location list for a zone; the list is passed as Serializable, and the
     * chosen entry returns under CURATED_LOCATION.
     */
    fun showObleVio(addresses: List<Address>, subDisplayName: String, zoneName: String) {
        val intent = Intent(this, CuratedLocationActivity::class.java)
        intent.putExtra("addresses", addresses as Serializable)
        intent.putExtra("sub_display_name", subDisplayName)
        intent.putExtra("zone_description", zoneName)
        startActivityForResult(intent, RequestCode.CURATED_LOCATION.value)
    }

    /**
     * Reverse-geocodes a curated address, marks the result as curated with its display name and
     * returns it when the response is OK and has a result.
     */
    private fun reverseGeocodeCurated(address: Address) {
        geoApi.reverseGeocode(address.latitude, address.longitude) { response ->
            if (response is RestApiOKResponse) {
                val value = response.response
                if (value != null) {
                    val result = value.result
                    if (result != null) {
                        result.isCuratedLocation = true
                        result.curatedLocationDisplay = address.getDisplayName()
                        setResultAndFinish(result)
                    }
                }
            }
            // Sent from inside the reverse-geocode callback whatever its outcome, reporting the
            // zone id and location address id; its own response is not acted on.
            geoApi.feedbackCuratedLocation(
                FeedbackCuratedLocationRequest(address.getZoneId(), address.getLocationAddressId())
            ) { feedbackResponse ->
                val success = feedbackResponse is RestApiOKResponse
            }
        }
    }

    /**
     * Resolves a prediction in steps: fetch the full address by place id, check it against curated
     * zones, then return it or detour to a picker. A non-OK response at either call stops the flow
     * silently, and a position with no prediction does nothing.
     */
    private fun selectPrediction(i: Int) {
        stopAdapter.getPrediction(i)?.let { prediction ->
            hideKeyboard()
            binding.addressInput.clearFocus()

            // The prediction's primary text, unstyled, is kept as the original place name for the
            // pin-on-map screens.
            val originalPlaceName = prediction.getPrimaryText(StyleSpan(android.graphics.Typeface.NORMAL)).toString()

            geoApi.searchAddressByGoogle(prediction.placeId, false, null) { response ->
                if (response !is RestApiOKResponse) return@searchAddressByGoogle
                response.response?.let { address ->
                    val googlePlaceId: String? = address.googlePlaceId
                    val latitude: Double = PriceFormatter.toLocation(address).latitude
                    val longitude: Double = PriceFormatter.toLocation(address).longitude

                    // An empty string is sent when the address has no Google place id, and
                    // stopIndex == 0 flags the query as a pickup.
                    geoApi.checkCuratedLocation(
                        QueryCuratedLocationRequest(latitude, longitude, googlePlaceId ?: "", stopIndex == 0)
                    ) { resp ->
                        if (resp is RestApiOKResponse) {
                            val curatedAddressResponse = resp.response
                            println("------------------------------------Add Stop-----------------------------------")
                            when {
                                curatedAddressResponse != null && curatedAddressResponse.isLocationZone -> {
                                    when {
                                        // Inside a location zone, an inexact match lets the user
                                        // pick from the zone's curated addresses, while an exact
                                        // match uses the first address directly.
                                        !curatedAddressResponse.isExactLocation -> showObleVio(
                                            curatedAddressResponse.addresses,
                                            curatedAddressResponse.displayName,
                                            curatedAddressResponse.zoneDescription,
                                        )
                                        curatedAddressResponse.isExactLocation -> {
                                            val addr = curatedAddressResponse.getAddresses().get(0)
                                            // This test is false only for a latitude of exactly 0
                                            // or NaN, so such entries are skipped and the screen
                                            // stays open.
                                            if (addr.latitude < 0 || addr.latitude > 0) {
                                                reverseGeocodeCurated(addr)
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // Outside any zone, a blank place id on the resolved address
                                    // is filled from the prediction before the address leaves this
                                    // screen.
                                    if (address.placeid.isNullOrBlank()) {
                                        address.placeid = prediction.placeId
                                    }

                                    // Large areas open the map picker unless accessibility is enabled
                                    when {
                                        // Large-area predictions open the map picker as PICKUP for
                                        // index 0 and as DROP_OFF otherwise; with accessibility
                                        // enabled, or for other predictions, the address is
                                        // returned as is.
                                        !isAccessibilityEnabled(this) && stopIndex == 0 && PlaceTypeFilter.isLargeArea(prediction) -> {
                                            startPinOnMap(address, originalPlaceName, AddressSelect.PICKUP)
                                        }
                                        !isAccessibilityEnabled(this) && stopIndex != 0 && PlaceTypeFilter.isLargeArea(prediction) -> {
                                            startPinOnMap(address, originalPlaceName, AddressSelect.DROP_OFF)
                                        }
                                        else -> setResultAndFinish(address)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The keyboard is hidden and the real finish runs 200 ms later, so every setResultAndFinish
     * call sets its result before the delayed close.
     */
    override fun finish() {
        hideKeyboard()
        runDelayed(200) { super.finish() }
    }

    /**
     * Each request code maps to one child screen. Map, airport and curated results return an
     * address, and Home and Work results are also saved as user address points.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The confirm screen always chains into PinOnMapActivity, forwarding whatever extras it
        // returned.
        if (requestCode == RequestCode.MAP_ON_PIN_CONFIRM.value) {
            val intent = Intent(this, PinOnMapActivity::class.java)
            data?.extras?.let { intent.putExtras(it) }
            startActivityForResult(intent, RequestCode.MAP_ON_PIN_ACTIVITY.value)
        } else if (requestCode == RequestCode.MAP_ON_PIN_ACTIVITY.value) {
            // A missing FROM_PICKUP extra returns early, leaving this screen open; a present one
            // is flagged as pinned on the map.
            val bccAddress =
                Parcels.unwrap<BccAddress>(data?.getParcelableExtra<Parcelable>(ExtraKeys.FROM_PICKUP.key))
                    ?: return
            bccAddress.apply { isPinOnMap = true }
            setResultAndFinish(bccAddress)
        } else if (requestCode == RequestCode.AIRPORT_ACTIVITY.value) {
            val bccAddress =
                Parcels.unwrap<BccAddress>(data?.getParcelableExtra<Parcelable>(ExtraKeys.MENU_AIRPORT_ADDRESS_DATA.key))
                    ?: return
            setResultAndFinish(bccAddress)
        } else if (requestCode == RequestCode.ADD_HOME.value) {
            // Only an OK result is used. The address is renamed Home and reuses the loaded Home
            // point's id, or -1 when none was loaded, then it is returned after the save call
            // responds.
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            val bundle: Bundle? = data?.extras
            val value =
                bundle?.getParcelable<Parcelable>("ADDRESS")
            val bccAddress = Parcels.unwrap<BccAddress>(value) as BccAddress
            bccAddress.name = "Home"
            val addr = bccAddress
            bccAddress.addressPointID = stopAdapter.homeAddress?.addressPointID ?: -1
            geoApi.saveUserAddressPoints(addr) {
                setResultAndFinish(addr)
                val success = it is RestApiOKResponse
            }
        } else if (requestCode == RequestCode.ADD_WORK.value) {
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            val bundle: Bundle? = data?.extras
            val value =
                bundle?.getParcelable<Parcelable>("ADDRESS")
            val bccAddress = Parcels.unwrap<BccAddress>(value) as BccAddress
            setResultAndFinish(bccAddress)
            bccAddress.name = "Work"
            val addr = bccAddress
            // Reuses the loaded Work point's id, or -1 when none was loaded, before saving under
            // the name Work.
            bccAddress.addressPointID = stopAdapter.workAddress?.addressPointID ?: -1
            geoApi.saveUserAddressPoints(addr) {
                setResultAndFinish(addr)
                val success = it is RestApiOKResponse
            }
        } else if (requestCode == RequestCode.CURATED_LOCATION.value) {
            if (resultCode == Activity.RESULT_OK) {
                // The curated list returns its choice as a Serializable Address under
                // selected_address, and the same zero-latitude test as in selectPrediction
                // applies.
                val address = data?.getSerializableExtra("selected_address") as Address
                if (address.latitude < 0 || address.latitude > 0) {
                    reverseGeocodeCurated(address)
                }
            }
        }
    }

    /**
     * Back navigation waits 200 ms after hiding the keyboard, matching the delayed finish.
     */
    override fun onBackPressed() {
        hideKeyboard()
        runDelayed(200) { super.onBackPressed() }
    }

    /**
     * Each change runs a new adapter search with the field's full text; the before and on-change
     * hooks are left empty.
     */
    inner class AddressTextWatcher : TextWatcher {

        override fun afterTextChanged(s: Editable) {
            searchPlaces(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
    }
}
