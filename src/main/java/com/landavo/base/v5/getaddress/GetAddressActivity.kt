/*
 * Lets the passenger pick a pickup and one or more drop-offs, then returns them to the screen that
 * started it. Two input fields share one RecyclerView. The list swaps between the previous-address
 * adapter (current location, airport, home, work, history) and a live suggestion adapter as the
 * passenger types. A pick arrives by one of several routes: the presenter, the Places SDK plus a
 * GooglePlacesTask, reverse geocoding, or other screens started for result. The addressSelect
 * field records which field is active, and most routes end in onAddressChosen and then
 * isSearchEnabled. isSearchEnabled submits and finishes once a pickup with a suburb and at least
 * one drop-off exist. Analytics source tags are appended along the way to static
 * CenteredHomeScreen strings as comma-separated lists.
 */
package com.landavo.base.v5.getaddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landavo.api.global.AppSettings
import com.landavo.api.global.LibUtilities
import com.landavo.api.newmodels.base.V2ResponseModel
import com.landavo.api.newmodels.getaddress.BccAddress
import com.landavo.api.response.GooglePlacesResponse
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen
import com.landavo.base.v5.activity.multistops.ExtraStopsHelper
import com.landavo.base.v5.activity.user.Splash
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.dialog.ErrorDialog
import com.landavo.base.v5.getaddress.airportpickup.GetAirportAddressActivity
import com.landavo.base.v5.getaddress.oblevio.CuratedLocationActivity
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.geo.Address
import com.landavo.base.v5.retrofit.geo.FeedbackCuratedLocationRequest
import com.landavo.base.v5.retrofit.geo.GeoApi
import com.landavo.base.v5.view.clearableedittext.ClearableEditText
import com.landavo.base.v5.view.recyclerview.DividerItemDecoration
import com.cabs.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.landavo.base.v5.global.AsyncTaskType
import app.booking.DefaultLocation
import app.booking.ExtraKeys
import app.booking.ActivityRequestCode as RequestCode
import app.booking.SavedAddressType
import dagger.hilt.android.AndroidEntryPoint
import app.booking.ui.GetAddressBinding
import app.booking.ui.InputBarBinding
import geo.GeoMath
import location.CallPermissionHelper
import location.LocationService
import org.json.JSONObject
import org.parceler.Parcels
import booking.state.BookingState
import com.landavo.base.v5.rest.CabsApiService
import app.tasks.BookingTaskListener
import app.tasks.GooglePlacesTask
import app.dialog.DelayUtils
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import kotlin.math.sqrt

/**
 * Hilt injects geoApi before onCreate runs. The class also serves as the GetAddressView the
 * presenter calls back into, and as the BookingTaskListener that GooglePlacesTask reports to
 * through onResult.
 */
@AndroidEntryPoint
open class GetAddressActivity : Hilt_GetAddressActivity(), GoogleApiClient.OnConnectionFailedListener, GetAddressView,
    BookingTaskListener {

    /**
     * Companion members exist once per process, so every instance of this screen shares the same
     * Places client and the same autocomplete session.
     */
    companion object {
        /**
         * Created lazily by getOrCreatePlacesClient and reused afterwards. It stays null until the
         * first place fetch.
         */
        var placesClient: PlacesClient? = null
        /**
         * Holds the session token attached to each place fetch. The token is cleared after every
         * fetch, whether it succeeds or fails. showAddressList and showAddressError tell it which
         * field is active.
         */
        val sessionTracker = AutocompleteSessionTracker()
        /** The title of the screen's own messages. */
        const val tag = "GetAddressActivity"
    }

    /**
     * Current pickup, null until one is chosen. It decides the Done title colour and whether
     * submission is allowed, and it is the bias point for drop-off suggestions.
     */
    var pickupAddress: BccAddress? = null

    /**
     * Drop-offs in the order they were picked. The last one is what getLastAddress returns and
     * what gets submitted as the destination. Clearing the destination text empties the whole
     * list.
     */
    private var addedAddresses: MutableList<BccAddress> = ArrayList()

    lateinit var previousLocationAdapter: PreviousAddressAdapter
    lateinit var googleLocationAdapter: AddressSuggestionAdapter

    /**
     * Backing list handed to previousLocationAdapter by reference. It is filled asynchronously
     * from geoApi.userLocations in onCreate, after which the adapter is notified.
     */
    private val previousLocations = ArrayList<BccAddress>()

    /**
     * The active field. showAddressList sets DROP_OFF, showAddressError sets PICKUP, and the
     * pin-on-map launchers set it too. presenterCallback, onPreviousItemClick and
     * selectCuratedLocation read it to route a picked address.
     */
    var addressSelect: AddressSelect? = null

    /**
     * Source of the latest pick from the previous-address list: location_on, airport,
     * saved_address, history or manual_entry. It is set in onPreviousItemClick.
     */
    var lastSource: String = "manual_entry"
        private set

    /**
     * When true, onCreate hides the back arrow and onResume hides the saved-address rows.
     */
    var inputLocked: Boolean = false
    var fromHome: Boolean = false

    var autoSelectEnabled = true
        private set

    var currentLocationAddress: BccAddress? = null

    /**
     * Set false once a destination is placed or the field is cleared of focus. AddressTextWatcher
     * sets it true again when the destination field is typed into while focused.
     */
    var destinationFocused = true

    @Inject
    lateinit var geoApi: GeoApi

    /**
     * Holds only the latest message given to onError2, which replaces the contents rather than
     * appending.
     */
    private val statusMessage = StringBuilder()

    var viewportBounds: LatLngBounds? = null

    /**
     * Starts at DefaultLocation.latLng. It biases pickup suggestions and is the fallback bias for
     * drop-off suggestions when there is no pickup. submitSelection sets it to the pickup's
     * position, and onSaveInstanceState saves it.
     */
    var lastLatLng: LatLng? = DefaultLocation.latLng

    lateinit var presenter: GetAddressPresenter

    /**
     * A single span string reused as the Done menu title. onCreateOptionsMenu colours it gray, and
     * onPrepareOptionsMenu recolours it on every invalidateOptionsMenu.
     */
    var titleSpan = SpannableString("Done")

    lateinit var binding: GetAddressBinding
    lateinit var inputBarBinding: InputBarBinding

    /**
     * The place-details task currently running, kept so onPlaceDetailsTimeout can cancel it.
     */
    private var placesTask: GooglePlacesTask? = null

    /**
     * True when the pickup came from pin-on-map. It decides whether the pickup pin button returns
     * when the field loses focus, and submitSelection copies it to isPinOnMap. dropPinned plays
     * the same role for the drop-off.
     */
    var pickupPinned = false

    var dropPinned = false

    /**
     * Handles presenter address lookups. onActivityResult also sends pin-on-map results here,
     * wrapped in a V2ResponseModel, so both routes pass through the same serviceability check and
     * the same advance-to-next-field logic.
     */
    val presenterCallback = object : AddressSearchCallback {
        override fun onSuccess(view: GetAddressView, v2Response: V2ResponseModel<BccAddress>) {

            // Only a pickup in a suburb flagged not serviceable is stopped. A null result, a null
            // suburb or a null flag makes the comparison false, so that address is accepted. A
            // non-serviceable drop-off is also accepted.
            if (v2Response.result?.suburb?.isServiceable == false && addressSelect == AddressSelect.PICKUP
            ) {
                ErrorDialog.createYesNoDialog(
                    R.drawable.illust_driver,
                    getString(R.string.info_title_app_bookings_unavailable),
                    getString(R.string.error_suburb_not_serviceable),
                    {
                        // On Positive button click
                        val nspPhoneNumber = v2Response.result?.suburb?.nspPhone ?: return@createYesNoDialog
                        callPhone(nspPhoneNumber)
                    },
                    {
                        // On Negative button click
                    }
                ).showIn(this@GetAddressActivity)
            }
            else {
                view.onAddressChosen(addressSelect, v2Response.result)

                // If the booking is still incomplete, focus moves to the other field: after a
                // drop-off the pickup field opens, and after a pickup the drop-off field opens.
                // When both ends are set, isSearchEnabled has already submitted and finished the
                // screen, so nothing moves.
                if (addressSelect == AddressSelect.PICKUP || addressSelect == AddressSelect.DROP_OFF) {
                    if (!view.isSearchEnabled()) {
                        if (addressSelect == AddressSelect.DROP_OFF) {
                            view.showAddressError()
                        } else if (addressSelect == AddressSelect.PICKUP) {
                            view.showAddressList()
                        }
                    }
                }
            }
        }

        override fun onError(view: GetAddressView, v2Response: V2ResponseModel<BccAddress>) {
            // The server's message is shown under the location error title.
            view.showError(R.string.location_error_title, v2Response.message)
        }

    }

    /**
     * Runs the place-details timeout. requestPlaceDetails posts it, and onResult and onPause
     * remove it.
     */
    private val handler = Handler()
    private val timeoutRunnable = Runnable { onPlaceDetailsTimeout(this) }

    /**
     * Reverse geocodes the device location, or the default one, and stores the result only on
     * success. Until that answer arrives, tapping the current-location row has no effect.
     */
    private fun reverseGeocodeCurrentLocation() {
        val location = LocationService.INSTANCE.getLocationOrDefault()
        geoApi.reverseGeocode(location.latitude, location.longitude) { apiResponse ->
            if (apiResponse is RestApiOKResponse) {
                currentLocationAddress = apiResponse.response?.result
            }
        }
    }

    /**
     * Returns the newest drop-off, or null when none has been added.
     */
    fun getLastAddress(): BccAddress? {
        return addedAddresses.lastOrNull()
    }

    /**
     * Builds a JSON array of strings by quoting each element's string form. For example,
     * [locality, political] becomes ["locality","political"] and an empty list becomes []. A null
     * list throws at the non-null assertion.
     */
    private fun toJsonArray(list: List<*>?): String {
        var prettyList = "["
        for (i in list!!.indices) {
            prettyList += "\"" + list[i]
            prettyList += if (i != list.size - 1) "\"," else "\""
        }

        prettyList += "]"

        return prettyList
    }

    /**
     * Wires up the input bar. Taps and touches switch the active field, and focus changes show or
     * hide the pin buttons. The touch handlers return false so the field still handles the touch
     * itself and takes focus.
     */
    private fun bindClickListeners() {
        inputBarBinding.destinationContainer.setOnClickListener { onDropOffSearchClick(it) }

        inputBarBinding.pickupContainer.setOnClickListener { onPickupSearchClick(it) }

        inputBarBinding.destinationInput.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus: Boolean -> onDestinationFocusChanged(view, hasFocus) }

        inputBarBinding.destinationInput.setOnTouchListener { view, motionEvent
            ->
            onDestinationTouch(view, motionEvent)
        }

        inputBarBinding.pickupInput.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onPickupFocusChanged(view, hasFocus) }

        inputBarBinding.pickupInput.setOnTouchListener { view, motionEvent -> onPickupTouch(view, motionEvent) }
    }

    private fun onDropOffSearchClick(v: View) {
        // The keyboard opens 200 ms later, after showAddressList has moved focus to the
        // destination field. showKeyboard acts only on a focused view, so it must wait for that.
        DelayUtils.runDelayed(200L) {
            showKeyboard()
        }
        showAddressList()
    }

    private fun onPickupSearchClick(v: View) {
        DelayUtils.runDelayed(200L) {
            showKeyboard()
        }
        // Switches the screen to pickup mode and focuses the pickup field. The delayed keyboard
        // then opens on that field.
        showAddressError()
    }

    private fun onDestinationFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // When the destination text is empty, the list returns to the previous-address rows so
            // no stale suggestions stay on screen.
            if (inputBarBinding.destinationInput.text.isEmpty() && binding.addressList.adapter != previousLocationAdapter) {
                binding.addressList.adapter = previousLocationAdapter
            }
            // The pin button is hidden while the field is being edited. It comes back when focus
            // leaves only if the drop-off was pinned.
            inputBarBinding.destinationPinButton.visibility = View.GONE
        } else if (dropPinned) {
            inputBarBinding.destinationPinButton.visibility = View.VISIBLE
        }
    }

    /**
     * Touching the destination field puts the screen into drop-off mode. Returning false lets the
     * field still handle the touch.
     */
    private fun onDestinationTouch(v: View, event: MotionEvent?): Boolean {
        showAddressList()
        return false
    }

    private fun onPickupFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            inputBarBinding.pickupPinButton.visibility = View.GONE
        } else if (pickupPinned) {
            inputBarBinding.pickupPinButton.visibility = View.VISIBLE
        } else return
    }

    /**
     * Touching the pickup field puts the screen into pickup mode. Returning false lets the field
     * still handle the touch.
     */
    private fun onPickupTouch(v: View, event: MotionEvent?): Boolean {
        showAddressError()
        return false
    }

    /**
     * Starts a GooglePlacesTask with the JSON built by fetchPlaceAndReturn and arms a 10 second
     * timeout. onResult removes the timeout when the task reports back. Without a network, only a
     * message is shown and no task starts.
     */
    private fun requestPlaceDetails(jsonObj: String) {
        if (isNetworkAvailable()) {
                placesTask = GooglePlacesTask(this, this)
                placesTask!!.execute(jsonObj)
                handler.postDelayed(timeoutRunnable, 10000)
        } else {
            dialogHelper.showMessage(
                tag,
                "Unable to places details.", null)
        }
    }

    /**
     * Fires 10 s after requestPlaceDetails unless onResult or onPause removed it first. It hides
     * the progress dialog and cancels the task only if the task is still running.
     */
    private fun onPlaceDetailsTimeout(activity: GetAddressActivity) {
        activity.dialogHelper.dismissProgress()

        activity.placesTask?.let { task ->
            // Check if the task is still running
            if (task.status == AsyncTask.Status.RUNNING) {
                // Cancel the task if it is still running
                task.cancel(true)
            }
        }
    }

    /**
     * Runs when the pickup text is cleared. It drops the pickup and its pin flag, resets the
     * static pickup tags, and refreshes the menu so Done turns gray.
     */
    private fun clearPickupAddress(activity: GetAddressActivity) {
        activity.pickupAddress = null
        activity.pickupPinned = false
        CenteredHomeScreen.pickupName = ""
        CenteredHomeScreen.pickupName = "location_on"
        CenteredHomeScreen.bookingReference = "location_on"
        activity.invalidateOptionsMenu()
    }

    /**
     * Clearing the destination removes every added drop-off, not just the newest, and resets the
     * static drop-off tags.
     */
    private fun clearDropOffAddress(activity: GetAddressActivity) {
        CenteredHomeScreen.dropOffName = ""
        CenteredHomeScreen.bookingId = ""
        activity.addedAddresses.clear()
        activity.dropPinned = false
        activity.invalidateOptionsMenu()
    }

    /**
     * The multi-stop screen receives the pickup first (which may be null), then every drop-off in
     * order. Its result comes back under MULTI_STOPS in onActivityResult.
     */
    private fun openMultiStops(view: Activity, it: View) {
        val addresses: MutableList<BccAddress?> = ArrayList()
        addresses.add(pickupAddress)
        addresses.addAll(addedAddresses)
        ExtraStopsHelper.start(this, addresses)
    }

    /**
     * Does nothing when there is no pickup. Otherwise it logs the event and opens PinOnMapActivity
     * centred on the pickup with type PICKUP. It also sets addressSelect so the returned address
     * is routed as a pickup.
     */
    private fun openPinOnMapPickup(view: Activity, it: View) {
        pickupAddress?.let { address ->
            val tracker = AnalyticsTracker()
            tracker.putEventProperty("pickup", "address_type", AnalyticsTracker.pinOnMapEvent)
            tracker.putEventProperty("address_selection", "source", AnalyticsTracker.pinOnMapEvent)
            AnalyticsTracker.logEvent(
                AnalyticsTracker.pinOnMapEvent,
                tracker.eventProperties(AnalyticsTracker.pinOnMapEvent)
            )
            val intentMapOnPin = Intent(this, PinOnMapActivity::class.java)
            val extras = Bundle()
            extras.putDouble("ORIGIN_LATITUDE", address.geoPoint.latitude.toDouble())
            extras.putDouble("ORIGIN_LONGITUDE", address.geoPoint.longitude.toDouble())
            extras.putParcelable("ADDRESS_TYPE", Parcels.wrap(AddressSelect.PICKUP))
            intentMapOnPin.putExtras(extras)
            addressSelect = AddressSelect.PICKUP

            startActivityForResult(intentMapOnPin, RequestCode.MAP_ON_PIN_ACTIVITY.value)
        }
    }

    /**
     * Works like the pickup version, but starts from the newest drop-off and marks the type
     * DROP_OFF. Nothing happens when no drop-off exists.
     */
    private fun openPinOnMapDropOff(view: Activity, it: View) {
        getLastAddress()?.let { address ->
            val tracker = AnalyticsTracker()
            tracker.putEventProperty("destination", "address_type", AnalyticsTracker.pinOnMapEvent)
            tracker.putEventProperty("address_selection", "source", AnalyticsTracker.pinOnMapEvent)
            AnalyticsTracker.logEvent(AnalyticsTracker.pinOnMapEvent, tracker.eventProperties(AnalyticsTracker.pinOnMapEvent))
            val intentMapOnPin = Intent(this, PinOnMapActivity::class.java)
            val extras = Bundle()
            extras.putDouble("ORIGIN_LATITUDE", address.geoPoint.latitude.toDouble())
            extras.putDouble("ORIGIN_LONGITUDE", address.geoPoint.longitude.toDouble())
            extras.putParcelable("ADDRESS_TYPE", Parcels.wrap(AddressSelect.DROP_OFF))
            intentMapOnPin.putExtras(extras)
            addressSelect = AddressSelect.DROP_OFF

            startActivityForResult(intentMapOnPin, RequestCode.MAP_ON_PIN_ACTIVITY.value)
        }
    }

    /**
     * Handles a tap on a row of the previous-address list. A row pick clears the active field's
     * pin flag and button, because the address no longer comes from the map.
     */
    private fun onPreviousItemClick(view: View?) {
        when (addressSelect) {
            AddressSelect.PICKUP -> {
                inputBarBinding.pickupPinButton.visibility = View.GONE
                pickupPinned = false
            }
            AddressSelect.DROP_OFF -> {
                inputBarBinding.destinationPinButton.visibility = View.GONE
                dropPinned = false
            }
            else -> {
            }
        }
        // The tapped view must be a row currently bound in addressList, and its view type selects
        // the branch below.
        val childViewHolder = binding.addressList.getChildViewHolder(view!!)
        val type = childViewHolder.itemViewType
        // Item types: 0 current location, 1 airport, 2 home, 3 work, 4 history, 5 place suggestion
        if (type == 0) {
            lastSource = "location_on"

            // Tags build up as a comma-separated list. An empty pickupName becomes "map_pin", and
            // "history" becomes "history,map_pin". A value that already holds map_pin gains
            // nothing more.
            if (CenteredHomeScreen.pickupName.isEmpty()) {
                CenteredHomeScreen.pickupName += "map_pin"
                CenteredHomeScreen.bookingReference = "map_pin"
            } else if (!CenteredHomeScreen.pickupName.contains("map_pin")) {
                CenteredHomeScreen.pickupName += ",map_pin"
                CenteredHomeScreen.bookingReference = "map_pin"
            }
            // Applies currentLocationAddress to the active field. If the reverse geocode from
            // onCreate has not returned yet, nothing happens.
            updateLocationOnFocus()
        } else if (type == 1) {
            lastSource = "airport"
            AnalyticsTracker().trackAddressSource("airport", AnalyticsTracker.destinationEvent)
            if (CenteredHomeScreen.dropOffName.isEmpty()) {
                CenteredHomeScreen.dropOffName = CenteredHomeScreen.dropOffName + "airport"
            } else {
                CenteredHomeScreen.dropOffName = CenteredHomeScreen.dropOffName + ",airport"
            }
            CenteredHomeScreen.bookingId = "airport"
            // The airport screen opens only when a pickup exists. Otherwise only the tags and
            // lastSource change.
            openAirportPicker()
        } else if (type == 2) {
            lastSource = "saved_address"
            showSavedAddressHome()
        } else if (type == 3) {
            lastSource = "saved_address"
            showSavedAddressWork()
        } else if (type == 4) {
            lastSource = "history"
            // The row's adapter position selects the history entry. A null entry is ignored.
            val position = binding.addressList.getChildAdapterPosition(view)
            val address = previousLocationAdapter.getPreviousAddress(position)
            if (address != null) {
                applySelectedAddress(address)
                // Called for its side effect: if both ends are now set, the selection is submitted
                // and the screen finishes.
                isSearchEnabled()

                when (addressSelect) {
                    AddressSelect.PICKUP -> {
                        AnalyticsTracker().trackAddressSource("history", AnalyticsTracker.pickupEvent)
                        CenteredHomeScreen.pickupName = if (CenteredHomeScreen.pickupName.isEmpty()) CenteredHomeScreen.pickupName + "history" else CenteredHomeScreen.pickupName + ",history"
                        CenteredHomeScreen.bookingReference = "history"
                    }
                    AddressSelect.DROP_OFF -> {
                        AnalyticsTracker().trackAddressSource("history", AnalyticsTracker.destinationEvent)
                        CenteredHomeScreen.dropOffName = if (CenteredHomeScreen.dropOffName.isEmpty()) CenteredHomeScreen.dropOffName + "history" else CenteredHomeScreen.dropOffName + ",history"
                        CenteredHomeScreen.bookingId = "history"
                    }
                    else -> {
                    }
                }

            }
        } else if (type == 5) {
            lastSource = "manual_entry"
            // -1 means the view is no longer bound to an adapter position, so the tap is ignored.
            val index = binding.addressList.getChildAdapterPosition(view)
            if (index != -1) {
                val p = previousLocationAdapter.getPlace(index)
                if (p != null) {
                    // Starts two lookups for the same place id. The presenter resolves an address
                    // and returns it through presenterCallback. fetchPlaceAndReturn gets the
                    // details from the Places SDK and posts them through GooglePlacesTask.
                    presenter.fetchAddressForPlace(
                        addressSelect, p.id, null, addressSelect == AddressSelect.PICKUP, null,
                        presenterCallback
                    )

                    fetchPlaceAndReturn(
                        getOrCreatePlacesClient(),
                        p.id, addressSelect == AddressSelect.PICKUP, null)

                    // The place id is written onto the pickup that exists at this moment. The
                    // presenter callback may later replace pickupAddress with a new object.
                    if (addressSelect == AddressSelect.PICKUP && pickupAddress != null)
                        pickupAddress!!.placeid = p.id
                    isSearchEnabled()
                }
            }
        }
    }

    /**
     * Uses the saved home address when there is one. Otherwise it opens autocomplete under
     * ADD_HOME, whose result onActivityResult saves as home. showSavedAddressWork does the same
     * for work.
     */
    private fun showSavedAddressHome() {
            val previousAddressPoint = previousLocationAdapter.getHomeAddress()
            if (previousAddressPoint != null) {
                applySelectedAddress(previousAddressPoint)
                isSearchEnabled()
            } else {
                startPlaceAutocomplete(RequestCode.ADD_HOME.value)
            }
    }

    private fun showSavedAddressWork() {
            val previousAddressPoint = previousLocationAdapter.getWorkAddress()
            if (previousAddressPoint != null) {
                applySelectedAddress(previousAddressPoint)
                isSearchEnabled()
            } else {
                startPlaceAutocomplete(RequestCode.ADD_WORK.value)
            }
    }

    /**
     * Pickup tags change only when the pickup field has focus. For example, an empty pickupName
     * becomes "location_on" and "history" becomes "history,location_on".
     */
    private fun updateLocationOnFocus() {
        if (inputBarBinding.pickupInput.hasFocus()) {
            if (CenteredHomeScreen.pickupName.isEmpty()) {
                AnalyticsTracker().trackAddressSource("location_on", AnalyticsTracker.pickupEvent)
                CenteredHomeScreen.pickupName += "location_on"
            } else {
                AnalyticsTracker().trackAddressSource("location_on", AnalyticsTracker.destinationEvent)
                CenteredHomeScreen.pickupName += ",location_on"
            }
            CenteredHomeScreen.bookingReference = "location_on"
        }

        currentLocationAddress?.let {
            applySelectedAddress(it)
            isSearchEnabled()
        }
    }

    /**
     * The branch is chosen by comparing the action bar title text, so it relies on
     * updateActionBarTitle having set the title for the active field. Any other title counts as
     * pickup. After a pickup with no drop-off yet, the screen moves to drop-off mode.
     */
    private fun applySelectedAddress(bccAddress: BccAddress) {
        // If we are on drop off screen then add address to list of added address
        if (supportActionBar!!.title == getString(R.string.act_place_search_destination)) {
            setDestinationAddress(bccAddress)
        } else {
            setPickupDetails(bccAddress)
            if (getLastAddress() == null) {
                showAddressList()
            }
        }
    }

    /**
     * A non-null address is appended and shown by its place name, or else by the suburb string of
     * the newest drop-off. A null address clears every drop-off and the text. Either way the caret
     * moves to the end and the menu is refreshed.
     */
    open fun setDestinationAddress(bccAddress: BccAddress?) {
        // If we are on drop off screen then add address to list of added address and then retrieve the last set
        if (bccAddress != null) {
            addedAddresses.add(bccAddress)
            if (bccAddress.place != null &&
                bccAddress.place!!.name != null &&
                bccAddress.place!!.name!!.isNotEmpty()
            ) {
                inputBarBinding.destinationInput.setText(bccAddress.place!!.name)
            } else {
                inputBarBinding.destinationInput.setText(getLastAddress()?.toSuburbAddressString())
            }
            destinationFocused = false
            invalidateOptionsMenu()
        } else {
            addedAddresses.clear()
            inputBarBinding.destinationInput.setText("")
        }
        inputBarBinding.destinationInput.dismissDropDown()
        inputBarBinding.destinationInput.setSelection(inputBarBinding.destinationInput.text.length) // Start typing address from the selection
        invalidateOptionsMenu()
    }

    /**
     * Finds home and work by name, ignoring case, and takes the last match. For names home, Work,
     * HOME, the home slot gets the HOME entry. When nothing matches, null is passed, which empties
     * that slot in the adapter.
     */
    open fun showSavedAddresses(addressPoints: List<BccAddress>) {
        binding.savedAddressesHeader.visibility = View.VISIBLE
        // If more than one home is found get last one
        val home = addressPoints.lastOrNull {
            it.name.equals(
                SavedAddressType.HOME.value,
                true
            )
        }
        saveAddressPoint(home, AddressSelect.HOME)
        val work = addressPoints.lastOrNull {
            it.name.equals(
                SavedAddressType.WORK.value,
                true
            )
        }
        saveAddressPoint(work, AddressSelect.WORK)
        previousLocationAdapter.notifyDataSetChanged()
    }

    /**
     * Asks for call permission first. The ACTION_CALL intent starts only if permission is granted,
     * and it dials the number directly.
     */
    fun callPhone(phoneNumber: String) {
        CallPermissionHelper.instance.requestCallPermission(this
        ) { granted ->
            if (granted) {
                val callIntent = Intent(Intent.ACTION_CALL)
                callIntent.data = Uri.parse("tel:$phoneNumber")
                startActivity(callIntent)
            }
        }
    }

    /**
     * Requests every Place field. The argument is used as the request code (ADD_HOME or ADD_WORK),
     * which onActivityResult matches.
     */
    fun startPlaceAutocomplete(resultCode: Int) {
        // Set the fields to specify which types of place data to return.
        val fields = mutableListOf(*Place.Field.values())
        // Start the autocomplete intent.
        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.OVERLAY, fields
        ).build(this)
        startActivityForResult(intent, resultCode)
    }

    /**
     * Opens CuratedLocationActivity with the candidate addresses. The list is cast to
     * Serializable, so a list type that does not implement it throws ClassCastException. The
     * choice comes back under CURATED_LOCATION.
     */
    @JvmSuppressWildcards(false) // Java callers pass a List<? extends Address>
    open fun showObleVio(addresses: List<Address>, subDisplayName: String, zoneName: String) {
        val intent = Intent(this, CuratedLocationActivity::class.java)
        intent.putExtra("addresses", addresses as Serializable)
        intent.putExtra("sub_display_name", subDisplayName)
        intent.putExtra("zone_description", zoneName)
        startActivityForResult(intent, RequestCode.CURATED_LOCATION.value)
    }

    /**
     * Shows the soft keyboard for whatever view has focus. With nothing focused it does nothing,
     * which is why callers delay it.
     */
    open fun showKeyboard() {
        val focusedView = currentFocus
        if (focusedView != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(focusedView, InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * The order of steps matters. Bindings must exist before any listener is attached. The list
     * adapter exists before saved state and intent extras are read, and updateActionBarTitle uses
     * the addressSelect those steps left behind. setupGoogleAdapter must run before any search
     * text arrives, because onSearchTextChanged uses googleLocationAdapter.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = GetAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tags the root view for the analytics tracker with the "fs-unmask" class.
        AnalyticsTracker.setViewClasses(mapOf(binding.root to "fs-unmask"))
        inputBarBinding = InputBarBinding.bind(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = "Back"
        AnalyticsTracker.trackScreen(this, "address_selection")

        // Clear pickup address text
        inputBarBinding.pickupInput.setClearTextListener {
            clearPickupAddress(this)
        }

        // Add event handler to clear button for pick up address
        inputBarBinding.pickupClearButton.contentDescription = "Clear pick up address, button"
        inputBarBinding.pickupInput.setClearIconListener(inputBarBinding.pickupClearButton)

        // Clear drop off address text
        inputBarBinding.destinationInput.setClearTextListener {
            clearDropOffAddress(this)
        }

        // Add event handler to clear button for drop off address
        inputBarBinding.destinationClearButton.contentDescription = "Clear destination address, button"
        inputBarBinding.destinationInput.setClearIconListener(inputBarBinding.destinationClearButton)

        // Open multiple stops
        inputBarBinding.multiStopsButton.setOnClickListener {
            openMultiStops(this, it)
        }

        // Hide pin
        inputBarBinding.pickupPinButton.visibility = View.GONE
        // Open pin on map pick up
        inputBarBinding.pickupPinButton.setOnClickListener {
            openPinOnMapPickup(this, it)
        }

        // Hide pin
        inputBarBinding.destinationPinButton.visibility = View.GONE
        // Open pin on map drop off
        inputBarBinding.destinationPinButton.setOnClickListener {
            openPinOnMapDropOff(this, it)
        }

        // Hide keyboard when the list is flung
        binding.addressList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    hideKeyboard()
                }
            }
        })

        // Set recycle view
        binding.addressList.setHasFixedSize(true)
        binding.addressList.layoutManager = LinearLayoutManager(this)
        binding.addressList.addItemDecoration(
            DividerItemDecoration(
                applicationContext,
                null,
                R.drawable.divider_places_recyclerview
            )
        )

        // Set initial adapter
        previousLocationAdapter = PreviousAddressAdapter(
            this,
            previousLocations
        ) { onPreviousItemClick(it) }
        // The previous-address adapter is shown first. onSearchTextChanged swaps it for
        // suggestions only when there is text in a focused field.
        binding.addressList.adapter = previousLocationAdapter

        SavedStateRestorer.restore(this, savedInstanceState)

        presenter = GetAddressPresenterImpl(this, apiService)

        IntentExtrasReader.read(this)
        updateActionBarTitle(addressSelect)
        // The suggestions list and the fields' search watchers, biased around the point just read.
        GetAddressSetupKt.setupGoogleAdapter(this)
        // The list is emptied and then filled when the call returns. A successful response whose
        // body or list is null throws at the non-null assertions.
        previousLocations.clear()
        geoApi.userLocations { apiResponse ->
            if (apiResponse is RestApiOKResponse) {
                previousLocations.addAll(apiResponse.response!!.previousLocations!!)
                previousLocationAdapter.notifyDataSetChanged()
            }
        }

        geoApi.userAddressPoints { apiResponse ->
            if (apiResponse is RestApiOKResponse) {
                // Saved home and work addresses arrive separately from history and fill the
                // adapter's home and work slots.
                showSavedAddresses(apiResponse.response!!)
            }
        }

        // Show back button on toolbar unless input is locked
        supportActionBar!!.setDisplayHomeAsUpEnabled(!inputLocked)

        bindClickListeners()
        // Starts resolving the current location early, so the current-location row has an address
        // by the time it is tapped.
        reverseGeocodeCurrentLocation()

    }

    /**
     * The Done title starts gray. onPrepareOptionsMenu recolours it once a pickup exists.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.add, menu)
        titleSpan.setSpan(ForegroundColorSpan(Color.LTGRAY), 0, titleSpan.length, 0)
        menu.findItem(R.id.action_add).title = titleSpan

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this view from the presenter once the activity is destroyed.
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Done submits only when the pickup has a non-empty suburb string. Otherwise the tap is
        // consumed and the screen stays open.
        return if (id == R.id.action_add) {
            if (pickupAddress != null && pickupAddress!!
                    .toSuburbAddressString().isNotEmpty()
            ) {
                submitSelection()
                true
            } else {
                // Leave address bar open
                true
            }
        } else super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Removes the pending timeout so it cannot fire while the screen is paused. A running task
        // is not cancelled here.
        handler.removeCallbacks(timeoutRunnable)
        hideKeyboard()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Uses the same test as onOptionsItemSelected, so the colour tells the user whether Done
        // will submit. Every invalidateOptionsMenu call runs this again.
        if (pickupAddress != null && pickupAddress!!.toSuburbAddressString().isNotEmpty()) {
            titleSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.primaryConfigColor)),
                0,
                titleSpan.length,
                0
            )
        } else {
            titleSpan.setSpan(ForegroundColorSpan(Color.LTGRAY), 0, titleSpan.length, 0)
        }
        menu.findItem(R.id.action_add).title = titleSpan
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()

        // Saved-address rows are hidden while input is locked.
        previousLocationAdapter.setShowSavedAddresses(!inputLocked)
        AnalyticsTracker.trackScreen(this, AnalyticsTracker.addressSearchScreen)
    }

    /**
     * Saves the active field, the bias point, the newest drop-off and the pickup. Only the newest
     * drop-off is saved, and only when one exists; the pickup is wrapped even when it is null.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Persist relevant data points now
        savedInstanceState.putSerializable(ExtraKeys.ADDRESS_CHOICE_OPTION.key, addressSelect)
        savedInstanceState.putParcelable(ExtraKeys.ADDRESS_LAT_LNG.key, lastLatLng)

        if (getLastAddress() != null) {
            savedInstanceState.putParcelable(
                ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key,
                Parcels.wrap(getLastAddress())
            )
        }
        savedInstanceState.putParcelable(ExtraKeys.FROM_PICKUP.key, Parcels.wrap(pickupAddress))
    }

    /**
     * Puts the screen into drop-off mode: title, list rows, addressSelect and the session tracker.
     * It then reruns the search for the current destination text, before requestFocus. If the
     * field was not focused, that search call falls back to the previous-address list.
     */
    override fun showAddressList() {
        // Mark search as destination address
        val select = AddressSelect.DROP_OFF
        updateActionBarTitle(select)
        addressSelect = select
        sessionTracker.addressSelect = select
        onSearchTextChanged(
            inputBarBinding.destinationInput, addressSelect!!, inputBarBinding.destinationInput.text
                .toString()
        )

        // Make search edittext box receive focus
        inputBarBinding.destinationInput.requestFocus()
    }

    /**
     * Mirrors showAddressList for pickup mode: title, current-location row, addressSelect, session
     * tracker, list refresh for the pickup text, and then focus.
     */
    override fun showAddressError() {
        // Mark search as pick up address
        val select = AddressSelect.PICKUP
        updateActionBarTitle(select)
        addressSelect = select
        sessionTracker.addressSelect = select
        onSearchTextChanged(
            inputBarBinding.pickupInput, addressSelect!!, inputBarBinding.pickupInput
                .text.toString()
        )

        // Make search edittext box receive focus
        inputBarBinding.pickupInput.requestFocus()
    }

    /**
     * Requires a non-null pickup, which its callers check first. It returns the newest drop-off
     * and the pickup, stores the pickup in BookingState as not yet confirmed, and finishes the
     * screen.
     */
    open fun submitSelection() {
        // Carry the pin-on-map flags with the selected addresses
        val returnIntent = Intent()
        getLastAddress()?.isPinOnMap = dropPinned
        pickupAddress?.isPinOnMap = pickupPinned

        getLastAddress()?.let {
            returnIntent.putExtra(ExtraKeys.DESTINATION_PANEL_DESTINATION_ADDRESS.key, Parcels.wrap(it))
        }

        returnIntent.putExtra(ExtraKeys.FROM_PICKUP.key, Parcels.wrap(pickupAddress))

        // The submitted pickup becomes the bias point, and it is saved if the activity outlives
        // this call.
        lastLatLng = LatLng(
            pickupAddress!!.geoPoint.latitude.toDouble(),
            pickupAddress!!.geoPoint.longitude.toDouble()
        )

        bookingState.setPickupAddress(pickupAddress)
        bookingState.setAddressConfirmed(false)
        setResult(Activity.RESULT_OK, returnIntent)
        supportFinishAfterTransition()
    }

    /**
     * Sets the pickup and shows its place name, or else its suburb string. It then moves the caret
     * to the end and refreshes Done.
     */
    open fun setPickupDetails(address: BccAddress) {
        pickupAddress = address
        if (address.place?.name != null && address.place?.name!!.isNotEmpty()) {
            inputBarBinding.pickupInput.setText(address.place?.name)
        } else {
            inputBarBinding.pickupInput.setText(pickupAddress!!.toSuburbAddressString())
        }
        inputBarBinding.pickupInput.dismissDropDown()
        inputBarBinding.pickupInput.setSelection(inputBarBinding.pickupInput.text.length) // Start typing address from the selection

        invalidateOptionsMenu()
    }

    /**
     * Reverse geocodes the curated point and marks the result as curated with its display name, so
     * onAddressChosen shows that name. It then advances to the other field like presenterCallback
     * does. The feedback request is sent after every response, including failures, and its reply
     * is ignored.
     */
    open fun selectCuratedLocation(address: Address) {
        // Do reverse geocode with lat/lng
        geoApi.reverseGeocode(address.latitude, address.longitude) { response ->
            if (response is RestApiOKResponse) {
                response.response?.result?.let {
                    it.isCuratedLocation = true
                    it.curatedLocationDisplay = address.displayName
                    onAddressChosen(addressSelect, it)
                    if (addressSelect == AddressSelect.PICKUP || addressSelect == AddressSelect.DROP_OFF) {
                        if (!isSearchEnabled()) {
                            if (addressSelect == AddressSelect.DROP_OFF) {
                                showAddressError()
                            } else if (addressSelect == AddressSelect.PICKUP) {
                                showAddressList()
                            }
                        }
                    }
                }
            }

            geoApi.feedbackCuratedLocation(
                FeedbackCuratedLocationRequest(address.zoneId, address.locationAddressId)
            ) { }
        }
    }

    /**
     * Opens the airport screen with the pickup. Without a pickup, nothing happens.
     */
    open fun openAirportPicker() {
        pickupAddress?.let {
            val intent = Intent(this, GetAirportAddressActivity::class.java)
            intent.putExtra(ExtraKeys.FROM_PICKUP.key, Parcels.wrap(it))
            startActivityForResult(intent, RequestCode.AIRPORT_ACTIVITY.value)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled child screen leaves everything
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.ADD_WORK.value) {
                // A missing extra or missing data unwraps to null here, and in that case nothing
                // is saved.
                val newAddressData = Parcels.unwrap<BccAddress>(data?.extras?.getParcelable("ADDRESS"))
                // Update the view
                if (newAddressData != null) {
                    onAddressChosen(AddressSelect.WORK, newAddressData)
                }
            } else if (requestCode == RequestCode.ADD_HOME.value) {
                    val newAddressData = Parcels.unwrap<BccAddress>(data?.extras?.getParcelable("ADDRESS"))
                if (newAddressData != null) {
                    onAddressChosen(AddressSelect.HOME, newAddressData)
                }
            } else if (requestCode == RequestCode.AIRPORT_ACTIVITY.value) {
                // The airport choice becomes the newest drop-off. The Done title is refreshed, and
                // the selection submits if a pickup with a suburb exists.
                val airportAddress = Parcels.unwrap<BccAddress>(data?.getParcelableExtra(ExtraKeys.MENU_AIRPORT_ADDRESS_DATA.key))
                if (airportAddress != null) {
                    addedAddresses.add(airportAddress)
                    setDestinationAddress(airportAddress)
                    refreshState()
                    isSearchEnabled()
                }
            } else if (requestCode == RequestCode.MAP_ON_PIN_CONFIRM.value) {
                // Relaunches PinOnMapActivity with the extras it returned. Its next result arrives
                // under MAP_ON_PIN_ACTIVITY.
                val extraData = data!!.extras
                val mapOnPinIntent = Intent(this, PinOnMapActivity::class.java)
                mapOnPinIntent.putExtras(extraData!!)
                startActivityForResult(mapOnPinIntent, RequestCode.MAP_ON_PIN_ACTIVITY.value)
            } else if (requestCode == RequestCode.MAP_ON_PIN_ACTIVITY.value) {
                val extraData = data!!.extras
                // The address arrives under FROM_PICKUP for both types. ADDRESS_TYPE only chooses
                // which pin flag and button to set. The address itself is routed by addressSelect,
                // which was set when the pin screen opened.
                val addressType = Parcels.unwrap<AddressSelect>(extraData?.getParcelable("ADDRESS_TYPE"))
                val bccAddress = Parcels.unwrap<BccAddress>(data.getParcelableExtra(ExtraKeys.FROM_PICKUP.key))

                // When the addressType is received, mark the address as a pin selected one
                when (addressType) {
                    AddressSelect.PICKUP -> {
                        inputBarBinding.pickupPinButton.visibility = View.VISIBLE
                        AnalyticsTracker().trackAddressSource("map_pin", AnalyticsTracker.pickupEvent)
                        pickupPinned = true
                    }

                    AddressSelect.DROP_OFF -> {
                        inputBarBinding.destinationPinButton.visibility = View.VISIBLE
                        AnalyticsTracker().trackAddressSource("map_pin", AnalyticsTracker.destinationEvent)
                        dropPinned = true
                    }

                    else -> {
                    }
                }
                // Wrapped like a server reply so the pinned address goes through
                // presenterCallback's serviceability check and advance logic.
                val addressResult = V2ResponseModel<BccAddress>()
                addressResult.result = bccAddress
                presenterCallback.onSuccess(this, addressResult)

            } else if (requestCode == RequestCode.MULTI_STOPS.value) {
                if (resultCode == RESULT_OK) {
                    val result = Intent()
                    val extras = Bundle()
                    val multiStops: List<BccAddress>? = Parcels.unwrap(data?.extras?.getParcelable("ADDRESSES"))

                    // The first stop becomes the pickup, and an empty list throws
                    // NoSuchElementException. All stops are forwarded and the screen finishes
                    // directly, without going through submitSelection.
                    pickupAddress = multiStops!!.first()

                    extras.putParcelable(
                        "MULTI_STOPS",
                        Parcels.wrap(multiStops)
                    )
                    result.putExtra(ExtraKeys.FROM_PICKUP.key, Parcels.wrap(pickupAddress))

                    // Update booking state singleton
                    bookingState.setPickupAddress(pickupAddress)
                    result.putExtras(extras)
                    setResult(Activity.RESULT_OK, result)
                    supportFinishAfterTransition()
                }
            } else if (requestCode == RequestCode.CURATED_LOCATION.value) {
                val serializedAddress = data?.getSerializableExtra("selected_address") as Address
                // A latitude of exactly 0.0 is skipped, as is NaN, because every comparison with
                // NaN is false. For example, -33.86 passes and 0.0 does not.
                if (serializedAddress.latitude < 0.0 || serializedAddress.latitude > 0.0) { // Check if latitude is valid
                    selectCuratedLocation(serializedAddress)
                }
            }
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // Shows the connection error code from the Google API client in a short toast.
        Toast.makeText(
            this, "Could not connect to Google API Client: Error " + connectionResult.errorCode,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Although it reads like a query, it submits and finishes when the pickup has a suburb and a
     * drop-off exists, and then returns true. Most callers ignore the result and call it for that
     * effect.
     */
    override fun isSearchEnabled(): Boolean {
        // Submit when both pickup and drop off addresses are set
        val pickup = pickupAddress
        if (pickup != null && pickup.suburb != null && getLastAddress() != null) {
            submitSelection()
            return true
        }
        return false
    }

    override fun onError2(msg: String) {
        // Locks on the activity so concurrent calls cannot interleave the clear and the append.
        synchronized(this) {
            // Clear any existing message
            statusMessage.setLength(0)

            // Add the new message
            statusMessage.append(msg)
        }
    }

    /**
     * Decides what the list shows for a field's text. Non-empty text in a focused field switches
     * to suggestions and starts a search. Empty text, or an unfocused field, restores the
     * previous-address list.
     */
    open fun onSearchTextChanged(view: ClearableEditText?, addressType: AddressSelect, s: String) {
        val searchText = StringBuilder()

        searchText.append(s)
        // Typing either fixed string flips the test mode setting, relaunches Splash in a new task
        // and ends the process, so nothing after this runs.
        if ("13222713" == searchText.toString() || "showmethemoney" == searchText.toString()) {
            AppSettings.getInstance().isTestMode = !AppSettings.getInstance().isTestMode
            val i = Intent(this, Splash::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
            Runtime.getRuntime().exit(0)
            return
        }

        if (searchText.isNotEmpty()) {
            // Load adapter if not already loaded and is a suggestion list view
            if (view!!.isFocused) {
                if (binding.addressList.adapter != googleLocationAdapter) {
                    // The address type is set only when the suggestion adapter is swapped in, not
                    // on every keystroke.
                    googleLocationAdapter.setAddressType(addressType)
                    binding.addressList.adapter = googleLocationAdapter
                }
                // Pickup suggestions are biased around lastLatLng. Drop-off suggestions are biased
                // around the pickup's position, or lastLatLng when there is no pickup.
                val address = when (addressType) {
                    AddressSelect.PICKUP -> {
                        lastLatLng
                    }
                    else -> {
                        pickupAddress?.let {
                            LatLng(it.geoPoint.latitude.toDouble(), it.geoPoint.longitude.toDouble())
                        } ?: lastLatLng
                    }
                }
                // lastLatLng starts non-null. The non-null assertion throws only if it was set to
                // null elsewhere.
                googleLocationAdapter.search(s, address!!)
                return
            }
        }

        // Check if the adapter is set to previous locations
        if (binding.addressList.adapter != previousLocationAdapter) {
            binding.addressList.adapter = previousLocationAdapter
        }
    }

    /**
     * The current-location row is enabled only while there is no pickup yet.
     */
    private fun showEmptyPreviousList() {
        if (pickupAddress == null) {
            previousLocationAdapter.setShowCurrentLocation(true)
            previousLocationAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only HOME and WORK are stored. Any other type returns without refreshing the list.
     */
    override fun saveAddressPoint(data: BccAddress?, addressType: AddressSelect?) {
        if (addressType == AddressSelect.HOME) {
            previousLocationAdapter.setHomeAddress(data)
        } else if (addressType == AddressSelect.WORK) {
            previousLocationAdapter.setWorkAddress(data)
        } else {
            return
        }
        previousLocationAdapter.notifyDataSetChanged()
    }

    override fun onResult(result: Any, asyncTask: AsyncTaskType, hasFailed: Boolean) {

        // The task has reported back, successful or not, so the timeout and the progress dialog
        // are no longer needed.
        handler.removeCallbacks(timeoutRunnable)
        dialogHelper.dismissProgress()

        when (asyncTask) {
            AsyncTaskType.GOOGLE_PLACES -> if (!hasFailed) {
                val googlePlacesResponse = result as GooglePlacesResponse
                googlePlacesResponse.toString()
            }
            else -> {
            }
        }
    }

    /**
     * Stores and displays an address by type. The text shown is the place name if it is not blank,
     * else the curated display name, else the short address. A pickup replaces the old one, and a
     * drop-off is appended. Tags are appended only when that field has focus.
     */
    override fun onAddressChosen(addressType: AddressSelect?, address: BccAddress) {
        when (addressType) {
            AddressSelect.PICKUP -> {
                pickupAddress = address
                if (address.place != null && !LibUtilities.stringIsNullOrEmptyOrBlank(address.place!!.name)) {
                    inputBarBinding.pickupInput.setText(address.place!!.name)
                } else if (address.isCuratedLocation) {
                    inputBarBinding.pickupInput.setText(address.curatedLocationDisplay)
                } else {
                    inputBarBinding.pickupInput.setText(address.toShortAddressString())
                }
                invalidateOptionsMenu()
                if (inputBarBinding.pickupInput.hasFocus()) {
                    AnalyticsTracker().trackAddressSource("manual_input", AnalyticsTracker.pickupEvent)
                    CenteredHomeScreen.pickupName += if (CenteredHomeScreen.pickupName.isEmpty()) "manual_input" else ",manual_input"
                    CenteredHomeScreen.bookingReference = "manual_input"
                }
            }
            AddressSelect.DROP_OFF -> {
                addedAddresses.add(address)
                if (address.place != null && !LibUtilities.stringIsNullOrEmptyOrBlank(address.place!!.name)) {
                    inputBarBinding.destinationInput.setText(address.place!!.name)
                } else if (address.isCuratedLocation) {
                    inputBarBinding.destinationInput.setText(address.curatedLocationDisplay)
                } else {
                    inputBarBinding.destinationInput.setText(address.toShortAddressString())
                }
                if (inputBarBinding.destinationInput.hasFocus()) {
                    AnalyticsTracker().trackAddressSource("manual_input", AnalyticsTracker.destinationEvent)
                    CenteredHomeScreen.dropOffName += if (CenteredHomeScreen.dropOffName.isEmpty()) "manual_input" else ",manual_input"
                    CenteredHomeScreen.bookingId = "manual_input"
                }
            }
            AddressSelect.WORK -> {
                if (inputBarBinding.pickupInput.hasFocus()) {
                    CenteredHomeScreen.pickupName += if (CenteredHomeScreen.pickupName.isEmpty()) "saved_address" else ",saved_address"
                    CenteredHomeScreen.bookingReference = "saved_address"
                }

                if (inputBarBinding.destinationInput.hasFocus()) {
                    CenteredHomeScreen.dropOffName += if (CenteredHomeScreen.dropOffName.isEmpty()) "saved_address" else ",saved_address"
                    CenteredHomeScreen.bookingId = "saved_address"
                }

                // The favourite is saved with the existing saved address's id. When the adapter
                // holds no work address, -1 is passed instead.
                val previousAddressPoint = previousLocationAdapter.getWorkAddress()
                if (previousAddressPoint != null) {
                    presenter.saveFavouriteAddress(
                        address,
                        getString(R.string.work), AddressSelect.WORK, previousAddressPoint.addressPointID
                    )
                } else {
                    presenter.saveFavouriteAddress(
                        address,
                        getString(R.string.work), AddressSelect.WORK, -1
                    )
                }
            }
            AddressSelect.HOME -> {
                if (inputBarBinding.pickupInput.hasFocus()) {
                    AnalyticsTracker().trackAddressSource("saved_address", AnalyticsTracker.pickupEvent)
                    CenteredHomeScreen.pickupName += if (CenteredHomeScreen.pickupName.isEmpty()) "saved_address" else ",saved_address"
                    CenteredHomeScreen.bookingReference = "saved_address"
                }

                if (inputBarBinding.destinationInput.hasFocus()) {
                    AnalyticsTracker().trackAddressSource("saved_address", AnalyticsTracker.destinationEvent)
                    CenteredHomeScreen.dropOffName += if (CenteredHomeScreen.dropOffName.isEmpty()) "saved_address" else ",saved_address"
                    CenteredHomeScreen.bookingId = "saved_address"
                }

                // As with work, the existing home address id is passed, or -1 when no home is
                // saved.
                val previousAddressPoint = previousLocationAdapter.getHomeAddress()
                if (previousAddressPoint != null) {
                    presenter.saveFavouriteAddress(
                        address,
                        getString(R.string.home), AddressSelect.HOME, previousAddressPoint.addressPointID
                    )
                } else {
                    presenter.saveFavouriteAddress(
                        address,
                        getString(R.string.home), AddressSelect.HOME, -1
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Sets the title, which applySelectedAddress later compares, and the current-location row:
     * hidden for drop-off, shown for pickup. Any other type leaves the screen unchanged.
     */
    open fun updateActionBarTitle(addressSelect: AddressSelect?) {
        when (addressSelect) {
            AddressSelect.DROP_OFF -> {
                showEmptyPreviousList()
                previousLocationAdapter.setShowCurrentLocation(false)
                previousLocationAdapter.notifyDataSetChanged()
                supportActionBar!!.setTitle(R.string.act_place_search_destination)
            }
            AddressSelect.PICKUP -> {
                previousLocationAdapter.setShowCurrentLocation(true)
                previousLocationAdapter.notifyDataSetChanged()
                supportActionBar!!.setTitle(R.string.act_place_search_pickup)
            }
            else -> {
            }
        }
    }

    fun getOrCreatePlacesClient(): PlacesClient {
        // Re-initialises when no client exists yet or the SDK reports it is not initialised. The
        // API key is read from the application's manifest meta-data, and results come in English.
        if (placesClient == null || !Places.isInitialized()) {

            // Initialize Places SDK
            val applicationInfo = applicationContext.packageManager
                .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
            val apiKey = applicationInfo.metaData["com.landavo.base.v5.key"].toString()

            Places.initialize(applicationContext, apiKey, Locale.ENGLISH)

            // Create a new Places client instance
            placesClient = Places.createClient(applicationContext)
        }

        return placesClient!!
    }

    /**
     * Places the two corners diagonally from the centre at sqrt(2) × distance, along headings 225
     * and 45. For a distance of 1000, each corner lies about 1414 away, roughly 1000 south and
     * west for one and 1000 north and east for the other.
     */
    fun boundsAround(center: LatLng, distance: Double): LatLngBounds {
        val southwest = GeoMath.computeOffset(center, sqrt(2.0) * distance, 225.0)
        val northeast = GeoMath.computeOffset(center, distance * sqrt(2.0), 45.0)
        return LatLngBounds(southwest, northeast)
    }

    /**
     * Fetches place details under the shared session token and rewrites them as a JSON string. It
     * holds address_components, formatted_address, name, geometry (location and viewport),
     * place_id, types, isFirstPickup and addressDescription, plus googleOdrdTripId when a trip id
     * is set. The string goes to requestPlaceDetails. An exception while building it skips the
     * request.
     */
    fun fetchPlaceAndReturn(
        placesClient: PlacesClient,
        placeId: String?,
        fromPickup: Boolean,
        source: String?
    ) {

        val data = mutableListOf(
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.TYPES,
            Place.Field.NAME,
            Place.Field.VIEWPORT,
            Place.Field.ADDRESS,
            Place.Field.LAT_LNG
        )

        // Construct a FetchPlaceRequest.
        val placeRequest = FetchPlaceRequest.builder(placeId!!, data)
            .setSessionToken(sessionTracker.sessionToken)
            .build()
        placesClient.fetchPlace(placeRequest)
            .addOnSuccessListener { response: FetchPlaceResponse ->

                val place = response.place

                try {
                    val ne = JSONObject()
                    val sw = JSONObject()
                    // A place without a viewport throws here, and the catch below ends the build
                    // without sending anything.
                    sw.put("lat", place.viewport!!.southwest.latitude)
                    sw.put("lng", place.viewport!!.southwest.longitude)

                    ne.put("lat", place.viewport!!.northeast.latitude)
                    ne.put("lng", place.viewport!!.northeast.longitude)

                    val strViewport = "\"viewport\":{" + "\"northeast\":" + ne + "," + "\"southwest\":" + sw + "}"

                    var strAddressComponents = "\"address_components\": ["

                    val addressComponents = place.addressComponents
                    // Each component is written as an object with long_name, short_name and types.
                    // Every object except the last is followed by a comma.
                    for (i in addressComponents!!.asList().indices) {
                        val ac = addressComponents.asList()[i]
                        val strType = toJsonArray(ac.types)

                        var str =
                            "{\"long_name\": \"" + ac.name + "\"," + "\"short_name\": \"" + ac.shortName + "\"," + "\"types\": " + strType
                        str += if (i == addressComponents.asList().size - 1) "}" else "},"
                        strAddressComponents += str
                    }
                    strAddressComponents += "],"

                    val ll = JSONObject()
                    // Without coordinates an exception is thrown, so no details request is made.
                    val latLng = place.latLng ?: throw Exception()
                    ll.put("lat", latLng.latitude)
                    ll.put("lng", latLng.longitude)

                    val strLocation = "\"location\":$ll,"
                    val strGeometry = "\"geometry\": {$strLocation$strViewport},"
                    val strName = "\"name\":\"" + place.name + "\","
                    val strAddress = "\"formatted_address\":\"" + place.address + "\","
                    val strPlaceId = "\"place_id\":\"" + placeId + "\","
                    val strTypes = "\"types\" :" + toJsonArray(place.placeTypes) + ","
                    val strStatus: String
                    val strAddressDescription: String

                    strStatus = if (!fromPickup) {
                        "\"isFirstPickup\":false,"
                    } else {
                        "\"isFirstPickup\":true,"
                    }
                    // A null source is written as the text null. Row type 5 passes null, which
                    // gives "addressDescription":"null".
                    strAddressDescription = "\"addressDescription\":\"$source\","

                    val uniqueTripId = BookingState.instance.uniqueTripId
                    // googleOdrdTripId is added only when the booking's unique trip id is neither
                    // null nor blank.
                    val mainData =
                        ("{" + strAddressComponents +
                                strAddress +
                                strName +
                                strGeometry +
                                strPlaceId +
                                strTypes +
                                strStatus +
                                strAddressDescription +
                                (if (uniqueTripId != null && !uniqueTripId.isBlank())
                                    "\"googleOdrdTripId\":\"" + BookingState.instance.uniqueTripId + "\""
                                else "")
                                + "}")

                    requestPlaceDetails(mainData)
                } catch (ex: Exception) {
                } finally {
                    // Runs whether or not the request was sent, so the next fetch starts a new
                    // session.
                    sessionTracker.clearSessionToken()
                }

            }.addOnFailureListener { exception: Exception ->
                handleFetchError(exception)
            }
    }

    private fun handleFetchError(exception: Exception) {
        if (exception is ApiException) {
            exception.statusCode
            exception.message
        }

        // A failed fetch also ends the session, so the next fetch starts a new one.
        sessionTracker.clearSessionToken()
    }

    /** The older address calls the presenter makes. */
    val apiService: CabsApiService
        get() = cabsApiService

    /**
     * Always the process-wide BookingState instance.
     */
    val bookingState: BookingState
        get() = BookingState.instance

    /** After an address came back from another screen: the Done title follows it. */
    fun refreshState() = invalidateOptionsMenu()

    fun isInputLocked() = inputLocked

    fun isFromHome() = fromHome

    fun isPickupPinned() = pickupPinned

    fun isDropPinned() = dropPinned

    fun isAutoSelectEnabled() = autoSelectEnabled

    fun isDestinationFocused() = destinationFocused

    /** Where the passenger is now, as reverse geocoded when the screen opened. */
    fun getCurrentAddress() = currentLocationAddress

    /** The newest drop-off. */
    fun getDestinationAddress() = getLastAddress()

    /** Shows a pickup given by the screen that opened this one in the pickup field. */
    fun displayAddress(address: BccAddress) = setPickupDetails(address)

    /** A suggestion was picked for the destination: the field is done with. */
    fun clearDestinationFocus() {
        // Clearing focus stops AddressTextWatcher from searching on later text changes to this
        // field.
        inputBarBinding.destinationInput.clearFocus()
        destinationFocused = false
    }

    /**
     * Watches one input field. The search runs only while that field is the focused view, so
     * setText on an unfocused field does not start a search.
     */
    inner class AddressTextWatcher(
        private var editText: ClearableEditText,
        private var addressType: AddressSelect
    ) : TextWatcher {

        override fun afterTextChanged(s: Editable) {
            val editTextView = editText
            if (currentFocus === editTextView) {
                onSearchTextChanged(editTextView, addressType, s.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (currentFocus == editText) {
                // Typing in the destination field sets destinationFocused to true, and typing in
                // the pickup field sets it to false. The menu is then refreshed.
                destinationFocused = editText.id == inputBarBinding.destinationInput.id
                invalidateOptionsMenu()
            }
        }
    }
}
