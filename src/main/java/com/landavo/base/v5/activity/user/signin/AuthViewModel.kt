/*
 * Drives the email and password sign-in screen: it checks both fields as they are typed, sends the
 * sign-in request, and on startup loads subsidy schemes, saved cards and the app version. Every
 * remote call runs on the executor's scheduler, delivers its result on postExecutionThread's
 * scheduler, and is held in compositeDisposable. Results go into separate MutableStateFlows (form
 * outcome, email field, password field, progress, button), each mapped to a view state and exposed
 * as a StateFlow. The startup chain runs checkAppVersion, then loadActiveBooking, then
 * loadBookingDetails, and almost every branch ends by setting shouldNavigateToHome. Shared results
 * are written to BookingState.instance, CacheStore and preferencesHelper.
 */
package com.landavo.base.v5.activity.user.signin

import android.util.Log
import androidx.lifecycle.viewModelScope
import auth.viewmodel.AuthUpdate
import auth.viewmodel.AuthUpdateViewModelState
import auth.viewmodel.AuthViewModelState
import auth.viewmodel.ProgressViewModelState
import auth.viewmodel.ProgressViewState
import auth.viewmodel.SignInButtonState
import app.booking.request.BookingSummariesRequest
import app.booking.request.GetBookingRequest
import cache.CacheStore
import cards.FetchCardsUseCase
import app.util.CardTypeChecks
import com.landavo.api.global.CardType
import com.landavo.api.global.DispatchStatus
import com.landavo.api.global.LibUtilities
import com.landavo.api.global.SecurityOption
import com.landavo.api.newmodels.getaddress.BccAddress
import com.landavo.api.ro.BccBooking
import com.landavo.api.ro.BccUserV2
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.lib.SharedPreferencesHelper
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiResponse
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse
import drivers.GetDriversUseCase
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.compose.EditFieldState
import app.compose.EditFieldViewModelState
import geocode.ReverseGeocodeUseCase
import helpers.DefaultLocations
import helpers.TextBuilderHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.booking.LoginProvider
import booking.state.BookingState
import app.remote.usecases.AppVersionUseCase

/**
 * All data sources come in through the constructor and no threads are owned here; work is moved
 * between threads only through executor and postExecutionThread.
 */
internal class AuthViewModel(
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val preferencesHelper: SharedPreferencesHelper,
    private val signInUseCase: DefaultLocations,
    private val reverseGeocodeUseCase: ReverseGeocodeUseCase,
    private val fetchCardsUseCase: FetchCardsUseCase,
    private val appVersionUseCase: AppVersionUseCase,
    private val activeBookingsUseCase: BookingSummariesRequest,
    private val bookingDetailsUseCase: GetBookingRequest,
    private val syncDriverUseCase: GetDriversUseCase,
    private val subsidySchemeListUseCase: TextBuilderHelper,
) : BaseViewModel<SignInButtonState, AuthViewModelState>() {



    /**
     * Last password passed to onPasswordChanged, null or blank included. It feeds the email check,
     * the button state, the credentialKey sent by signIn, and is copied onto the user returned by
     * a successful sign-in.
     */
    private var password :String? = null

    /**
     * Set by onEmailChanged only for non-blank input, but by onPasswordChanged with isPassword
     * false for any value, null included. It is sent as identityKey and handed out by withEmail.
     */
    private var email: String? = null

    companion object {
        /**
         * Log tag for the error handlers below.
         */
        private val TAG: String = AuthViewModel::class.java.simpleName
    }

    /**
     * Starts as AuthViewModelState(false). The same flow is the source of viewStateFlow and is
     * also given to the base class in init.
     */
    private val authStateSource = MutableStateFlow<AuthViewModelState>(AuthViewModelState(false))
    private val uiState = authStateSource
    /**
     * WhileSubscribed maps only while someone collects. The initial value comes from the current
     * source, so the first collector gets a view state at once.
     */
    override val viewStateFlow = uiState.map {
        it.toViewState()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), uiState.value.toViewState())

    // updateViewState works on the base's shown-state flow: this view model keeps the sign-in
    // button's state there (uiState), and viewStateFlow shows it.
    init {
        // Must stay below uiState: property initializers and init blocks run in declaration order,
        // so moving this block up would pass an uninitialized flow. The Suppress only silences the
        // warning for the generic cast.
        @Suppress("UNCHECKED_CAST")
        setUiState(uiState as StateFlow<SignInButtonState>)
    }

    /**
     * Holds the screen's outcome flags (success, failure, navigation, new version, internet
     * error). It is written only through updateFormState.
     */
    override val formState = MutableStateFlow(AuthUpdateViewModelState())
    /**
     * Collectors see the AuthUpdate that resolveUpdate builds from the current flags, not the raw
     * state.
     */
    val formStateFlow: StateFlow<AuthUpdate> = formState.map {
        it.resolveUpdate()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), formState.value.resolveUpdate())

    /**
     * Email field state, starting with no message and not valid. It is written by onEmailChanged,
     * onPasswordChanged and showLoginError.
     */
    private val emailState = MutableStateFlow(EditFieldViewModelState(null, false))
    val emailStateFlow: StateFlow<EditFieldState> = emailState.map {
        it.toViewState()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emailState.value.toViewState())

    /**
     * Password field state, starting with no message and not valid. It is written by
     * onPasswordChanged and showLoginError.
     */
    private val passwordState = MutableStateFlow(EditFieldViewModelState(null, false))
    val passwordStateFlow: StateFlow<EditFieldState> = passwordState.map {
        it.toViewState()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), passwordState.value.toViewState())

    /**
     * Progress state. showProgress is turned on when signIn starts and off when the request
     * returns or fails.
     */
    private val authState = MutableStateFlow(ProgressViewModelState(false))
    val authStateFlow: StateFlow<ProgressViewState> = authState.map {
        it.toViewState()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), authState.value.toViewState())


    /**
     * Last step of the startup chain. It fetches one booking by id, and every outcome, errors
     * included, sets shouldNavigateToHome, so the screen moves on whatever happens.
     */
    private fun loadBookingDetails(bookingId: Long) {
        compositeDisposable.add(
            this.bookingDetailsUseCase.execute(bookingId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
            .observeOn(postExecutionThread.scheduler)
            .subscribe(
                { retrofitCall: RestApiResponse<BccBooking> ->
                    when (retrofitCall) {

                        is RestApiOKResponse -> {
                            val booking = retrofitCall.response
                            // A missing booking or a missing status falls back to UNKNOWN.
                            val dispatchStatus : DispatchStatus = booking?.status?:DispatchStatus.UNKNOWN

                            if (DispatchStatus.values().contains(dispatchStatus)) {
                                // The booking is stored in BookingState before the form update, so
                                // anything reacting to the navigation flag already finds it there.
                                BookingState.instance.setBooking(booking)


                                // Only this branch carries bccBooking with the navigation flag;
                                // every other branch navigates with it null.
                                updateFormState(
                                    shouldNavigateToHome = true,
                                    bccBooking = booking,
                                )

                            } else {
                                updateFormState(
                                    shouldNavigateToHome = true,
                                )
                            }
                        }

                        is RestApiNetworkErrorResponse -> {
                            // Network errors are not shown here; the screen just navigates home.
                            updateFormState(
                                shouldNavigateToHome = true,
                            )
                        }

                        else -> {
                            updateFormState(
                                shouldNavigateToHome = true,
                            )
                        }
                    }
                }, { error ->
                    Log.d(TAG, error.message, error)

                    updateFormState(
                        shouldNavigateToHome = true,
                    )
                }))
    }

    /**
     * Returns the enabled schemes only when subsidies are on and the stored list has items;
     * otherwise it returns null. For example, [A enabled, B disabled] gives [A], and a list with
     * every scheme disabled gives an empty list, not null.
     */
    private fun getEnabledSubsidySchemes(): List<SubsidySchemeModel>? {
        if (BookingState.instance.isUseSubsidy && !BookingState.instance.subsidySchemes.isNullOrEmpty()) {

            val filteredSchemes = BookingState.instance.subsidySchemes?.filter { it.isEnabled }

            return filteredSchemes
        }

        return null
    }

    private fun checkAppVersion() {
        // A version already held in BookingState skips the network call; the first OK response
        // below fills it.
        val latestAppVersion = BookingState.instance.appVersion

        if (latestAppVersion == null) {

            compositeDisposable.add(appVersionUseCase.execute().subscribeOn(io.reactivex.schedulers.Schedulers.from(executor)).observeOn(postExecutionThread.scheduler).subscribe({ retrofitCall ->
                when (retrofitCall) {
                    is RestApiOKResponse -> {

                        // The response is cached even when it is null. A null leaves appVersion
                        // null, so the next call fetches again.
                        BookingState.instance.appVersion = retrofitCall.response

                        // A positive compareVersions result stops the chain with the update flag,
                        // and loadActiveBooking is not called. Any other result goes on to load
                        // the active booking.
                        if (CardTypeChecks.compareVersions(
                                retrofitCall.response?.latestAppVersion,
                                "7.12.15"
                            ) > 0
                        ) {

                            updateFormState(
                                isNewAppVersionDetected = true,
                            )

                        } else {
                            loadActiveBooking()

                        }
                    }

                    is RestApiUnknownFailedResponse -> {

                        // An unknown failure skips the active-booking check and goes straight
                        // home.
                        updateFormState(
                            shouldNavigateToHome = true,
                        )

                    }

                    else -> {
                        updateFormState(
                            shouldNavigateToHome = true,
                        )
                    }
                }

            }, { error ->
                Log.d(TAG, error.message, error)
                updateFormState(
                    shouldNavigateToHome = true,
                )
            }))

        } else {

            // Same rule as the network branch, applied to the cached value.
            if (CardTypeChecks.compareVersions(latestAppVersion.latestAppVersion, "7.12.15") > 0) {
                updateFormState(
                    isNewAppVersionDetected = true,
                )
            } else {
                loadActiveBooking()
            }
        }
    }


    /**
     * Looks for a booking that is not cancelled. Only when one is found does it pass to
     * loadBookingDetails; every other outcome navigates home at once.
     */
    private fun loadActiveBooking() {
        compositeDisposable.add(this.activeBookingsUseCase.execute()
            .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor)).observeOn(postExecutionThread.scheduler).subscribe({ response ->

                when (response) {
                    is RestApiOKResponse -> {

                        // Takes the first summary whose status is not CANCELLED, in the order the
                        // server sent them. A null or empty list gives null.
                        val activeBooking = response.response?.firstOrNull { bookingSummary ->
                            bookingSummary.status != DispatchStatus.CANCELLED
                        }

                        if (activeBooking != null) {
                            // Navigation is left to loadBookingDetails, which sets
                            // shouldNavigateToHome in every branch.
                            loadBookingDetails(activeBooking.bookingID)

                        } else {
                            updateFormState(
                                shouldNavigateToHome = true,
                            )
                        }

                    }

                    else -> {
                        updateFormState(
                            shouldNavigateToHome = true,
                        )
                    }
                }
            }, { error ->
                Log.d(TAG, error.message, error)
                updateFormState(
                    shouldNavigateToHome = true,
                )
            })
        )
    }

    /**
     * Marks both fields not valid with the same fixed message and records the failure. The error
     * argument feeds only errorMessage, with null or blank turned into an empty string.
     */
    private fun showLoginError(error: String?) {
        emailState.update {
            it.copy(
                errorMessage = "Incorrect username or password - please retry",
                isValid = false
            )
        }

        passwordState.update {
            it.copy(
                errorMessage = "Incorrect username or password - please retry",
                isValid = false
            )
        }

        // Because updateFormState rewrites every field, this also clears any success, navigation
        // or internet-error flag set earlier.
        updateFormState(
            isFailure = true,
            errorMessage = if (error.isNullOrBlank()) "" else error,
        )
    }

    /**
     * Fire and forget: only an OK response changes anything. Other responses and errors leave
     * BookingState as it was.
     */
    private fun loadSubsidySchemes() {
        // The request is sent with no parameters.
        compositeDisposable.add(this.subsidySchemeListUseCase.execute(null)
            .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor)).observeOn(postExecutionThread.scheduler)
            .subscribe({ retrofitCall ->
                when (retrofitCall) {
                    is RestApiOKResponse -> {
                        saveSubsidySchemes(retrofitCall.response)

                    }

                    else -> {}
                }

            }, { _ ->
                // No errors to be shown.
            }))
    }


    /**
     * Caches the card list, then turns each card's string fields into enums in place and picks the
     * card to display.
     */
    private fun loadCards() {
        compositeDisposable.add(fetchCardsUseCase.execute().subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
            .observeOn(postExecutionThread.scheduler)
            .subscribe { retrofitCall ->
                if (retrofitCall is RestApiOKResponse) {
                    // The list is cached under "kCards" before the loop below sets the parsed enum
                    // fields.
                    CacheStore.instance.put(retrofitCall.response, "kCards")

                    retrofitCall.response?.forEach {
                        val securityOption = SecurityOption.fromDisplay(it.securityOptionStr)

                        it.securityOption = securityOption

                        val cardType = CardType.fromValue(it.cardTypeStr)
                        it.cardType = cardType

                        // Skip cash, Google Pay and blocked cards; keep the default one
                        if (cardType != CardType.CASH && cardType != CardType.GPAY && !it.isBlocked && it.isDefault) {
                            // Every matching card overwrites cardToDisplay, so if several match,
                            // the last one in list order wins. If none match, the earlier value
                            // stays.
                            BookingState.instance.cardToDisplay = it
                        }
                    }
                }
            })
    }


    /**
     * Keeps BookingState consistent: isUseSubsidy is true only when a non-null list holds at least
     * one enabled scheme. For example, [A disabled] clears both fields, while [A enabled, B
     * disabled] stores both schemes and leaves the filtering to getEnabledSubsidySchemes.
     */
    private fun saveSubsidySchemes(schemes: List<SubsidySchemeModel>?) {
        if (schemes.isNullOrEmpty()) {
            clearSubsidySchemes()
        } else {

            BookingState.instance.isUseSubsidy =
                schemes.any { it.isEnabled }

            if (BookingState.instance.isUseSubsidy) {

                // Must be stored before getEnabledSubsidySchemes is called, because that method
                // reads BookingState, not the argument.
                BookingState.instance.subsidySchemes = schemes

                val filtered = getEnabledSubsidySchemes()

                if (filtered.isNullOrEmpty()) {
                    clearSubsidySchemes()
                }
            } else {
                clearSubsidySchemes()
            }
        }
    }

    /**
     * Resets both subsidy fields together, so the flag is never left on while the list is null.
     */
    private fun clearSubsidySchemes() {
        BookingState.instance.isUseSubsidy = false
        BookingState.instance.subsidySchemes = null
    }

    /**
     * Rewrites every field of formState. Any argument left out falls back to its default (false or
     * null), so flags from an earlier call are cleared. For example, after
     * updateFormState(isFailure = true), a later updateFormState(shouldNavigateToHome = true)
     * leaves isFailure false. Flags that must hold together have to be passed in the same call.
     */
    private fun updateFormState(
        isSuccess: Boolean = false,
        isFailure: Boolean = false,
        isNewAppVersionDetected: Boolean = false,
        isInternetError: Boolean = false,
        shouldNavigateToHome: Boolean = false,
        isPasswordResetSuccessful: Boolean = false,
        identity: String? = null,
        bccBooking: BccBooking? = null,
        user: BccUserV2? = null,
        errorMessage: String? = null
    ) {
        formState.update {
            it.copy(
                isSuccess = isSuccess,
                isFailure = isFailure,
                isNewAppVersionDetected = isNewAppVersionDetected,
                isInternetError = isInternetError,
                shouldNavigateToHome = shouldNavigateToHome,
                isPasswordResetSuccessful = isPasswordResetSuccessful,
                identity = identity,
                bccBooking = bccBooking,
                user = user,
                errorMessage = errorMessage
            )
        }
    }

    /**
     * Sets only authState's showProgress. signIn calls it with true before the request and with
     * false when a result or an error arrives.
     */
    private fun setPasswordVisible(isPasswordVisible: Boolean) {
        authState.update {
            it.copy(
                showProgress = isPasswordVisible,
            )
        }
    }

    /**
     * Starts three separate requests at once, and their results arrive in no fixed order. Only
     * checkAppVersion leads to form updates, so navigation does not wait for cards or subsidies.
     */
    fun loadInitialData(){
        loadSubsidySchemes()
        loadCards()
        checkAppVersion()
    }


    /**
     * Logs a view_item event whose action is always Touch. Each call to onEmailChanged or
     * onPasswordChanged logs one such event.
     */
    fun trackFormEvent(
        category: String,
        label: String,
    ) {
        val params: MutableMap<String, Any?> = HashMap()
        params["eventCategory"] = category
        params["eventAction"] = "Touch"
        params["eventLabel"] = label
        AnalyticsTracker.instance.logEvent("view_item", params)
    }

    fun withEmail(
        completion: (String?) -> Unit
    ) {
        // Calls completion at once, on the caller's thread, with the stored email, which may be
        // null.
        completion(this.email)
    }

    /**
     * Null or blank input is ignored entirely: the email, the field state, tracking and the button
     * stay unchanged.
     */
    fun onEmailChanged(
        _id: String?
    ) {
        if (!_id.isNullOrBlank()) {
            this.email = _id

            trackFormEvent(
                category = "Form",
                label = "Email"
            )

            // The message is cleared only when the email is valid and the stored password is
            // non-blank and valid. Otherwise the message shows even for a valid email, while
            // isValid reflects only the email itself.
            if (!this.password.isNullOrBlank() && LibUtilities.validateEmailAddress(
                    _id
                ) && LibUtilities.validatePassword(this.password)
            ) {
                emailState.update {
                    it.copy(
                        errorMessage = null,
                        isValid = LibUtilities.validateEmailAddress(_id)
                    )
                }
            } else {
                emailState.update {
                    it.copy(
                        errorMessage = "Please enter a valid email address",
                        isValid = LibUtilities.validateEmailAddress(_id)
                    )
                }
            }
            // Replaces the whole form state: identity and isPasswordResetSuccessful are set, and
            // every other flag, such as an earlier isFailure, is reset.
            updateFormState(identity = _id,  isPasswordResetSuccessful = true)
            // The button is enabled only when the stored password and the stored email both pass
            // validation.
            updateViewState {
                it.copy(
                    shouldEnable = LibUtilities.validatePassword(password)
                            && LibUtilities.validateEmailAddress(email)
                )
            }

        }
    }


    /**
     * Serves both fields: isPassword picks which stored value _id replaces. showFromMessage hides
     * the length and format messages, but not the ones for an empty field.
     */
    fun onPasswordChanged(
        isPassword: Boolean,
        showFromMessage: Boolean,
        _id: String?
    ) {
        if (isPassword) {
            // Unlike onEmailChanged, this stores null or blank values too, so clearing a field
            // also clears the stored value.
            this.password = _id
        } else {
            this.email = _id
        }
        if (isPassword) {

            trackFormEvent(
                category = "Form",
                label = "Password"
            )

            if (!_id.isNullOrBlank()) {
                // The length check comes before validatePassword. For example, "abc" (3
                // characters) gets the length message and isValid false without the validator
                // being called.
                if (_id.length < 4) {
                    passwordState.update {
                        it.copy(
                            errorMessage = if (!showFromMessage) "Password must be at least 4 characters long" else null,
                            isValid = false
                        )
                    }
                } else {
                    // The message is cleared only when the stored email is also valid. Otherwise
                    // the length message shows even for a valid password, with isValid taken from
                    // validatePassword alone.
                    if (!this.email.isNullOrBlank() && LibUtilities.validateEmailAddress(this.email)
                        && LibUtilities.validatePassword(_id)
                    ) {
                        passwordState.update {
                            it.copy(
                                errorMessage = null,
                                isValid = LibUtilities.validatePassword(_id)
                            )
                        }
                    } else {
                        passwordState.update {
                            it.copy(
                                errorMessage = if (!showFromMessage) "Password must be at least 4 characters long" else null,
                                isValid = LibUtilities.validatePassword(_id)
                            )
                        }
                    }
                }
            } else {
                // A null or blank password always shows the required message, whatever
                // showFromMessage says.
                passwordState.update {
                    it.copy(
                        errorMessage = "Password is required",
                        isValid = false
                    )
                }
            }
        } else {

            trackFormEvent(
                category = "Form",
                label = "Email"
            )

            if (!_id.isNullOrBlank()) {
                // Same four-character floor as the password, applied before validateEmailAddress.
                // For example, "a@b" gets isValid false at once.
                if (_id.length < 4) {
                    emailState.update {
                        it.copy(
                            errorMessage = if (!showFromMessage) "Please enter a valid email address" else null,
                            isValid = false
                        )
                    }
                } else {

                    // As in onEmailChanged, the message clears only when both the stored password
                    // and this email pass validation.
                    if (!this.password.isNullOrBlank() && LibUtilities.validateEmailAddress(_id) && LibUtilities.validatePassword(
                            this.password
                        )
                    ) {
                        emailState.update {
                            it.copy(
                                errorMessage = null,
                                isValid = LibUtilities.validateEmailAddress(_id)
                            )
                        }
                    } else {
                        emailState.update {
                            it.copy(
                                errorMessage = if (!showFromMessage) "Please enter a valid email address" else null,
                                isValid = LibUtilities.validateEmailAddress(_id)
                            )
                        }
                    }
                }
            } else {
                // A null or blank email always shows this message, whatever showFromMessage says.
                emailState.update {
                    it.copy(
                        errorMessage = "Please enter your email address",
                        isValid = false
                    )
                }
            }

        }

        // Recomputed from the stored values on every call, so clearing either field disables the
        // button.
        updateViewState {
            it.copy(
                shouldEnable = LibUtilities.validatePassword(password)
                        && LibUtilities.validateEmailAddress(email)
            )
        }
    }

    /**
     * Resolves a coordinate to an address. An OK response saves it and makes it the last address;
     * an OK with a null body changes nothing; any other response or an error stores an empty
     * BccAddress as the last address.
     */
    fun reverseGeocode(lat: Double, lng: Double) {
        compositeDisposable.add(reverseGeocodeUseCase.execute(
            mapOf(
                "latitude" to lat,
                "longitude" to lng,
            )
        ).subscribeOn(io.reactivex.schedulers.Schedulers.from(executor)).observeOn(postExecutionThread.scheduler)
            .subscribe({ retrofitCall ->
                when (retrofitCall) {
                    is RestApiOKResponse -> {

                        retrofitCall.response?.let {
                            preferencesHelper.saveAddress(it)
                            preferencesHelper.setLastAddress(it)
                        }

                    }

                    else -> {

                        preferencesHelper.setLastAddress(BccAddress())

                    }
                }
            }, { _ ->
                // No errors to be shown.

                preferencesHelper.setLastAddress(BccAddress())
            }))
    }


    /**
     * A known offline state stops here with isInternetError, and no request is sent.
     */
    fun signIn(isNetworkUnavailable: Boolean) {
        if (isNetworkUnavailable) {
            updateFormState(
                isInternetError = true,
            )
            return
        }

        // Called with no arguments to clear every earlier outcome flag before a new attempt.
        updateFormState()

        setPasswordVisible(true)

        // Sends whatever email and password are stored at this moment, even null.
        compositeDisposable.add(this.signInUseCase.execute(
            mapOf(
                "identityKey" to email,
                "credentialKey" to password
            )
        ).subscribeOn(io.reactivex.schedulers.Schedulers.from(executor)).observeOn(postExecutionThread.scheduler)
            .subscribe({ retrofitCall ->

                setPasswordVisible(false)

                when (retrofitCall) {
                    is RestApiOKResponse -> {
                        // The typed password is copied onto the returned user before it is saved.
                        retrofitCall.response?.password = password
                        retrofitCall.response?.let {
                            preferencesHelper.saveUser(it)
                            // Records the login provider as BCC and stores an empty refresh token
                            // for this session.
                            preferencesHelper.loginProvider = LoginProvider.BCC
                            preferencesHelper.setRefreshToken("")

                            // The user is stored in BookingState before the success flag is
                            // raised, so collectors that react to isSuccess find it there.
                            BookingState.instance.user = it
                            updateFormState(
                                isSuccess = true,
                                user = it,
                            )

                        } ?: kotlin.run {
                            // An OK response with no body is handled like a failed login: the
                            // session is cleared and both fields are marked.
                            preferencesHelper.clearSession()
                            showLoginError(error = "Unable to sign in")
                        }
                    }

                    is RestApiUnknownFailedResponse -> {
                        preferencesHelper.clearSession()
                        // The server's message, if any, becomes errorMessage; both fields still
                        // get the fixed text.
                        showLoginError(error = retrofitCall.message)
                    }

                    is RestApiNetworkErrorResponse -> {
                        // Network errors keep the session and the field states as they are and
                        // only raise isInternetError. The progress indicator is already off.
                        updateFormState(
                            isInternetError = true,
                        )
                    }

                    else -> {}
                }
            }, { th ->
                preferencesHelper.clearSession()
                // Progress has to be turned off here too, because the success handler above does
                // not run when the stream fails.
                setPasswordVisible(false)
                showLoginError(error = th.message)
            }))
    }


    /**
     * Fetches drivers through syncDriverUseCase with force_update_key set to true, and stores a
     * non-null result in BookingState.preferredDrivers. Failures are only logged, and no form
     * state changes.
     */
    fun checkForceUpdate() {

        val inputMap = mapOf(
            "force_update_key" to true
        )

        compositeDisposable.add(syncDriverUseCase.execute(inputMap)
            .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ retrofitCall ->
                if (retrofitCall is RestApiOKResponse) {
                    retrofitCall.response?.let {
                        BookingState.instance.preferredDrivers = it
                    }
                }
            }, { error ->
                Log.d(TAG, error.message, error)
            }))

    }




}
