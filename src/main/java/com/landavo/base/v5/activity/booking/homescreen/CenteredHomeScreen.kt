/*
 * Runs the booking home screen as an activity that hosts the home and map fragments inside a
 * drawer layout and passes drawer actions and activity results on to the home fragment. On first
 * creation the drawer layout stays hidden until a circular reveal animation plays. onCreate sets
 * the booking state's current location, fetches the terms, may start the update-to-auto card flow,
 * and then either applies the pickup and drop-off extras or, after a short delay, prompts for a
 * pickup or runs the post-booking check. Braintree 3D Secure card checks run as a chain:
 * startThreeDSecure keeps the booking, onThreeDSecureResult continues the verification, and the
 * listener callbacks either book through the home fragment or show a card error. The companion
 * object holds booking, driver and payment state that outlives any single instance, and the review
 * receiver is registered in onResume and unregistered in onDestroy.
 */
package com.landavo.base.v5.activity.booking.homescreen

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.landavo.api.newmodels.getaddress.BccAddress
import com.landavo.api.ro.BccBooking
import com.landavo.api.ro.TermsAndConditions
import com.landavo.base.v5.activity.payment.PaymentClientTokenProvider
import com.landavo.base.v5.activity.payment.cardlist.PaymentCardListActivity
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.chastel.addDriver.AddPreferredDriverActivity
import com.landavo.base.v5.dialog.ErrorDialog
import com.landavo.base.v5.getaddress.HomeFragmentAddressKt.openAddressSelect
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiResponse
import com.landavo.base.v5.retrofit.account.AccountApi
import com.landavo.base.v5.retrofit.payment.PaymentApi
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ThreeDSecureClient
import com.braintreepayments.api.ThreeDSecureListener
import com.braintreepayments.api.ThreeDSecureRequest
import com.braintreepayments.api.ThreeDSecureResult
import com.braintreepayments.api.UserCanceledException
import com.cabs.R
import com.google.android.gms.maps.model.LatLng
import booking.state.BookingState
import javax.inject.Inject
import com.landavo.base.v5.global.AsyncTaskType
import app.booking.DefaultLocation
import app.booking.ExtraKeys
import app.booking.ActivityRequestCode as RequestCode
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.payment.PaymentCallback
import app.payment.handleGooglePayResult
import app.booking.homescreen.HomeScreenContract
import org.parceler.Parcels
import r7.CarSelectorHost
import r7.HomeHostCallbacks
import app.dialog.DelayUtils.runDelayed
import com.landavo.base.v5.common.NotificationHelper
import android.widget.ImageView
import android.widget.TextView
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.api.ro.CardToDisplay
import com.landavo.base.v5.lib.PopupDialogManager
import com.landavo.api.global.SecurityOption
import com.landavo.base.v5.activity.onboarding.SessionManager
import com.landavo.base.v5.activity.onboarding.UpdateToAuto
import constants.ArgumentKey
class CenteredHomeScreen : Hilt_CenteredHomeScreen(), HomeHostCallbacks, CarSelectorHost,
    ToolbarHost,
    NavigationHost, HomeScreenContract, ThreeDSecureListener {

    /**
     * The drawer layout, assigned in onCreate after setContentView; the reveal animation and its
     * layout listener act on it.
     */
    lateinit var root: View

    /**
     * Assigned in onCreate and used there only to build threeDSecureClient.
     */
    private lateinit var braintreeClient: BraintreeClient

    /**
     * Null until the end of onCreate; every call goes through ?., so a call made before then does
     * nothing.
     */
    private var threeDSecureClient: ThreeDSecureClient? = null

    @Inject
    lateinit var accountApi: AccountApi

    @Inject
    lateinit var paymentApi: PaymentApi

    @Inject
    lateinit var tokenProvider: PaymentClientTokenProvider

    // Shows the Google review prompt when a broadcast asks for it
    private var googleReviewReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Acts only when the extra is true; the prompt comes 2000 ms later and is posted with
        // runOnUiThread, so it runs on the main thread whatever thread runDelayed calls back on.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras?.getBoolean("GOOGLE_REVIEW") == true) {
                runDelayed(2000) {
                    runOnUiThread { requestGoogleReview(this@CenteredHomeScreen) }
                }
            }
        }
    }

    /**
     * The hamburger menu is hidden in onCreate and shown here once the toolbar exists; a pending
     * preauth error is shown only when the home fragment exists, because showJitPreauthError
     * unwraps it with !!.
     */
    override fun onToolbarAttached(toolbar: Toolbar) {
        setupToolbar(toolbar)
        setHamburgerMenuVisible(true)
        if (homeFragment != null) {
            showJitPreauthError()
        }
        requestNotificationPermission()
    }

    /**
     * Shows the stored preauth error once in an OK dialog and turns the fragment's error text red,
     * then clears the stored message so a later resume does not show it again; an empty or null
     * message does nothing.
     */
    fun showJitPreauthError() {
        val err = sharedPreferencesHelper.getJitPreauthErrorMessage()
        if (!err.isNullOrEmpty()) {
            ErrorDialog.createOkDialog(-1, err, "", DialogDismissAction)
                .showIn(homeFragment!!.requireActivity())
            homeFragment?.binding?.errorText?.setTextColor(
                ContextCompat.getColor(this, R.color.red)
            )
            sharedPreferencesHelper.clearJitPreauthError()
        }
    }

    /**
     * INVISIBLE keeps the container's space in the layout, so the toolbar does not shift when it
     * reappears.
     */
    private fun setHamburgerMenuVisible(visible: Boolean) {
        findViewById<RelativeLayout>(R.id.hambuger_menu_container).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }


    override fun onResult(obj: Any, asyncTaskType: AsyncTaskType, z: Boolean) {
        super.onResult(obj, asyncTaskType, z)
        // The indicator is hidden after every async result, whatever its task type.
        loadingIndicator.hide()
        when (asyncTaskType) {
            AsyncTaskType.AGREE_TERMS_AND_CONDITIONS -> {
                loadingIndicator.hide()
            }

            else -> {}
        }
    }

    override fun getHomeFragment2(): HomeFragment? {
        return homeFragment
    }

    override fun openFeedback() {
        getHomeFragment2()?.showFeedback()
        closeDrawer()
    }

    override fun openHelp() {
        homeFragment?.showHelp()
        closeDrawer()
    }

    override fun openPayment() {
        homeFragment?.openPayment2()
        closeDrawer()
    }

    /**
     * The lock on this stops two callers from mixing their text in the shared message buffer: each
     * call clears it and writes str.
     */
    override fun onError2(str: String) {
        synchronized(this) {
            loadingMessage.setLength(0)
            loadingMessage.append(str)
        }
    }

    override fun openWin() {
        homeFragment?.openWin()
        closeDrawer()
    }

    override fun getIntentExtras(): Bundle? {
        return intent.extras
    }

    override fun getMapFragment2(): MapFragment? {
        return mapFragment
    }

    /**
     * Dispatches on the request code. UPDATE_TO_AUTO may open the card list, whose answer comes
     * back as SELECT_CARD; CARD_LIST and SELECT_CARD results are passed to the home fragment as
     * its PAYMENT request. Google Pay and SATSS results are handled here, and survey results get
     * only the super call.
     */
    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        if (RequestCode.fromValue(i) == RequestCode.UPDATE_TO_AUTO) {
            // Clears the flag that startUpdateToAutoIfDue set before it opened the update screen.
            sharedPreferencesHelper.setAutoUpdatePrompted(false)
            // Only a completed update opens the card list, with MY_CARDS set to false and the cash
            // option shown.
            if (i2 == RESULT_OK) {
                val cardListIntent = Intent(this, PaymentCardListActivity::class.java)
                cardListIntent.putExtra(ExtraKeys.MY_CARDS.key, false)
                cardListIntent.putExtra(ExtraKeys.SHOW_CASH_OPTION.key, true)
                startActivityForResult(cardListIntent, RequestCode.SELECT_CARD.value)
            }
        } else if (RequestCode.fromValue(i) == RequestCode.GPAY_POPUP) {
            // With no pending Google Pay callback the result is dropped.
            val called = PaymentCallback.instance
            if (called != null) {
                handleGooglePayResult(called, i2, intent, paymentApi)
            }
        } else if (RequestCode.fromValue(i) == RequestCode.SATSS_ACTIVITY) {
            if (i2 == RESULT_OK) {
                // Set only on RESULT_OK, so a cancelled SATSS screen leaves the flag as it was.
                satssCompleted = true
            }
        } else if (RequestCode.fromValue(i) == RequestCode.SELECT_DRIVER) {
            super.onActivityResult(i, i2, intent)
        } else if (RequestCode.fromValue(i) == RequestCode.SELECT_CARD) {
            // The card list home opens itself (after update to auto, or to change the payment)
            // answers the panel's payment request: the card picked there is the booking's.
            homeFragment?.onActivityResult(HomeFragment.ActivityRequest.PAYMENT.value, i2, intent)
        } else if (i != RequestCode.SURVEY_CLASS.value) {
            // A card chosen from CARD_LIST reopens the pickup prompt unless the booking is
            // instant, and it is still passed on as the panel's payment result.
            if (RequestCode.fromValue(i) == RequestCode.CARD_LIST) {
                // if its not instant
                if (!BookingState.instance.isInstantBooking()) {
                    homeFragment?.let {
                        openAddressSelect(
                            it,
                            AddressSelect.PICKUP
                        )
                    }
                }
                homeFragment?.onActivityResult(
                    HomeFragment.ActivityRequest.PAYMENT.value,
                    i2,
                    intent
                )
            }
        }
    }

    override fun onBackPressed() {
        // Pending booking state is cleared before the activity goes away, so it is not restored on
        // the next launch.
        sharedPreferencesHelper.clearPendingState()
        super.onBackPressed()
    }

    private var currentDialog: Dialog? = null


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Transparent status bar with dark icons
        val window = window
        // Removing the translucent flag and drawing the bar background lets the colour set below
        // take effect; the layout flags draw content under the status bar, and the light status
        // bar flag gives dark icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)

        setContentView(com.cabs.R.layout.activity_home_screen_with_drawer)


        // onToolbarAttached makes it visible again.
        setHamburgerMenuVisible(false)

        try {
            val bundle2 = intent.extras
            // The extras are applied 1200 ms later on the lifecycle scope, which is cancelled if
            // the activity is destroyed first; while there is no home fragment, each ?. call is
            // skipped.
            lifecycleScope.launch {
                delay(1200)
                if (bundle2 != null) {
                    if (bundle2.containsKey(ExtraKeys.PICK_UP.key)) {
                        // Records that the pickup came from the launching intent and not from a
                        // prompt.
                        sharedPreferencesHelper.setPickupFromExtras(true)
                        val bccAddress =
                            Parcels.unwrap<BccAddress>(bundle2.getParcelable(ExtraKeys.PICK_UP.key))

                        homeFragment?.let { showPickupAddress(it, bccAddress) }
                        homeFragment?.updatePickup(bccAddress)
                    }
                    if (bundle2.containsKey(ExtraKeys.DROP_OFF.key)) {
                        val list =
                            Parcels.unwrap<List<BccAddress>>(bundle2.getParcelable(ExtraKeys.DROP_OFF.key))

                        homeFragment?.let { showAddresses(it, list) }
                        // Drop-offs are shown and stored before the prices are refreshed, so the
                        // refresh sees the new list.
                        homeFragment?.setDropOffs(list)
                        homeFragment?.let { refreshPrices(it) }
                    }
                }
            }
        } catch (e: Exception) {
            println(e.stackTrace)
        }
        root = findViewById(R.id.drawer_layout)

        if (bundle == null) { // On first creation, keep the root hidden until the reveal animation runs
            root.visibility = View.INVISIBLE

            // A missing extra gives 0, which puts the reveal centre at the view's top-left corner.
            revealX = intent.extras?.getInt("EXTRA_CIRCULAR_REVEAL_X") ?: 0
            revealY = intent.extras?.getInt("EXTRA_CIRCULAR_REVEAL_Y") ?: 0

            // Adding a global layout listener to get the actual width and height of the view once next layout cycle happens
            val viewTreeObserver = root.viewTreeObserver
            // The listener runs once the next layout gives the root a real width and height, and
            // it removes itself, so the animation plays a single time.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        playRevealAnimation(revealX, revealY)
                        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        } else {
            root.visibility = View.VISIBLE
        }

        // Only a saved default address with a positive addressDbId supplies the current location;
        // a null address, a null id or an id of 0 or less falls back to DEFAULT_LAT_LNG. A
        // positive id needs a geo point with latitude and longitude, as both are unwrapped with
        // !!.
        var pickup = sharedPreferencesHelper.getDefaultAddress()
        if (pickup != null) {
            if (pickup.addressDbId != null) {
                if (pickup.addressDbId!! > 0) {
                    BookingState.instance.setCurrentLocation(
                        LatLng(
                            pickup.geoPoint?.latitude!!.toDouble(), pickup.geoPoint?.longitude!!.toDouble()
                        )
                    )
                } else {
                    BookingState.instance.setCurrentLocation(DefaultLocation.DEFAULT_LAT_LNG)
                }
            } else {
                BookingState.instance.setCurrentLocation(DefaultLocation.DEFAULT_LAT_LNG)
            }
        } else {
            BookingState.instance.setCurrentLocation(DefaultLocation.DEFAULT_LAT_LNG)
        }

        setZoomLevel(19f)

        hailButton.visibility = View.GONE
        termsAndConditions()
        startUpdateToAutoIfDue()
        // handlesExtras is true when the intent carries pickup or drop-off extras, which the
        // delayed coroutine above applies. Otherwise a non-instant booking opens the pickup prompt
        // after 500 ms, and an instant one runs the post-booking check after 1000 ms.
        if (!handlesExtras(this, intent.extras)) {
            // if its not instant
            if (!BookingState.instance.isInstantBooking()) {
                runDelayed(500) {
                    homeFragment?.let {
                        openAddressSelect(
                            it,
                            AddressSelect.PICKUP
                        )
                    }
                }
            } else {
                runDelayed(1000) {
                    homeFragment?.let {
                        postBookingCheck(
                            it,
                            intent.extras
                        )
                    }
                }
            }
        }
        // Touching the placeholder, the fragment or the map closes the drawer; returning false
        // leaves the touch unconsumed, so the touched view still receives it.
        homePlaceholder.setOnTouchListener { v, event ->
            closeDrawer()
            false
        }
        getHomeFragment2()?.binding?.root?.setOnTouchListener { v, event ->
            closeDrawer()
            false
        }
        getHomeFragment2()?.mapBinding?.root?.setOnTouchListener { v, event ->
            closeDrawer()
            false
        }
        // The 3D Secure client reports to this activity as its listener, so verifications
        // continued in onThreeDSecureResult end in onThreeDSecureSuccess or onThreeDSecureFailure.
        braintreeClient = BraintreeClient(
            this,
            tokenProvider,
            getString(R.string.home_screen_scheme)
        )
        threeDSecureClient = ThreeDSecureClient(this, braintreeClient)
        threeDSecureClient?.setListener(this)
    }

    override fun onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when onResume never reached registerReceiver.
            unregisterReceiver(googleReviewReceiver)
        } catch (e: IllegalArgumentException) {
            println(e.stackTrace)
        }
        super.onDestroy()

        sharedPreferencesHelper.clearPendingState()

        // If the stored upload state contains "1", the session analytics are sent and the session
        // is cleared. Otherwise the booking counter goes up by one: a stored "3" becomes "4", and
        // a missing or empty value counts as 1, so it becomes "2".
        val uploadState = sharedPreferencesHelper.getBookingStorage().getUploadState()
        val count = if (!uploadState.isNullOrEmpty()) {
            uploadState.contains("1")
        } else false
        if (count) {

            logSessionAnalytics()
        } else {
            val bookingStorage = sharedPreferencesHelper.getBookingStorage()
            //increment if needed
            val bookingCount = bookingStorage.getBooking()
            val counter = if (!bookingCount.isNullOrEmpty()) {
                bookingCount.toInt()
            } else 1
            val newCounter = counter + 1
            bookingStorage.setBooking("$newCounter")
            sharedPreferencesHelper.saveBookingStorage(bookingStorage)

        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The post-booking flag takes priority over everything else. Without it, the same
        // pickup-prompt or post-booking-check choice as in onCreate is made from the new intent's
        // extras.
        if (intent.getBooleanExtra("should_check_post_booking_extras_on_create", false)) {
            homeFragment?.let { checkPostBookingExtras(it, intent) }
        } else if (!handlesExtras(this, intent.extras)) {
            // if its not instant
            if (!BookingState.instance.isInstantBooking()) {
                runDelayed(500) {
                    homeFragment?.let {
                        openAddressSelect(
                            it,
                            AddressSelect.PICKUP
                        )
                    }
                }
            } else {
                runDelayed(1000) {
                    homeFragment?.let {
                        postBookingCheck(
                            it,
                            intent.extras
                        )
                    }
                }
            }
        }
        // Set last, so later calls to intent and getIntentExtras see the new intent.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Writes the current booking storage back before the activity leaves the foreground.
        sharedPreferencesHelper.saveBookingStorage(sharedPreferencesHelper.getBookingStorage())
        loadingIndicator.dismiss()
        if (currentDialog != null) {
            if (currentDialog!!.isShowing) {
                // hide keeps the dialog instance, so it can be shown again without being rebuilt.
                currentDialog!!.hide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(this, "map_booking")
        // The home screen has no active booking while it is in front.
        BookingState.instance.setActiveBooking(null)
        try {
            var bookingStorage = sharedPreferencesHelper.getBookingStorage()
            // Idle mode counts resumes: an empty value starts from fresh default storage at "1",
            // and "2" becomes "3". An exception here, such as from a non-numeric value, is
            // printed, and the rest of onResume still runs.
            if (bookingStorage != null && bookingStorage.getIdleMode().isEmpty()) {
                bookingStorage = sharedPreferencesHelper.getDefaultBookingStorage()
                bookingStorage.setIdleMode(1.toString())
            } else {
                bookingStorage!!.setIdleMode((bookingStorage.getIdleMode().toInt() + 1).toString())
            }
            sharedPreferencesHelper.saveBookingStorage(bookingStorage)
            refreshUserState()
            loadingIndicator.hide()
            // A logged-out user is sent to login, and the return skips the driver checks and the
            // receiver registration.
            if (!isUserLoggedIn()) {
                redirectToLogin()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val preferredDrivers = sharedPreferencesHelper.getPreferredDrivers()
        if (preferredDrivers != null) {
            // A non-null list must have at least one entry, as index 0 is read without a check. A
            // first driver with a dispatch number or id opens AddPreferredDriverActivity for the
            // pickup's fleet (-1 when unknown) and finishes the whole task.
            if (preferredDrivers[0].dispatchDriverNumber.isNotEmpty() || preferredDrivers[0].driverId.isNotEmpty()) {
                val driverIntent = Intent(this, AddPreferredDriverActivity::class.java)
                val extras = Bundle()
                extras.putInt("FLEET_ID", homeFragment?.pickupAddress?.fleetId ?: -1)
                driverIntent.putExtras(extras)
                startActivity(driverIntent)
                finishAffinity()
            }
        }
        if (sharedPreferencesHelper.getSaveDriverByQrCode() != null) {
            // A saved QR value containing "add" also sends the user to add the preferred driver.
            if (sharedPreferencesHelper.getSaveDriverByQrCode().contains("add")) {
                startActivity(Intent(this, AddPreferredDriverActivity::class.java))
                finishAffinity()
            }
        }
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the review receiver.
        registerReceiver(
            googleReviewReceiver,
            IntentFilter("ManageConection_broadcast_receiver_intent_filter"),
            Context.RECEIVER_NOT_EXPORTED
        )
        if (homeFragment != null) {
            showJitPreauthError()
        }
    }

    /**
     * Read from the launching intent on first creation only; the setters are private, so other
     * classes can only read them.
     */
    var revealX = 0
        private set
    var revealY = 0
        private set

    /**
     * The final radius is the larger side times 1.1, so a 1080 by 2340 root grows from radius 0 to
     * 2574 over 800 ms, speeding up as it goes.
     */
    protected fun playRevealAnimation(x: Int, y: Int) {
        val finalRadius = (max(root.width, root.height) * 1.1).toFloat()

        // create the animator for this view (the start radius is zero)
        val circularReveal =
            ViewAnimationUtils.createCircularReveal(root, x, y, 0f, finalRadius)
        circularReveal.duration = 800
        circularReveal.interpolator = AccelerateInterpolator()

        // make the view visible and start the animation
        setViewVisibility(root, View.VISIBLE)

        circularReveal.start()
    }

    override fun openProfileScreen() {
        getHomeFragment2()?.openProfile()
        closeDrawer()
    }

    /**
     * A null view is ignored, and visibility is written only when it changes.
     */
    fun setViewVisibility(v: View?, visibility: Int) {
        if (v != null) {
            if (v.visibility != visibility) {
                v.visibility = visibility
            }
        }
    }

    override fun showDialogFromFragment() {
        homeFragment?.promptDialog?.show()
    }


    /**
     * The dismiss action for the preauth error dialog; it does nothing, so closing the dialog has
     * no further effect.
     */
    private object DialogDismissAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Logs the terms view event before fetching, so the event is sent even if the fetch fails.
     */
    fun termsAndConditions() {

        // Standard event
        val params = HashMap<String, Any>()
        params["eventCategory"] = "Link"
        params["eventAction"] = "Touch"
        params["eventLabel"] = "T & C's"
        AnalyticsTracker.trackEvent("view_item", params)

        accountApi.fetchTnC(TermsAndConditionsCallback)

    }

    private object TermsAndConditionsCallback : (RestApiResponse<ArrayList<TermsAndConditions>>) -> Unit {
        /**
         * Only the first entry of a successful response is checked, and only terms with id 4 that
         * are not yet agreed are saved; any other response leaves savedTermsAndConditions
         * unchanged.
         */
        override fun invoke(result: RestApiResponse<ArrayList<TermsAndConditions>>) {
            when (result) {
                is RestApiOKResponse -> {
                    result.response?.get(0)?.let { terms ->
                        if (terms.tncId == 4 && !terms.agreed) {
                            savedTermsAndConditions = terms

                        }
                    }
                }

                else -> {

                }
            }
        }
    }




    /**
     * Set by startThreeDSecure and read in onThreeDSecureSuccess; a success callback before any
     * start would throw UninitializedPropertyAccessException.
     */
    private lateinit var booking3DS: BccBooking
    private lateinit var adjustParams3DS: HashMap<String, Any>

    /**
     * Keeps the booking and its parameters for the success callback, then asks for a version 2
     * verification of the card nonce. The amount is set only when a sale price is given, as its
     * toString, so 12.5 is sent as "12.5".
     */
    override fun startThreeDSecure(
        cardNonce: String,
        salePrice: Double?,
        bccBooking: BccBooking,
        adjustParams: HashMap<String, Any>
    ) {
        booking3DS = bccBooking
        adjustParams3DS = adjustParams

        val request = ThreeDSecureRequest()

        salePrice?.let {
            request.amount = it.toString()
        }

        request.nonce = cardNonce

        request.versionRequested = ThreeDSecureRequest.VERSION_2

        threeDSecureClient?.performVerification(this, request) { result, error ->
            onThreeDSecureResult(request, result, error)
        }
    }

    /**
     * An error is logged and shown as a card error. A result is passed to
     * continuePerformVerification, which ends in this activity's listener callbacks, so no booking
     * is made here.
     */
    private fun onThreeDSecureResult(
        request: ThreeDSecureRequest,
        result: ThreeDSecureResult?,
        error: Exception?
    ) {
        if (error != null) {
            logBookingAnalytics(false,"perform_card_verification_error")
            homeFragment?.showCardError( true)
        } else if (result != null) {
            val liabilityShifted =
                result.tokenizedCard?.threeDSecureInfo?.isLiabilityShifted ?: false
            val liabilityShiftPossible =
                result.tokenizedCard != null && result.tokenizedCard?.threeDSecureInfo?.isLiabilityShiftPossible ?: false

            val infoMessage = "LiabilityShifted value: $liabilityShifted, LiabilityShiftPossible value: $liabilityShiftPossible"

            threeDSecureClient?.continuePerformVerification(this, request, result)
        }
    }

    /**
     * Books only when liability is both possible and shifted. In every other case it shows a card
     * error and the stored booking is not changed. Both analytics events are logged first,
     * whatever the outcome.
     */
    override fun onThreeDSecureSuccess(result: ThreeDSecureResult) {
        val tokenized = result.tokenizedCard

        val info = tokenized?.threeDSecureInfo
        val status = info?.status
        val liabilityShiftPossible = info?.isLiabilityShiftPossible ?: false
        val liabilityShifted = info?.isLiabilityShifted ?: false

        logBookingAnalytics(liabilityShifted,status)
        analytics.logEvent(if (liabilityShiftPossible && liabilityShifted) 1 else 0, "liability_shifted", AnalyticsTracker.liabilityKey)
        if (!liabilityShiftPossible || !liabilityShifted) {
            homeFragment?.showCardError( true)
            return
        }

        // The upgraded nonce and shift flag go onto the kept booking before it replaces any
        // existing one.
        booking3DS.setLiabilityShifted3DS(info?.isLiabilityShifted)
        booking3DS.setUpgraded3DSNonce(tokenized?.string)

        homeFragment?.cancelExistingAndBook(booking3DS, adjustParams3DS)

    }

    override fun onThreeDSecureFailure(ex: Exception) {
        // A user cancel is logged with its own status and shown with showCardError(false); any
        // other exception counts as a real error.
        val isRealError = ex !is UserCanceledException
        logBookingAnalytics(false, if(isRealError) "authenticate_error" else "user_cancelled_error")

        homeFragment?.showCardError( isRealError)

    }

    /**
     * From API 33 a missing POST_NOTIFICATIONS grant launches the request and returns, and the
     * answer arrives through onPermissionResult. A granted permission counts as enabled; below API
     * 33 the system's notification setting decides.
     */
    private fun requestNotificationPermission() {
        val notificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                return
            }
            true
        } else {
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        }

        registerNotifications(notificationsEnabled)
    }

    private fun onPermissionResult(granted: Boolean) {
        registerNotifications(granted)
    }

    /**
     * The registration state is updated in both cases, but register runs only when notifications
     * are enabled.
     */
    private fun registerNotifications(enabled: Boolean) {
        val helper = NotificationHelper.getInstance()
        helper.updateRegistration(this, enabled)
        if (enabled) helper.register(this)
    }

    /**
     * Records the verification outcome as 1 or 0, the status and the make_booking action under the
     * booking-started key, then sends all params gathered under that key.
     */
    private fun logBookingAnalytics(shift: Boolean, status: String?) {
        analytics.logEvent(if (shift) 1 else 0, AnalyticsTracker.verificationResultKey, AnalyticsTracker.bookingStartedKey)
        analytics.addProperty(status, AnalyticsTracker.searchKey, AnalyticsTracker.bookingStartedKey)
        analytics.addProperty("make_booking", AnalyticsTracker.bookingKey, AnalyticsTracker.bookingStartedKey)
        AnalyticsTracker.sendEvent(
            AnalyticsTracker.bookingStartedKey,
            analytics.getEventParams(AnalyticsTracker.bookingStartedKey)
        )

    }
    /**
     * Sends seven booking storage values as one session event under the session key, then clears
     * the stored session so the next session starts empty.
     */
    fun logSessionAnalytics() {
        val bookingStorage = sharedPreferencesHelper.getBookingStorage()
        analytics.addProperty(
            bookingStorage.getSessionId(),
            "PROPERTY_GOOGLE_SESSION_ID",
            AnalyticsTracker.googleSessionKey
        )
        analytics.addProperty(
            bookingStorage.getNearByState(), "PROPERTY_GOOGLE_NEAR_BY",
            AnalyticsTracker.googleSessionKey
        )
        analytics.addProperty(
            bookingStorage.getVehicleGeoPoints(), "PROPERTY_GOOGLE_VEHICLE_GEOPOINTS",
            AnalyticsTracker.googleSessionKey
        )
        analytics.addProperty(
            bookingStorage.getVehicleDetails(), "PROPERTY_GOOGLE_VEHICLE_DETAILS",
            AnalyticsTracker.googleSessionKey
        )
        analytics.addProperty(
            bookingStorage.getRouteWithVehicle(), "PROPERTY_GOOGLE_ROUTE_WITH_VEHICLE",
            AnalyticsTracker.googleSessionKey
        )
        analytics.addProperty(
            bookingStorage.getWhereIsMyCab(),
            "PROPERTY_GOOGLE_WHERE_IS_MY_CAB",
            AnalyticsTracker.googleSessionKey
        )
        analytics.addProperty(
            bookingStorage.getUploadState(),
            "PROPERTY_GOOGLE_UPLOAD",
            AnalyticsTracker.googleSessionKey
        )
        AnalyticsTracker.sendEvent(
            AnalyticsTracker.googleSessionKey,
            analytics.getEventParams(AnalyticsTracker.googleSessionKey)
        )

        sharedPreferencesHelper.clearGoogleSession()
    }

    /**
     * Companion fields are static, so every instance of this screen and the screens it opens share
     * them for the life of the process.
     */
    companion object {
        var retryCount4: Int=0
        var retryDelayMillis: Long=0
        var pickupName = ""
        var dropOffName = ""
        var bookingReference = ""
        var driverNumber = ""
        var bookingId = ""
        var vehicleType = ""
        var promoCode = ""
        var paymentMethodName = ""
        var savedTermsAndConditions: TermsAndConditions? = null

        /** The booking the trip screens, the rating and the cancel survey act on. */
        lateinit var bookingGlobal: BccBooking

        /** The driver of bookingGlobal, once the driver details have come. */
        lateinit var driverGlobal: GetDriverDetailsSilver

        /** Index of the default one among localDrivers; -2 while none is chosen. */
        @JvmField
        var default_driver: Int = -2

        /** The passenger's preferred drivers of the current fleet. */
        @JvmField
        val localDrivers = ArrayList<DriverDetails>()

        /** The fleet of the current pickup, as localDrivers is filtered by it. */
        var fleetID: Int = 0

        /** The dispatch number of the driver asked for in the last booking. */
        @JvmField
        var globalreqDriverNo: String = ""

        var currentCityDriverCount: Int = 0

        /** The passenger's cards, with the cash and Google Pay choices added. */
        @JvmField
        var globalCardListWithGPay = ArrayList<CardToDisplay>()

        /** Whether the suburb offers the preferred driver ("myDriver") feature; null until known. */
        var driverFeatureIsAvailable: Boolean? = false

        /** The app features of the pickup suburb (checkPaymentAvailability). */
        @JvmField
        var fixedFareEnabled = false
        var InAppPaymentOnly = false
        var paymentPreAuthOptIn = false

        /** States (and national schemes) where the taxi subsidy scheme can pay, and the user's state. */
        val TaxiSubsidySchemeState = ArrayList<String>()
        val TaxiSubsidySchemeNational = ArrayList<String>()
        var state = ""

        var showPaymentPopup = false
        var userChangePaymentMethod = false
        var oldCardID = ""

        /** The terms the home screen fetched and that still wait for the passenger's agreement. */
        @JvmField
        val homeScreenState = HomeScreenState()
    }

    /** What the home screen keeps for the screens it opens: the terms it fetched. */
    class HomeScreenState {
        /**
         * Reads the companion field on each access, so it reflects the most recent terms fetch.
         */
        val termsAndConditions: TermsAndConditions?
            get() = savedTermsAndConditions
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> onPermissionResult(granted) }

    /**
     * Lazy lookups must come after setContentView in onCreate; onCreate first touches hailButton
     * only after that call.
     */
    override val hailButton: Button by lazy { findViewById(R.id.hail_button) }
    override val hamburgerMenuContainer: RelativeLayout by lazy { findViewById(R.id.hambuger_menu_container) }
    private val homePlaceholder: FrameLayout by lazy { findViewById(R.id.home_placeholder) }

    /**
     * Set by a successful SATSS result in onActivityResult.
     */
    private var satssCompleted: Boolean = false

    // The booking panel's payment selector as checkPaymentAvailability sets it up.
    var isPaymentAvailable = false
    var appFeatureReady = false
    var runOnce = false

    /** The card picked for the booking: the booking state's card to display. */
    var selectedCard: CardToDisplay?
        get() = BookingState.instance.cardToDisplay
        set(value) = BookingState.instance.setCardToDisplay(value)

    val popupDialogManager: PopupDialogManager by lazy { PopupDialogManager(this) }
    /**
     * The string is fetched again on each access.
     */
    val DIALOG_TITLE_ERROR: String get() = getString(R.string.info_title_error)

    // The booking panel's payment and fare views (home_fragment).
    val activity_booking_card: TextView get() = requireViewById(R.id.activity_booking_card)
    val activity_booking_image: ImageView get() = requireViewById(R.id.activity_booking_image)
    val activity_booking_select_card: View get() = requireViewById(R.id.activity_booking_select_card)
    val fareTextView_panel: TextView get() = requireViewById(R.id.fareTextView_panel)
    val fareEstimateLabel: TextView get() = requireViewById(R.id.fareEstimateLabel)
    val lock_image: View get() = requireViewById(R.id.lock_image)
    private var chevron: View? = null
    /**
     * The first lookup is cached in chevron; the setter replaces the cached view, and later reads
     * return it.
     */
    var icon_chevron_small_new: View
        get() = chevron ?: requireViewById<View>(R.id.icon_chevron_small_new).also { chevron = it }
        set(value) {
            chevron = value
        }

    /** Shows the chosen payment on the panel (the booking state's card, the one Book sends, else cash) and the fare. */
    fun showPayment() {
        // Does nothing while there is no home fragment.
        homeFragment?.let { PriceFormatter.updatePaymentDisplay(it, it.vehicle) }
    }

    /**
     * While this run's card check is due, a saved card that is not charged automatically (a
     * security option other than AUTO) opens the update-to-auto screen, for the result
     * onActivityResult handles.
     */
    private fun startUpdateToAutoIfDue() {
        // If no card update is required, no card list is fetched. A failed response, or a list
        // where every card is AUTO, starts nothing.
        if (!SessionManager.isCardUpdateRequired()) return
        paymentApi.fetchCardList { response ->
            val cards = if (response is RestApiOKResponse) response.response else null
            if (cards != null && cards.any { SecurityOption.fromDisplay(it.securityOptionStr) != SecurityOption.AUTO }) {
                // Set before the screen opens and cleared in onActivityResult when UPDATE_TO_AUTO
                // returns.
                sharedPreferencesHelper.setAutoUpdatePrompted(true)
                val intent = Intent(this, UpdateToAuto::class.java)
                intent.putExtra(ArgumentKey.FINISH_ON_COMPLETE.key, true)
                startActivityForResult(intent, RequestCode.UPDATE_TO_AUTO.value)
            }
        }
    }

    /** Makes the first preferred driver of the fleet the default one when none is chosen yet. */
    fun checkDriverPresent() {
        // Any negative value, such as the initial -2, becomes 0; a default that is already chosen
        // is kept.
        if (localDrivers.isNotEmpty() && default_driver < 0) {
            default_driver = 0
        }
    }

    /**
     * The locale-independent lower case the payment check compares feature names in (the
     * standard library's toLowerCase is retired in favour of lowercase, which does the same).
     */
    fun String.toLowerCase(): String = lowercase()

    /** The in-app review prompt (ReviewPromptKt), which the review broadcast asks for. */
    private fun requestGoogleReview(screen: CenteredHomeScreen) = ReviewPromptKt.googleReview(screen)

    /** The pickup and drop-off extras are applied by onCreate itself, so no address prompt follows. */
    private fun handlesExtras(screen: CenteredHomeScreen, extras: Bundle?): Boolean =
        extras != null && (extras.containsKey(ExtraKeys.PICK_UP.key) || extras.containsKey(ExtraKeys.DROP_OFF.key))
}
