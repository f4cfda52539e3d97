/*
 * Backs the user-profile screen, keeping its user and "just updated" flags in one state flow and
 * the pending protected change, subsidy list, assistance flag, marketing banner and permission
 * dialog each in their own small flow, every one mapped eagerly into a view-state flow. The screen
 * calls loadProfile first: it caches the stored user and username, then starts the subsidy and
 * marketing loads. Those loads, the password check and the image upload are RxJava use cases run
 * on the executor, observed on the post-execution scheduler and held in compositeDisposable. A
 * protected change is held until the password check passes, then handed out once. Subsidy results
 * are also written into the shared BookingState singleton, which other code reads.
 */
package com.landavo.base.v5.activity.user.update.viewmodel

import androidx.lifecycle.viewModelScope
import booking.state.BookingState
import com.landavo.api.ro.BccUser
import com.landavo.api.ro.BccUserV2
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.lib.SharedPreferencesHelper
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.booking.LoginProvider
import app.compose.PermissionDialogState
import app.compose.PermissionDialogViewModelState
import profile.AssistanceState
import profile.AssistanceViewModelState
import profile.MarketingBannerState
import profile.MarketingViewModelState
import com.landavo.base.v5.activity.user.update.viewstate.ProfileSection
import app.account.state.ProfileUpdateState
import profile.SectionState
import profile.SectionViewModelState
import app.account.state.SubsidyState
import app.account.state.SubsidyViewModelState
import app.account.state.UserProfileViewModelState
import executor.PostExecutionThread
import executor.ThreadExecutor
import usecase.AnalyticsLogger
import usecase.DefaultLocations
import usecase.TextBuilderHelper
import usecase.UploadImageUseCase

/**
 * View model for updating user profile
 */
class UserProfileViewModel(
                           private val executor: ThreadExecutor, private val postExecutionThread: PostExecutionThread,
                           private val preferencesHelper: SharedPreferencesHelper,
                           private val subsidySchemeListUseCase: TextBuilderHelper, private val uploadImageUseCase: UploadImageUseCase,
                           private val userPreferenceUseCase: AnalyticsLogger, private val signInUseCase: DefaultLocations) : BaseViewModel<ProfileUpdateState, UserProfileViewModelState>() {

    /**
     * Starts with no user; the init block below hands this same flow to the base class, so
     * updateState and direct writes to state.value change the same value.
     */
    override val state: MutableStateFlow<UserProfileViewModelState> = MutableStateFlow(
        UserProfileViewModelState(user = null)
    )

    /**
     * Cached copy of the stored user, refreshed by loadProfile and updateUserFlags;
     * uploadProfileImage builds its new user from state.value instead.
     */
    private var user : BccUserV2? = null
    /**
     * Only ever replaced by a non-empty list, so a later empty or null response leaves the
     * previous schemes in place.
     */
    private var subsidySchemes : List<SubsidySchemeModel>? = null

    // Emits the uploaded profile image url to update the UI
    private val _imageUrlEvents = MutableSharedFlow<String>()
    /**
     * A MutableSharedFlow with default settings keeps no replay, so a URL emitted while nothing
     * collects is dropped.
     */
    val imageUrlEventsFlow: SharedFlow<String> = _imageUrlEvents.asSharedFlow()

    /**
     * Eagerly starts collecting in viewModelScope at construction, and the initial value is
     * derived from state.value so collectors never see an unmapped gap.
     */
    override val viewState: StateFlow<ProfileUpdateState> = state.map {
        it.toViewState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = state.value.toViewState()
    )

    /**
     * Starts with both flags false and no section; the methods below always set all three fields
     * together.
     */
    private val sectionFlow = MutableStateFlow(SectionViewModelState(false, false, null))

    val sectionState: StateFlow<SectionState> = sectionFlow.map{
        it.toViewState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = sectionFlow.value.toViewState()
    )

    /**
     * The dialog flag exposed through permissionDialogState; only updateSubsidyToggle changes it.
     */
    private val subsidyToggle = MutableStateFlow(PermissionDialogViewModelState(false))

    val subsidyToggleState: StateFlow<PermissionDialogState> = subsidyToggle.map {
        it.toViewState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = subsidyToggle.value.toViewState()
    )

    /**
     * Null means nothing to show; applySubsidyState sets a sorted list, and clearSubsidyState sets
     * null.
     */
    private val subsidyFlow = MutableStateFlow(SubsidyViewModelState(null))

    val subsidyState: StateFlow<SubsidyState> = subsidyFlow.map {
        it.toViewState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = subsidyFlow.value.toViewState()
    )

    /**
     * Stays false until a successful preference response arrives.
     */
    private val assistanceFlow = MutableStateFlow(AssistanceViewModelState(false))

    val assistanceState: StateFlow<AssistanceState> = assistanceFlow.map {
        it.toViewState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = assistanceFlow.value.toViewState()
    )

    /**
     * False until loaded, so the banner stays hidden until the preferences response says marketing
     * notifications are off.
     */
    private val marketingFlow = MutableStateFlow(MarketingViewModelState(false))

    val marketingBanner: StateFlow<MarketingBannerState> = marketingFlow.map {
        it.toViewState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = marketingFlow.value.toViewState()
    )

    /**
     * The protected section waiting for a password; consumeSection reads this field, not the copy
     * held in sectionFlow.
     */
    private var section : ProfileSection? = null

    /**
     * Empty until loadProfile runs, and verifyCredential sends it as the identity, so the password
     * check needs loadProfile first.
     */
    private var username : String = ""

    /**
     * Method for signing out and clearing the stored account data
     */
    fun signOut(completion : () -> Unit) {
        // Every stored account value is reset synchronously on the calling thread before the push
        // unsubscriptions and completion run.
        preferencesHelper.setUser(BccUser())
        preferencesHelper.setAuthToken("")
        preferencesHelper.setLoginProvider(LoginProvider.BCC)
        preferencesHelper.setSocialUserId("")
        preferencesHelper.setSocialToken("")
        preferencesHelper.setSignedOut(true)
        preferencesHelper.clearUserData()
        preferencesHelper.setRememberLogin(false)
        preferencesHelper.clearBookingData()

        // Only the first saved driver is checked, and unsubscribeDriver runs only when its
        // dispatchDriverNumber is neither null nor blank.
        if (preferencesHelper.savedDrivers != null) {
            if (preferencesHelper.savedDrivers.isNotEmpty()) {
                val vehicles = preferencesHelper.savedDrivers[0]
                val firebaseId = vehicles.dispatchDriverNumber
                if (!firebaseId.isNullOrBlank()) {
                    preferencesHelper.unsubscribeDriver()
                }
            }
        }
        // Same rule for the person id: a null or blank id skips unsubscribePerson.
        if (preferencesHelper.personId != null) {
            val firebasePersonId = preferencesHelper.personId
            if (!firebasePersonId.isNullOrBlank()) {
                preferencesHelper.unsubscribePerson()
            }
        }
        preferencesHelper.clearSession()

        // Called only after all clearing and unsubscribe calls have returned.
        completion()
    }

    /**
     * Clears both flags, so a failure shown for an earlier attempt disappears when a new row is
     * tapped.
     */
    fun showSection(section: ProfileSection) {
        this.section = section
        sectionFlow.update {
            it.copy(
                credentialVerificationFailed = false,
                verified = false,
                section = this.section
            )
        }
    }

    /**
     * The user is pushed into state at once; the two loads started next are asynchronous and fill
     * their flows later.
     */
    fun loadProfile() {
        user = preferencesHelper.userV2
        username = preferencesHelper.username
        updateState {
            it.copy(
                user = user
            )
        }
        loadSubsidySchemes()
        loadMarketingPreference()
    }

    /**
     * Only RestApiOKResponse is handled; other responses and stream errors leave the assistance
     * and marketing flows unchanged.
     */
    fun loadMarketingPreference() {
        compositeDisposable.add(
            userPreferenceUseCase.buildUseCase(
                null
            ).subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    when (it) {
                        is RestApiOKResponse -> {
                            val params = it.response
                            // A null response gives false here, and also false for hasAssistance;
                            // for example marketingNotification true gives showMarketingBanner
                            // false, while a null body shows the banner.
                            val preference = params?.let { response ->
                                response.marketingNotification
                            } ?: false
                            assistanceFlow.update {
                                it.copy(hasAssistance = params?.hasAssistance ?: false)
                            }
                            marketingFlow.update {
                                it.copy(showMarketingBanner = !preference)
                            }
                        }
                    }
                }, {
                    TAG
                })
        )
    }

    /**
     * Drops the pending section and resets both flags, which also removes a shown verification
     * failure.
     */
    fun clearSection() {
        section = null
        sectionFlow.update {
            it.copy(
                credentialVerificationFailed = false,
                verified = false,
                section = section
            )
        }
    }

    /**
     * The predicate strips leading and trailing characters up to and including the space, so
     * "\tsecret \n" is checked as "secret".
     */
    fun submitCredential(value: String) {
        val credential = value.trim { it <= ' ' }
        verifyCredential(credential) {
            if (it) {
                sectionFlow.update {
                    it.copy(
                        credentialVerificationFailed = false,
                        verified = true,
                        section = section
                    )
                }
            } else {
                // On failure the pending section is dropped, so the user must tap the row again
                // before another password attempt can open it.
                section = null
                sectionFlow.update {
                    it.copy(
                        credentialVerificationFailed = true,
                        verified = false,
                        section = section
                    )
                }
            }
        }
    }

    /**
     * Hands out the pending section and then nulls it, so a second call passes null; sectionFlow
     * is not touched here.
     */
    fun consumeSection(completion: (ProfileSection?) -> Unit) {
        completion(section)
        section = null
    }

    /**
     * The callback is called at most once: true for an OK response with a body, false for
     * unknown-failure, network-error responses or a stream error; an OK response with a null body
     * or any other response type calls nothing.
     */
    private fun verifyCredential(credential: String, callback: (Boolean) -> Unit) {
        val params = hashMapOf("identityKey" to username, "credentialKey" to credential)
        compositeDisposable.add(
            signInUseCase.buildUseCase(
                params
            ).subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    when (it) {
                        is RestApiOKResponse -> {
                            val user = it.response
                            if (user != null) {
                                callback(true)
                            }
                        }
                        is RestApiUnknownFailedResponse, is RestApiNetworkErrorResponse -> {
                            callback(false)
                        }
                    }
                }, {
                    callback(false)
                })
        )
    }

    /**
     * Sets BookingState.isUseSubsidy to whether any scheme is enabled, stores the schemes there,
     * then shows the enabled ones read back from BookingState. For example schemes 3 enabled, 5
     * disabled and 7 enabled give subsidies [7, 3]. With no schemes, none enabled or an empty
     * filtered list, it falls through to clearSubsidyState.
     */
    private fun applySubsidyState() {
        subsidySchemes?.takeIf {it.isNotEmpty()}?.also {
            val useSubsidy = it.any { it.isEnabled }
            val bookingState = BookingState.instance
            bookingState.isUseSubsidy = useSubsidy
            if (BookingState.instance.isUseSubsidy) {
                bookingState.subsidySchemes = subsidySchemes

                val enabledSubsidies = this.enabledSubsidies
                if (enabledSubsidies.isNotEmpty()) {
                    // Highest scheme id first
                    subsidyFlow.update {
                        it.copy(subsidies = enabledSubsidies.toList().sortedWith(compareByDescending { it.schemeId }))
                    }
                    // Returning here skips the clearing below, which runs for every other path.
                    return
                }
            }
        }
        clearSubsidyState()
    }

    /**
     * Writes to the shared BookingState as well as to subsidyFlow, so other screens reading
     * BookingState also see the subsidy switched off.
     */
    private fun clearSubsidyState() {
        val bookingState = BookingState.instance
        bookingState.isUseSubsidy = false
        bookingState.subsidySchemes = null
        subsidyFlow.update {
            it.copy(subsidies = null)
        }
    }

    /**
     * Reads from BookingState rather than the local subsidySchemes field, and is empty unless
     * subsidy use is on and schemes are stored there.
     */
    private val enabledSubsidies : List<SubsidySchemeModel>
        get() {
            val bookingState = BookingState.instance
            if (bookingState.isUseSubsidy && !bookingState.subsidySchemes.isNullOrEmpty()) {
                return bookingState.subsidySchemes.filter { it.isEnabled }
            }
            return emptyList()
        }

    /**
     * Only an OK response has any effect; errors and other responses keep the current subsidy
     * state.
     */
    fun loadSubsidySchemes() {
        compositeDisposable.add(
            subsidySchemeListUseCase.buildUseCase(
                null
            ).subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        when (it) {
                            is RestApiOKResponse -> {
                                // An empty or null list keeps the earlier schemes, and
                                // applySubsidyState still runs, so previously loaded schemes are
                                // applied again, or, if none were ever loaded, the subsidy state
                                // is cleared.
                                val subsidies = it.response?.takeIf { it.isNotEmpty() }
                                if (subsidies != null) {
                                    subsidySchemes = subsidies
                                }
                                applySubsidyState()
                            }
                        }
                    },
                    {
                        TAG
                    })
        )
    }

    /**
     * Only the dialog flag changes; nothing else reads it here.
     */
    fun updateSubsidyToggle(value : Boolean) {
        subsidyToggle.update {
            it.copy(showSubsidyDialog = value)
        }
    }

    /**
     * Reloads the user from the preferences and sets the update flags.
     * All flags default to false.
     */
    fun updateUserFlags(
        isNameUpdate: Boolean = false,
        isCredentialUpdated: Boolean = false,
        isProfilePicUpdate: Boolean = false,
        isContactUpdate: Boolean = false,
    ) {
        // Retrieve the updated user from SharedPreferencesHelper
        user = preferencesHelper.userV2

        // Update state with the flags and the user
        updateState {
            // All four flags are replaced on each call, so any flag not passed is reset to false.
            it.copy(
                isNameUpdate = isNameUpdate,
                isContactUpdate = isContactUpdate,
                isProfilePicUpdate = isProfilePicUpdate,
                isCredentialUpdated = isCredentialUpdated,
                user = user
            )
        }
    }

    /**
     * The OK path needs state.value.user set, as loadProfile does, because the new user is copied
     * from it.
     */
    fun uploadProfileImage(bytes: ByteArray) {
        compositeDisposable.add(
            uploadImageUseCase.buildUseCase(
                bytes
            ).subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    when (it) {
                        is RestApiOKResponse -> {
                            val profileData = it.response
                            // A missing URL becomes an empty string, which is both emitted and
                            // stored as imgUrl.
                            val newImageUrl = profileData?.imageURL ?: ""
                            val currentState = state.value
                            val user = currentState.user
                            // Emits the uploaded profile image url to update the UI
                            viewModelScope.launch {
                                _imageUrlEvents.emit(newImageUrl)
                            }
                            // Only the fields listed are copied; any other BccUserV2 fields stay
                            // at their defaults in the saved user.
                            val newUser = BccUserV2().apply {
                                this.userId = user!!.userId
                                this.firstName = user.firstName
                                this.lastName = user.lastName
                                this.password = user.password
                                this.contactEmail = user.contactEmail
                                this.contactPhone = user.contactPhone
                                this.imgUrl = newImageUrl
                                this.countryCode = currentState.user!!.countryCode
                            }
                            // The state below updates at once but preferences are written after
                            // 500 ms, so loadProfile or updateUserFlags inside that window read
                            // the old user; cancelling viewModelScope first skips the write.
                            viewModelScope.launch {
                                delay(500L)
                                preferencesHelper.setUserV2(newUser)
                            }
                            // Written straight to state.value, marking only the picture as
                            // updated.
                            state.value = currentState.copy(
                                isNameUpdate = false,
                                isContactUpdate = false,
                                isProfilePicUpdate = true,
                                isCredentialUpdated = false,
                                user = newUser)
                            println("Camera New image Url response " + profileData?.imageURL)
                        }

                        is RestApiUnknownFailedResponse -> {
                            // Other failure types fall to the empty else branch and change
                            // nothing.
                            println("uploadImageProfile " + it.message)
                        }

                        else -> {}
                    }
                }, {
                    TAG
                })
        )
    }

    companion object {
        val TAG : String = UserProfileViewModel::class.java.simpleName
    }

    // The profile screen's calls, under its names.

    // updateState works on the base's kept-state flow: it is this view model's state.
    init {
        setMutableStateFlow(state)
    }

    /** What the profile screen draws: the user and which detail was just updated. */
    override fun uiState(): StateFlow<ProfileUpdateState> = viewState

    /** The password check for the protected change under way. */
    fun profileSection(): StateFlow<SectionState> = sectionState

    /** Whether the permission dialog (camera or photos) shows. */
    fun permissionDialogState(): StateFlow<PermissionDialogState> = subsidyToggleState

    fun subsidyState(): StateFlow<SubsidyState> = subsidyState

    fun assistanceState(): StateFlow<AssistanceState> = assistanceState

    fun marketingState(): StateFlow<MarketingBannerState> = marketingBanner

    /** Each new profile picture's address, once uploaded. */
    fun profileImageUrl(): SharedFlow<String> = imageUrlEventsFlow

    /** A protected row was tapped: its change waits for the password. */
    fun toggleSection(section: ProfileSection) = showSection(section)

    /** The password dialog closed: with the password typed (checked), or cancelled (null). */
    fun handleDialogDismiss(credential: String?) {
        // A null credential means the dialog was cancelled; any string, even a blank one, goes to
        // the password check.
        if (credential == null) clearSection() else submitCredential(credential)
    }

    /** The password check passed: the completion opens the protected setting, once. */
    fun handleSettingClick(completion: (ProfileSection) -> Unit) = consumeSection { section ->
        section?.let { completion(it) }
        // Runs after the completion, so the verified flag is reset and the field stays null; the
        // completion runs only if a section was still pending.
        clearSection()
    }

    /** The taxi subsidy guide was opened. */
    fun viewGuide() {
        // Fixed event parameters; nothing from the view model's state is sent.
        AnalyticsTracker.trackEvent("view_item", hashMapOf<String, Any>("eventCategory" to "Link", "eventAction" to "Touch", "eventLabel" to "Subsidy Guide"))
    }

    /**
     * Drives the same flow that permissionDialogState exposes.
     */
    fun updatePermissionDialog(showPermissionDialog: Boolean) = updateSubsidyToggle(showPermissionDialog)

    /**
     * Reloads the schemes; empty results keep the earlier list, as described above.
     */
    fun refreshSubsidy() = loadSubsidySchemes()

    /**
     * Reloads the assistance flag and banner; a failed call leaves both as they were.
     */
    fun refreshPreferences() = loadMarketingPreference()

    /** Back from a change: the user is read again and the change marked. */
    fun updateUserProfile(isFromSignupUpdate: Boolean = false, isFromCredentialsUpdated: Boolean = false) =
        updateUserFlags(isNameUpdate = isFromSignupUpdate, isCredentialUpdated = isFromCredentialsUpdated)
}
