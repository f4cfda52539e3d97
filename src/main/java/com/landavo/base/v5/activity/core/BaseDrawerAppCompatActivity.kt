/*
 * Wraps each screen's layout in a shared navigation drawer and routes drawer taps to other
 * screens. setContentView puts the subclass layout inside drawer_layout_base, except for the home
 * screen layout, which is set as it is. onPostCreate then calls setupToolbar, which wires the
 * toggle, click listeners and TalkBack order and ends with the onDrawerReady hook. Most drawer
 * taps log analytics and go through navigateToDrawerItem, which either hands off to an abstract
 * open method or closes the drawer and starts the target 250 ms later. Each onResume refreshes the
 * profile picture and reloads user data with a 30-second cancel timeout, and requestPaymentData
 * starts a Google Pay request.
 */
package com.landavo.base.v5.activity.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.landavo.base.v5.global.GPayConstants
import app.booking.ActivityRequestCode as RequestCode
import app.network.ConnectivityChecker
import app.tasks.user.UserDataTask
import com.landavo.api.ro.BccUserV2
import com.landavo.base.v5.activity.booking.bookinghistory.BookingHistoryComposeActivity
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen
import com.landavo.base.v5.activity.booking.homescreen.HomeScreenWithDrawer
import com.landavo.base.v5.activity.legal.LegalActivity
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.chastel.MyDriverListActivity
import com.cabs.R
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CardRequirements
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.android.material.navigation.NavigationView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import java.util.Arrays
import java.util.HashMap

/**
 * Base class for drawer nav; extend this
 * to get drawer nav functionality
 */
@SuppressLint("Registered")
abstract class BaseDrawerAppCompatActivity : Hilt_BaseDrawerAppCompatActivity(),
        NavigationView.OnNavigationItemSelectedListener {


    /**
     * Static state shared by every drawer activity in the process, so a value written by one
     * screen is seen by the next screen that reads it.
     */
    companion object {

        /**
         * A value of -1 makes startIntentOrResult use plain startActivity; any other value makes
         * it use startActivityForResult with this code. navigateToDrawerItem resets it to -1 at
         * the start of every call.
         */
        private var pendingRequestCode: Int = -1

        private var skipNavigation: Boolean = false

        fun updateSkipNavigation(skipNavigation: Boolean) {
            // The Companion qualifier is needed because the parameter shadows the property of the
            // same name.
            Companion.skipNavigation = skipNavigation
        }

        /**
         * Set when a booking changed behind the drawer screens (a wrong pickup reported from the
         * dispatch screen); the home screen reloads its booking state and clears it.
         */
        var refreshRequired: Boolean = false

        /**
         * Whether the trip tracking screen is the one showing; the rating screen clears it as the
         * trip ends.
         */
        var whereIsMyCabScreen: Boolean = false
            @JvmStatic set
    }

    /**
     * Set by both setContentView overloads except the home screen layout path, where it stays null
     * and setDrawerLocked would throw.
     */
    private var drawerLayout: DrawerLayout? = null

    /**
     * Holds the subclass content inside content_frame. It is lateinit and not set on the home
     * screen layout path, so reading it there throws UninitializedPropertyAccessException.
     */
    lateinit var subActivityContent: FrameLayout

    /**
     * Found in setupViews and used by refreshUserInfo as the Picasso target; while it is null,
     * refreshUserInfo skips the picture.
     */
    private var profileImage: ImageView? = null

    private var profileLayout: RelativeLayout? = null

    private var closeLayout: RelativeLayout? = null

    /**
     * Holds the most recent task from loadUserData. Each call replaces it, so cancelPendingTask
     * can only cancel the latest one.
     */
    private var userDataTask: UserDataTask? = null

    /**
     * Snapshot taken from the session helper on each refreshUserInfo.
     */
    private var currentUser: BccUserV2? = null

    /**
     * Kept as one instance so that onPause's removeCallbacks matches the runnable posted in
     * loadUserData; a new lambda object would not match.
     */
    private val cancelTaskRunnable = Runnable {
        cancelPendingTask() }

    /**
     * Filled in setupViews from the current address, or "" when there is none, and added as state
     * and suburb params to the drawer analytics events.
     */
    private var userSuburb: String = ""
    private var userState: String = ""

    /**
     * Inflates the subclass layout straight into content_frame with attachToRoot true, then makes
     * the drawer the activity's root view. The home screen layout is set directly and gets no
     * wrapper.
     */
    override fun setContentView(layoutResID: Int) {
        if (layoutResID == R.layout.activity_home_screen_with_drawer) {
            super.setContentView(layoutResID)
            return
        }
        drawerLayout = layoutInflater.inflate(R.layout.drawer_layout_base, null) as DrawerLayout
        subActivityContent = drawerLayout!!.findViewById(R.id.content_frame)
        layoutInflater.inflate(layoutResID, subActivityContent, true)
        super.setContentView(drawerLayout)
    }

    /**
     * Unlike the resource overload, this one always wraps, with no home screen exception, and adds
     * the given view as a child of content_frame.
     */
    override fun setContentView(view: View) {
        val v = layoutInflater.inflate(R.layout.drawer_layout_base, null)
        drawerLayout = v as DrawerLayout

        super.setContentView(drawerLayout)
        subActivityContent = drawerLayout!!.findViewById(R.id.content_frame)
        subActivityContent.addView(view)
    }

    /**
     * Builds a Google Pay request for a fixed final total of 0.01 AUD. It allows card and
     * tokenized-card methods on the listed networks, asks for no billing address and tokenizes
     * through a payment gateway. The card requirements and tokenization parameters are set on the
     * builder, so they must be added before build is called.
     */
    private fun buildPaymentRequest(): PaymentDataRequest {


        val transactionInfo =
                TransactionInfo
                        .newBuilder()
                        .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                        .setTotalPrice("0.01")
                        .setCurrencyCode("AUD")
                        .build()

        val request =
                PaymentDataRequest
                        .newBuilder()
                        .setTransactionInfo(transactionInfo)
                        .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                        .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)

        request.setCardRequirements(
                CardRequirements.newBuilder()
                        .addAllowedCardNetworks(
                                Arrays.asList(
                                        WalletConstants.CARD_NETWORK_AMEX,
                                        WalletConstants.CARD_NETWORK_DISCOVER,
                                        WalletConstants.CARD_NETWORK_VISA,
                                        WalletConstants.CARD_NETWORK_MASTERCARD,
                                        WalletConstants.CARD_NETWORK_JCB,
                                        WalletConstants.CARD_NETWORK_OTHER))
                        .setBillingAddressRequired(false)
                        .build())

        // The token goes to the payment gateway named "braintree". The merchant id and client key
        // come from GPayConstants, so they must be set before a payment is requested.
        val params =
                PaymentMethodTokenizationParameters
                        .newBuilder()
                        .setPaymentMethodTokenizationType(
                                WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
                        .addParameter("gateway", "braintree")
                        .addParameter("braintree:apiVersion", "v1")
                        .addParameter("braintree:sdkVersion", "2.7.0")
                        .addParameter("braintree:merchantId", GPayConstants.BRAINTREE_MERCHANT_ID)
                        .addParameter("braintree:clientKey", GPayConstants.BRAINTREE_CLIENT_KEY)
                        .build()

        request.setPaymentMethodTokenizationParameters(params)

        val myreq: PaymentDataRequest = request.build()
        return myreq
    }

    //Drawer objects click listeners
    private fun onHelpClicked(view: View) {
        // Logs a generic view_item event with category, action and label, then routes through
        // navigateToDrawerItem to openHelp.
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["eventCategory"] = "Button"
        eventParams["eventAction"] = "Touch"
        eventParams["eventLabel"] = "My Cards"
        AnalyticsTracker.logEvent("view_item", eventParams)
        navigateToDrawerItem(R.id.drawer_help)
    }

    /**
     * Puts the state and suburb under the feedback event before trackEvent reads them back through
     * eventParams, so both values go with that event. It then logs the generic view_item event and
     * routes to openFeedback. The call-us, legal, trips, win, drivers and payment handlers follow
     * the same pattern.
     */
    private fun onFeedbackClicked(view: View) {
        analytics.putEventParam(userState, AnalyticsTracker.stateKey(), AnalyticsTracker.feedbackEvent())
        analytics.putEventParam(userSuburb, AnalyticsTracker.suburbKey(), AnalyticsTracker.feedbackEvent())
        AnalyticsTracker.trackEvent(AnalyticsTracker.feedbackEvent(), analytics.eventParams(AnalyticsTracker.feedbackEvent()))
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["eventCategory"] = "Button"
        eventParams["eventAction"] = "Touch"
        eventParams["eventLabel"] = "Feedback"
        AnalyticsTracker.logEvent("view_item", eventParams)
        navigateToDrawerItem(R.id.drawer_app_feedback)
    }

    /**
     * drawer_call makes navigateToDrawerItem call callNsp and start no activity.
     */
    private fun onCallUsClicked(view: View) {
        analytics.putEventParam(userState, AnalyticsTracker.stateKey(), AnalyticsTracker.callUsEvent())
        analytics.putEventParam(userSuburb, AnalyticsTracker.suburbKey(), AnalyticsTracker.callUsEvent())
        AnalyticsTracker.trackEvent(AnalyticsTracker.callUsEvent(), analytics.eventParams(AnalyticsTracker.callUsEvent()))
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["eventCategory"] = "Button"
        eventParams["eventAction"] = "Touch"
        eventParams["eventLabel"] = "Call Us"
        AnalyticsTracker.logEvent("view_item", eventParams)
        navigateToDrawerItem(R.id.drawer_call)
    }

    private fun onCloseClicked(view: View) {
        closeDrawer()
    }

    /**
     * Logs only the generic event here; trackAndOpenProfile adds the profile event with state and
     * suburb before routing.
     */
    private fun onProfileClicked(view: View) {
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["eventCategory"] = "Button"
        eventParams["eventAction"] = "Touch"
        eventParams["eventLabel"] = "Profile"
        AnalyticsTracker.logEvent("view_item", eventParams)
        trackAndOpenProfile()
    }

    /**
     * Routes to LegalActivity through the delayed start in navigateToDrawerItem.
     */
    private fun onLegalClicked(view: View) {
        analytics.putEventParam(userState, AnalyticsTracker.stateKey(), AnalyticsTracker.legalEvent())
        analytics.putEventParam(userSuburb, AnalyticsTracker.suburbKey(), AnalyticsTracker.legalEvent())
        AnalyticsTracker.trackEvent(AnalyticsTracker.legalEvent(), analytics.eventParams(AnalyticsTracker.legalEvent()))
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["eventCategory"] = "Button"
        eventParams["eventAction"] = "Touch"
        eventParams["eventLabel"] = "Legal"
        AnalyticsTracker.logEvent("view_item", eventParams)
        navigateToDrawerItem(R.id.drawer_legal)

    }

    /**
     * Routes to BookingHistoryComposeActivity.
     */
    private fun onTripsClicked(view: View) {
        analytics.putEventParam(userState, AnalyticsTracker.stateKey(), AnalyticsTracker.tripsEvent())
        analytics.putEventParam(userSuburb, AnalyticsTracker.suburbKey(), AnalyticsTracker.tripsEvent())
        AnalyticsTracker.trackEvent(AnalyticsTracker.tripsEvent(), analytics.eventParams(AnalyticsTracker.tripsEvent()))
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["eventCategory"] = "Button"
        eventParams["eventAction"] = "Touch"
        eventParams["eventLabel"] = "Trips"
        AnalyticsTracker.logEvent("view_item", eventParams)
        navigateToDrawerItem(R.id.drawer_ride_history)
    }

    /**
     * Routes to openWin, which returns before the base class closes the drawer.
     */
    private fun onWinClicked(view: View) {
        analytics.putEventParam(userState, AnalyticsTracker.stateKey(), AnalyticsTracker.winEvent())
        analytics.putEventParam(userSuburb, AnalyticsTracker.suburbKey(), AnalyticsTracker.winEvent())
        AnalyticsTracker.trackEvent(AnalyticsTracker.winEvent(), analytics.eventParams(AnalyticsTracker.winEvent()))
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["eventCategory"] = "Button"
        eventParams["eventAction"] = "Touch"
        eventParams["eventLabel"] = "Win"
        AnalyticsTracker.logEvent("view_item", eventParams)
        navigateToDrawerItem(R.id.drawer_win)
    }

    /**
     * Routes to MyDriverListActivity.
     */
    private fun onViewDriversClicked(view: View) {
        analytics.putEventParam(userState, AnalyticsTracker.stateKey(), AnalyticsTracker.myDriversEvent())
        analytics.putEventParam(userSuburb, AnalyticsTracker.suburbKey(), AnalyticsTracker.myDriversEvent())
        AnalyticsTracker.trackEvent(AnalyticsTracker.myDriversEvent(), analytics.eventParams(AnalyticsTracker.myDriversEvent()))
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["eventCategory"] = "Button"
        eventParams["eventAction"] = "Touch"
        eventParams["eventLabel"] = "My Cards"
        AnalyticsTracker.logEvent("view_item", eventParams)
        navigateToDrawerItem(R.id.drawer_ride_view_drivers)
    }

    /**
     * Routes to openPayment, which returns before the base class closes the drawer.
     */
    private fun onPaymentClicked(view: View) {
        analytics.putEventParam(userState, AnalyticsTracker.stateKey(), AnalyticsTracker.paymentEvent())
        analytics.putEventParam(userSuburb, AnalyticsTracker.suburbKey(), AnalyticsTracker.paymentEvent())
        AnalyticsTracker.trackEvent(AnalyticsTracker.paymentEvent(), analytics.eventParams(AnalyticsTracker.paymentEvent()))
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["eventCategory"] = "Button"
        eventParams["eventAction"] = "Touch"
        eventParams["eventLabel"] = "My Cards"
        AnalyticsTracker.logEvent("view_item", eventParams)
        navigateToDrawerItem(R.id.drawer_payment)
    }

    private fun onHamburgerClicked(drawer: DrawerLayout, view: View) {
        // Uses the drawer passed in by setupToolbar; this container is the visible control because
        // the toggle's own indicator is hidden.
        drawer.openDrawer(GravityCompat.START)
    }

    private fun startIntentIfDifferent(startActivityIntent: Intent,
                                       checkRequestCode: Boolean, finish: Boolean) {
        // Compares the running activity's name with the target class name, ignoring case; on a
        // match nothing starts, so picking the current screen does not stack a copy. component!!
        // relies on the intent naming a class, as every intent built here does. With finish true,
        // this activity finishes right after the new one starts.
        val currentActivity = getCurrentActivityName()
        //start if request code doesn't match & if the activity is not the same. Otherwise ignore
        if (!currentActivity.equals(startActivityIntent.component!!.className, true))
        {
            if (!checkRequestCode)
            {
                startActivity(startActivityIntent)
                if (finish)
                {
                    finish()
                }
            }
        }
    }

    private fun trackAndOpenProfile() {
        // Puts state and suburb under the profile event before it is tracked, then routes to
        // openProfileScreen.
        analytics.putEventParam(userState, AnalyticsTracker.stateKey(), AnalyticsTracker.profileEvent())
        analytics.putEventParam(userSuburb, AnalyticsTracker.suburbKey(), AnalyticsTracker.profileEvent())
        AnalyticsTracker.trackEvent(AnalyticsTracker.profileEvent(), analytics.eventParams(AnalyticsTracker.profileEvent()))
        navigateToDrawerItem(R.id.drawer_profile)
    }
    /**
     * Starts a new activity if it doesn't exist
     *
     * @param startActivityIntent The activityIntent to start
     * @param checkRequestCode    If a specific request code is used
     */
    private fun startIntentOrResult(startActivityIntent: Intent, checkRequestCode: Boolean) {
        // Same name check as startIntentIfDifferent, but with no finish. For example, with
        // drawer_legal chosen while the legal screen is not showing and pendingRequestCode at -1,
        // startActivity opens LegalActivity.
        val currentActivity = getCurrentActivityName()
        //start if request code doesn't match & if the activity is not the same. Otherwise ignore
        if (!currentActivity.equals(startActivityIntent.component!!.className, true)) {
            // When checkRequestCode is true nothing is started. navigateToDrawerItem sets it only
            // for drawer_call, so the default home intent built there is never launched.
            if (!checkRequestCode) {
                if (pendingRequestCode == -1) {
                    startActivity(startActivityIntent)
                } else {
                    startActivityForResult(startActivityIntent, pendingRequestCode)
                }
            }
        }
    }

    private fun cancelPendingTask() {
        // Dismisses the progress dialog whatever the task state. cancel(true) is sent only while
        // the task is RUNNING; a pending or finished task is left as it is.
        dialogHelper.dismissProgress()
        if (userDataTask != null) {
            if (userDataTask!!.status == AsyncTask.Status.RUNNING)
            {
                userDataTask!!.cancel(true)
            }
        }
    }

    fun closeDrawer() {
        // Looks up drawer_layout by id instead of using drawerLayout, so it does not depend on
        // which setContentView path ran; the non-null cast throws if no such view exists.
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout

        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    fun setDrawerLocked(enabled: Boolean) {
        // true unlocks the drawer; false locks it closed so the user cannot swipe it open.
        val lockMode = if (enabled)
            DrawerLayout.LOCK_MODE_UNLOCKED
        else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        drawerLayout!!.setDrawerLockMode(lockMode)
    }

    open fun setupViews() {
        // Binds each drawer row with safe calls, so a row missing from a layout is skipped rather
        // than causing a crash. It also shows the version name and chains TalkBack order. It is
        // open for subclasses and is called from setupToolbar before onDrawerReady.
        val currentAddress = userSessionHelper.currentAddress()
        // Each ?. step falls back to "", so a missing address or suburb gives empty analytics
        // values.
        userState = currentAddress?.suburb?.state ?: ""
        userSuburb = currentAddress?.suburb?.name ?: ""
        profileImage = findViewById(R.id.imageView)
        profileLayout = findViewById(R.id.rl_profile)
        closeLayout = findViewById(R.id.rl_close)
        closeLayout?.setOnClickListener { v: View -> onCloseClicked(v) }
        profileLayout?.setOnClickListener { v: View -> onProfileClicked(v) }
        val legalTextView = findViewById<TextView>(R.id.nav_view_rlayout_profile)
        legalTextView?.setOnClickListener { v: View -> onLegalClicked(v) }
        val rideHistoryLayout = findViewById<RelativeLayout>(R.id.nav_view_rlayout_history)
        rideHistoryLayout?.setOnClickListener { v: View -> onTripsClicked(v) }
        val promoLayout = findViewById<RelativeLayout>(R.id.nav_view_rlayout_promo)
        promoLayout?.setOnClickListener { v: View -> onWinClicked(v) }
        val driverLayout = findViewById<RelativeLayout>(R.id.nav_view_rlayout_driver)
        driverLayout?.setOnClickListener { v: View -> onViewDriversClicked(v) }
        val paymentLayout = findViewById<RelativeLayout>(R.id.nav_view_rlayout_payment)
        paymentLayout?.setOnClickListener { v: View -> onPaymentClicked(v) }
        val helpLayout = findViewById<RelativeLayout>(R.id.nav_view_rlayout_help)
        helpLayout?.setOnClickListener { v: View -> onHelpClicked(v) }
        val appFeedbackLayout = findViewById<RelativeLayout>(R.id.nav_view_rlayout_app_feedback)
        appFeedbackLayout?.setOnClickListener { v: View -> onFeedbackClicked(v) }
        val callLayout = findViewById<LinearLayout>(R.id.ll_call)
        callLayout?.setOnClickListener { v: View -> onCallUsClicked(v) }
        val appVersionTextView = findViewById<TextView>(R.id.app_version)
        val appVerName = packageManager.getPackageInfo(packageName, 0).versionName
        appVersionTextView?.text = "v$appVerName"
        //Set accessibility order for TalkBack
        profileLayout?.accessibilityTraversalAfter = closeLayout?.id ?: 0
        profileLayout?.accessibilityTraversalBefore = rideHistoryLayout?.id ?: 0
        rideHistoryLayout?.accessibilityTraversalAfter = profileLayout?.id ?: 0
        rideHistoryLayout?.accessibilityTraversalBefore = driverLayout?.id ?: 0
        driverLayout?.accessibilityTraversalAfter = rideHistoryLayout?.id ?: 0
        driverLayout?.accessibilityTraversalBefore = paymentLayout?.id ?: 0
        paymentLayout?.accessibilityTraversalAfter = driverLayout?.id ?: 0
        paymentLayout?.accessibilityTraversalBefore = helpLayout?.id ?: 0
        helpLayout?.accessibilityTraversalAfter = paymentLayout?.id ?: 0
        helpLayout?.accessibilityTraversalBefore = promoLayout?.id ?: 0
        promoLayout?.accessibilityTraversalAfter = helpLayout?.id ?: 0
        promoLayout?.accessibilityTraversalBefore = appFeedbackLayout?.id ?: 0
        appFeedbackLayout?.accessibilityTraversalAfter = promoLayout?.id ?: 0
        appFeedbackLayout?.accessibilityTraversalBefore = callLayout?.id ?: 0
        callLayout?.accessibilityTraversalAfter = appFeedbackLayout?.id ?: 0
        callLayout?.accessibilityTraversalBefore = legalTextView?.id ?: 0
        legalTextView?.accessibilityTraversalAfter = callLayout?.id ?: 0
        legalTextView?.accessibilityTraversalBefore = appVersionTextView?.id ?: 0
        appVersionTextView?.accessibilityTraversalAfter = legalTextView?.id ?: 0
        appVersionTextView?.accessibilityTraversalBefore = closeLayout?.id ?: 0
        closeLayout?.accessibilityTraversalAfter = profileLayout?.id ?: 0
        closeLayout?.accessibilityTraversalBefore = appVersionTextView!!.id
    }

    /**
     * Empty hook called last in setupToolbar, after setupViews, so an override finds the views
     * found and the listeners attached.
     */
    open fun onDrawerReady() {

    }

    /**
     * Decorates and inflates the toolbar
     *
     * @param toolbar The toolbar you are using as the custom action bar
     */
    fun setupToolbar(toolbar: Toolbar) {
        // Must run after setContentView, because it looks up drawer_layout, nav_view and the
        // hamburger container in the inflated views. It hides the title, installs the toggle,
        // widens the panel and then calls setupViews and onDrawerReady in that order.
        toolbar.setVerticalFadingEdgeEnabled(true)
        setSupportActionBar(toolbar)
        // setSupportActionBar on the line above makes supportActionBar non-null here.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout

        val toggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {
            // Subclasses can veto the rest through shouldHandleDrawerOpen; otherwise the drawer is
            // asked to open again and the keyboard is hidden so it does not cover the panel.
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                if (!shouldHandleDrawerOpen()) {
                    return
                }
                drawer.openDrawer(GravityCompat.START)
                hideKeyboard()
            }
        }
        // With the indicator disabled and an empty drawable, the toggle draws no icon, and the
        // hamburger container handles opening instead.
        toggle.setDrawerIndicatorEnabled(false)
        toggle.setHomeAsUpIndicator(R.drawable.empty)
        // syncState matches the toggle to the drawer's current open or closed state.
        toggle.syncState()
        drawer.addDrawerListener(toggle)
        val navigationView = findViewById<View>(R.id.nav_view) as LinearLayout?
        val hamburgerMenuContainer = findViewById<View>(R.id.hambuger_menu_container) as RelativeLayout?

        hamburgerMenuContainer?.setOnClickListener { v: View -> onHamburgerClicked(drawer, v) }


        // The panel is stretched to the full display width in pixels. The cast assumes nav_view's
        // layout params are DrawerLayout.LayoutParams.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        // Set the width
        if (navigationView != null)
        {
            var params: DrawerLayout.LayoutParams = navigationView.layoutParams as DrawerLayout.LayoutParams
            params.width = metrics.widthPixels
            navigationView.layoutParams = params
        }

        setupViews()
        onDrawerReady()
    }

    /**
     * Looks up the drawer on each read, so the value is the live state.
     */
    val isDrawerOpen: Boolean
        get() {
            val drawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
            return drawerLayout.isDrawerOpen(GravityCompat.START)
        }

    /**
     * Default true; subclasses override it to skip the extra handling in onDrawerOpened.
     */
    protected open fun shouldHandleDrawerOpen(): Boolean {
        return true
    }

    protected fun requestPaymentData() {
        // The environment comes from GPayConstants.
        val walletOptions = Wallet.WalletOptions.Builder()
                .setEnvironment(GPayConstants.WALLET_ENVIRONMENT)
                .build()

        val paymentsClient = Wallet.getPaymentsClient(
                this, walletOptions)

        // AutoResolveHelper shows the Google Pay sheet and returns the outcome to onActivityResult
        // with the GOOGLE_PAY_REQUEST code. That code is not handled by this class's
        // onActivityResult.
        val request = buildPaymentRequest()

        request?.let { paymentReq ->
            AutoResolveHelper.resolveTask(
                    paymentsClient.loadPaymentData(paymentReq),
                    this,
                    RequestCode.GOOGLE_PAY_REQUEST.value)
        }
    }

    /**
     * These are called from navigateToDrawerItem, which returns right after them, so the base
     * class neither closes the drawer nor starts an activity for these items.
     */
    abstract fun openWin()

    abstract fun openPayment()

    abstract fun openHelp()

    abstract fun openFeedback()

    /**
     * Locates and navigates to the drawer menu item based on the specified ID provided
     *
     * @param menuItemId The Id of the drawer menu item
     */
    fun navigateToDrawerItem(menuItemId: Int) {
        // Unmatched ids keep the default CenteredHomeScreen intent. Profile, payment, help,
        // feedback and win delegate to subclass methods and return early. All other ids close the
        // drawer and post the start 250 ms later on the calling thread's Handler, giving the close
        // animation time before the new screen appears.
        var activityToStart: Intent = Intent(this, CenteredHomeScreen::class.java)
        var checkRequestCode = false
        pendingRequestCode = -1

        when (menuItemId) {
            R.id.drawer_home -> activityToStart = Intent(this, CenteredHomeScreen::class.java)
            R.id.drawer_profile -> {
                openProfileScreen()
                return
            }
            R.id.drawer_ride_history -> activityToStart = Intent(this, BookingHistoryComposeActivity::class.java)
            R.id.drawer_legal -> activityToStart = Intent(this, LegalActivity::class.java)
            R.id.drawer_ride_view_drivers -> activityToStart = Intent(this, MyDriverListActivity::class.java)
            R.id.drawer_payment -> {
                openPayment()
                return
            }
            R.id.drawer_help -> {
                openHelp()
                return
            }
            R.id.drawer_app_feedback -> {
                openFeedback()
                return
            }
            R.id.drawer_win -> {
                openWin()
                return
            }
            R.id.drawer_call -> {
                // callNsp runs right away, and checkRequestCode true turns the delayed start into
                // a no-op, so only the drawer closes.
                callNsp()
                checkRequestCode = true
            }
        }
        val drawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        drawerLayout.closeDrawer(GravityCompat.START)
        //must post on run able in order to drawer to close
        val localActivityToStart = activityToStart
        val localCheckRequestCode = checkRequestCode
        Handler().postDelayed({
            startIntentOrResult(
                    localActivityToStart, localCheckRequestCode)
        }, 250)
    }


    /**
     * Called when an activity you launched exits.
     *
     * @param requestCode The integer request code originally supplied to
     * startActivityForResult(), allowing you to identify who this
     * result came from.
     * @param resultCode  The integer result code returned by the child activity
     * through its setResult().
     * @param data        An Intent, which can return result data to the caller
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a profile update that returns RESULT_OK refreshes the user info; other results are
        // left to super.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCode.UPDATE_PROFILE.value && resultCode == Activity.RESULT_OK) {
            refreshUserInfo()
        }
    }

    override fun onBackPressed() {
        // A first back press closes an open drawer; only when it is closed does back reach super.
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean { // Inflate the menu; this adds items to the action bar if it is present.
        // settingsHelper adjusts the inflated menu using menuSettingsId; returning true makes the
        // menu show.
        menuInflater.inflate(R.menu.drawer_base_menu, menu)
        settingsHelper.setupMenu(menu, menuSettingsId)
        return true
    }

    /**
     * Called when a Drawer item is selected
     *
     * @param item The selected item
     * @return If the drawer item was handled
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // drawer_home keeps this activity alive, while ride history and any other id finish it
        // after starting the target. For example, choosing ride history on CenteredHomeScreen
        // starts BookingHistoryComposeActivity 250 ms later and finishes the home screen. Choosing
        // home while on home matches the current name and does nothing. It always returns true,
        // which marks the item as handled.
        val id = item.itemId
        var finish = true
        val activityIntent: Intent = if (id == R.id.drawer_home) {
            finish = false
            Intent(this, CenteredHomeScreen::class.java)
        } else if (id == R.id.drawer_ride_history) {
            Intent(this, BookingHistoryComposeActivity::class.java)
        } else {
            Intent(this, CenteredHomeScreen::class.java)
        }

        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)

        //must post on run able in order to drawer to close
        val localIntentToStart = activityIntent
        val localFinish = finish
        Handler().postDelayed({
            startIntentIfDifferent(
                    localIntentToStart, false, localFinish)
        }, 250)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Removing the runnable stops a pending timeout from firing while the screen is paused;
        // the task itself is not cancelled here.
        super.onPause()
        if (timeoutHandler != null)
        {
            timeoutHandler.removeCallbacks(cancelTaskRunnable)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // Runs after onCreate, so the content view is already set. HomeScreenWithDrawer skips the
        // automatic toolbar setup here.
        super.onPostCreate(savedInstanceState)
        if (this is HomeScreenWithDrawer)
        {
            return
        }
        setupToolbar(findViewById(R.id.toolbar))
    }

    override fun onResume() {
        // Runs before super.onResume, so every return to the screen reloads the user and the
        // profile picture.
        refreshUserInfo()
        super.onResume()
    }

    /**
     * Creates a new UserDataTask on every call. 30000 ms later cancelTaskRunnable dismisses
     * progress and cancels the task if it is still running. When offline it shows an internet
     * error dialog instead.
     */
    fun loadUserData() {
        if (isNetworkAvailable()) {
            userDataTask = UserDataTask(this, this)
            userDataTask!!.execute()

            //Cancel after a certain time if it hasn't returned
            timeoutHandler.postDelayed(cancelTaskRunnable, 30000L)
        } else {
            dialogHelper.showDialog(
                    getString(R.string.info_title_internet_error),
                    getString(R.string.error_internet_error), null)
        }
    }

    abstract fun openProfileScreen()

    /**
     * Fill in the important fields of the current user
     */
    protected fun refreshUserInfo() {
        // A null or empty imgUrl leaves the current picture as it is. Otherwise Picasso bypasses
        // the memory and network caches so that a changed picture shows, with the empty-profile
        // icon as placeholder and on error.
        currentUser = userSessionHelper.currentUser()

        val userProfIcon = profileImage
        if (userProfIcon != null)
        {
            val imgUrlExists = currentUser?.imgUrl != null &&
                    currentUser?.imgUrl!!.isNotEmpty()
            if (imgUrlExists)
            {
                Picasso.get().load(currentUser!!.imgUrl).noFade().memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.icon_profile_empty)
                        .error(R.drawable.icon_profile_empty).into(userProfIcon)
                println("updateUserInfo " + currentUser!!.imgUrl)
            }
        }
        // User data reloads only when ConnectivityChecker reports a connection; loadUserData then
        // checks the network again with isNetworkAvailable.
        val connectivityChecker = ConnectivityChecker(this)
        if (connectivityChecker.isConnected())
        {
            loadUserData()
        }
    }

}
