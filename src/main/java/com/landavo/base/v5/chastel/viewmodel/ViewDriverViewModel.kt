/*
 * Backs a screen showing one selected driver, letting the user save a note for that driver, build
 * a share message with a deep link, and run the delete request. It keeps three separate state
 * flows: the screen state, the share message and the delete flags. Each is mapped through
 * toViewState into an eagerly started StateFlow that the view collects. The note, share and delete
 * calls all read selectedDriver, so selectDriver should run first; before that the note and delete
 * requests carry a null driver id, and sharing does nothing.
 */
package com.landavo.base.v5.chastel.viewmodel

import androidx.lifecycle.viewModelScope
import booking.state.BookingState
import com.landavo.api.global.LibUtilities
import com.landavo.api.newmodels.passenger.NewDriverDetails
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.lib.SharedPreferencesHelper
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse
import app.driver.view.DeleteDriverAction
import app.driver.view.DeleteDriverState
import app.driver.state.DisplayDriverDetailState
import app.driver.state.ShareDriverState
import app.driver.state.SharePreferredDriverModelState
import app.driver.state.ViewPreferredDriverModelState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import executor.PostExecutionThread
import executor.ThreadExecutor
import usecases.AddNotesToDriverUseCase
import usecases.DeleteDriverUseCase

class ViewDriverViewModel(
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val preferencesHelper: SharedPreferencesHelper,
    private val addNotesToDriverUseCase: AddNotesToDriverUseCase,
    private val deleteDriverUseCase: DeleteDriverUseCase,
) : BaseViewModel<DisplayDriverDetailState, ViewPreferredDriverModelState>() {

    /**
     * Set only by selectDriver and by a successful note save, and read by the request and share
     * methods.
     */
    private var selectedDriver: NewDriverDetails? = null

    private val _state = MutableStateFlow(ViewPreferredDriverModelState(null))
    override val state: MutableStateFlow<ViewPreferredDriverModelState> get() = _state

    /**
     * Eager sharing with an initial value built from the current state means collectors get a view
     * state at once, before state changes for the first time.
     */
    private val _effects: StateFlow<DisplayDriverDetailState> = state
        .map { it.toViewState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = state.value.toViewState(),
        )
    override val effects: StateFlow<DisplayDriverDetailState> get() = _effects

    /**
     * Kept apart from the screen state so setting or clearing the share message does not
     * re-dispatch the driver detail.
     */
    private val _sharePreferredDriverModelState =
        MutableStateFlow<SharePreferredDriverModelState>(SharePreferredDriverModelState(null, null))
    private val _notesFlow: StateFlow<ShareDriverState> = _sharePreferredDriverModelState
        .map { it.toViewState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = _sharePreferredDriverModelState.value.toViewState(),
        )
    fun getNotesFlow(): StateFlow<ShareDriverState> = _notesFlow

    /**
     * Starts as not loading and without errors, and fetchDrivers is the only method that changes
     * it.
     */
    private val _deletedDriver = MutableStateFlow<DeleteDriverState>(DeleteDriverState(false, false))
    private val _flagsFlow: StateFlow<DeleteDriverAction> = _deletedDriver
        .map { it.toViewState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = _deletedDriver.value.toViewState(),
        )
    fun getDriverFlagsFlow(): StateFlow<DeleteDriverAction> = _flagsFlow

    fun saveNote(note: String?) {
        // Null or whitespace-only input, for example "   ", is sent as an empty note.
        addNotesToDriver(if (note == null || note.isBlank()) "" else note)
    }

    private fun addNotesToDriver(notes: String) {
        val params = mapOf(
            Pair("driver_number_key", selectedDriver?.driver_id),
            Pair("notes_key", notes),
        )

        disposables().add(
            addNotesToDriverUseCase.execute(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    when (it) {
                        is RestApiOKResponse -> {
                            // On success the note is written into the selected driver and into
                            // every filtered driver in BookingState whose dispatch_driver_number
                            // matches. Any other response, or a stream error, changes nothing.
                            selectedDriver?.preferred_drivers_note = notes

                            BookingState.instance.getFilteredDrivers().forEach { activeDriver ->
                                if (activeDriver.dispatch_driver_number == selectedDriver?.driver_id)
                                    activeDriver.preferred_driver_note = notes
                            }

                            // The dispatched detail is a new object carrying only id, camel-cased
                            // name, state, image and the new note, and it also replaces
                            // selectedDriver.
                            val event = buildDetailsWithNote(notes)
                            selectedDriver = event
                            dispatch { it.copy(driverDetail = event) }
                        }
                        else -> {}
                    }
                }, {})
        )
    }

    fun shareDriverLink(deepLinkAppName: String, deepLinkURL: String) {
        val user = preferencesHelper.getUser()
        selectedDriver?.let {
            val driverNo: String = it.driver_id
            val masterFleetDriverNo = LibUtilities.getMasterFleetID(it, BookingState.instance.getFilteredDrivers())
            // The link suffix hashes the number made by appending the zero-padded master fleet id
            // to the driver number, so driver "12" with padded id "0034" gives 120034. toLong
            // throws if either part is not numeric.
            val paramString = deepLinkURL + LibUtilities.toHash(
                (driverNo + LibUtilities.addZeros(masterFleetDriverNo.length, masterFleetDriverNo)).toLong()
            )
            // Only the first space-separated word of the name appears in the message, and an empty
            // name yields a single empty word.
            val str = it.driverName.split(" ".toRegex()).toTypedArray()
            val message = "Hi, " + user.firstName + " has recommended " + LibUtilities.toCamelCase(str[0]) + " from " + deepLinkAppName + ". Tap the link to save " + LibUtilities.toCamelCase(str[0]) + " as your preferred Driver. " + paramString
            // The message and driver id are set together, and clearNote nulls both so a consumed
            // message is not shown again.
            _sharePreferredDriverModelState.update { state ->
                state.copy(preferredNoteMessage = message, sharePreferredNoteDriverId = driverNo)
            }
        }
    }

    fun clearNote() {
        _sharePreferredDriverModelState.update { it.copy(preferredNoteMessage = null, sharePreferredNoteDriverId = null) }
    }

    fun fetchDrivers() {
        // action is reset to false before the request so an earlier success is not reported again
        // while this one runs.
        _deletedDriver.update { it.copy(isLoading = true, hasErrors = false, action = false) }

        disposables().add(
            deleteDriverUseCase.execute(selectedDriver?.driver_id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    when (it) {
                        is RestApiOKResponse -> {
                            // A null list from a successful call is stored as an empty list of
                            // preferred drivers.
                            val preferredPassengerList = it.response ?: emptyList()
                            BookingState.instance.setPreferredDrivers(preferredPassengerList)
                            _deletedDriver.update { state -> state.copy(isLoading = false, hasErrors = false, action = true) }
                        }
                        is RestApiUnknownFailedResponse -> {
                            _deletedDriver.update { state -> state.copy(isLoading = false, hasErrors = true, action = false) }
                        }
                        is RestApiNetworkErrorResponse -> {
                            _deletedDriver.update { state -> state.copy(isLoading = false, hasErrors = true, action = false) }
                        }
                        else -> {}
                    }

                }, {
                    // A stream error sets the same flags as the failed and network error
                    // responses.
                    _deletedDriver.update { state -> state.copy(isLoading = false, hasErrors = true, action = false) }
                })
        )
    }

    /**
     * A null argument clears the selection and pushes a null driver detail to the screen state.
     */
    fun selectDriver(event: NewDriverDetails?) {
        selectedDriver = event
        dispatch { it.copy(driverDetail = event) }
    }

    /**
     * Fields not copied here keep their NewDriverDetails defaults.
     */
    private fun buildDetailsWithNote(note: String) = NewDriverDetails().apply {
        driver_id = selectedDriver?.driver_id
        driverName = LibUtilities.toCamelCase(selectedDriver?.driverName)
        driver_state = selectedDriver?.driver_state
        imageUrl = selectedDriver?.imageUrl
        preferred_drivers_note = note
    }

    companion object {
        private val TAG = ViewDriverViewModel::class.java.simpleName
    }
}
