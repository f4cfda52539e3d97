/*
 * Holds the subsidy-scheme screen's state: the scheme list fetched from the server, the user's
 * pending choice, and whether a save is worth offering. Each scheme model carries two flags,
 * isEnabled for what was last saved and schemeSelected for the pending choice. selectScheme edits
 * the pending flag and recomputes submitState, while saveSchemes copies it into isEnabled and
 * sends the list through the update use case. Both use cases run on the executor's scheduler,
 * deliver on the post-execution scheduler and toggle loadingState around each call. A successful
 * save, or switching the subsidy off, also writes the result into BookingState.instance.
 */
package com.landavo.base.v5.activity.user.update.viewmodel

import androidx.lifecycle.viewModelScope
import booking.state.BookingState
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import executor.PostExecutionThread
import executor.ThreadExecutor
import uistate.ButtonState
import uistate.LoaderState
import uistate.LoadingState
import uistate.SchemeState
import uistate.SubmitState
import uistate.SubsidyUiState
import usecase.SubsidySchemeListUseCase
import usecase.SubsidySchemeUpdateUseCase

class SubsidySchemeViewModel(
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val subsidySchemeListUseCase: SubsidySchemeListUseCase,
    private val subsidySchemeUpdateUseCase: SubsidySchemeUpdateUseCase
) : BaseViewModel<SchemeState, SubsidyUiState>() {

    companion object {
        private val TAG = SubsidySchemeViewModel::class.java.simpleName
    }

    /**
     * Starts with the scheme section hidden and no list, and every later change goes through
     * dispatchAction.
     */
    override val mutableState: MutableStateFlow<SubsidyUiState> =
        MutableStateFlow(SubsidyUiState(false, null))

    /**
     * Eager sharing in viewModelScope keeps this current from construction, and the mapped initial
     * value lets readers get a value before the first emission.
     */
    override val state: StateFlow<SchemeState> = mutableState.map { it.schemeState }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = mutableState.value.schemeState
    )

    // whether the selection differs from the saved schemes
    private val submitState: MutableStateFlow<SubmitState> =
        MutableStateFlow(SubmitState(false))
    /**
     * Follows submitState, which selectScheme recomputes and setSubsidyEnabled resets to false.
     */
    val buttonState: StateFlow<ButtonState> = submitState.map { it.buttonState }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = submitState.value.buttonState
    )

    // status of data load operation
    private val loadingState: MutableStateFlow<LoadingState> =
        MutableStateFlow(LoadingState(false))
    /**
     * Load and save share this one flag, so when calls overlap the first to finish clears the
     * loader for both.
     */
    val loaderState: StateFlow<LoaderState> = loadingState.map { it.loaderState }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = loadingState.value.loaderState
    )

    /**
     * The last non-empty list loaded; the same model objects go into the UI state, so flag changes
     * made here are seen there too.
     */
    private var schemes: List<SubsidySchemeModel>? = null

    fun loadSchemesIfShown(isShow: Boolean) {
        if (isShow) {
            loadSchemes()
        }
    }

    fun saveSchemes(completion: () -> Unit) {
        // The pending choice becomes the saved flag before the request, so the list sent already
        // carries the new isEnabled values.
        schemes?.forEach { scheme ->
            scheme.isEnabled = scheme.schemeSelected
        }

        saveSubsidyScheme(schemes) {
            val selectedSchemes = schemes
            // Example: if only scheme 1 ends up enabled, this is true and BookingState gets the
            // whole list, disabled entries included; if none is enabled it gets null.
            val shouldUseSubsidy = selectedSchemes?.firstOrNull { it.isEnabled } != null

            BookingState.instance.setUseSubsidy(shouldUseSubsidy)
            BookingState.instance.setSubsidySchemes(if (shouldUseSubsidy) schemes else null)

            // Runs only after an OK response, because saveSubsidyScheme calls this block only
            // then.
            completion()
        }
    }

    fun selectScheme(isHealthyStart: Boolean, isSelected: Boolean, schemeModel: SubsidySchemeModel) {
        // Scheme 1 toggles on its own and ignores schemeModel, so it can be combined with any
        // other scheme.
        if (isHealthyStart) {
            val healthyStartScheme = schemes?.firstOrNull {
                it.schemeId == 1
            }
            healthyStartScheme?.schemeSelected = isSelected

        } else { // Other schemes
            // The other schemes are mutually exclusive: with 2 selected, ticking 3 sets 3 true and
            // 2 false, and leaves 1 untouched.
            val otherSelectedScheme = schemes?.firstOrNull {
                it.schemeId == schemeModel.schemeId
            }
            otherSelectedScheme?.schemeSelected = isSelected

            // auto un-select all other schemes except scheme 1
            val unSelectedSchemes = schemes?.filter {
                it.schemeId != schemeModel.schemeId && it.schemeId != 1
            }
            unSelectedSchemes?.forEach { unselectedScheme ->
                unselectedScheme.schemeSelected = false
            }
        }

        submitState.update {
            // True when any scheme's pending flag differs from its saved one, e.g. saved {1 on, 3
            // off} with pending {1 on, 3 on}; a null or empty list gives false.
            val isChanged = schemes?.filter { scheme -> scheme.isEnabled != scheme.schemeSelected }.isNullOrEmpty().not()
            it.copy(isChanged)
        }
    }

    fun setSubsidyEnabled(isEnabled: Boolean) {

        if (isEnabled) {
            // Nothing cached yet, so the load decides whether the section shows.
            if (schemes.isNullOrEmpty()) {
                loadSchemes()

            } else {
                // Reuses the cached list but clears pending choices; isEnabled keeps its saved
                // value.
                schemes?.forEach {
                    it.schemeSelected = false
                }

                dispatchAction {
                    it.copy(true, schemes)
                }
            }

        } else {
            // Both flags are cleared before the save, but the section is hidden and BookingState
            // cleared only after an OK response.
            schemes?.forEach {
                it.isEnabled = false
                it.schemeSelected = false
            }
            saveSubsidyScheme(schemes) {
                dispatchAction { it.copy(false, null) }
                BookingState.instance.setUseSubsidy(false)
                BookingState.instance.setSubsidySchemes(null)
            }
        }

        // The button goes off at once in both branches, even while a load or save is still
        // running.
        submitState.update {
            it.copy(false)
        }
    }

    private fun loadSchemes() {
        loadingState.update {
            it.copy(status = true)
        }

        // The subscription is held in compositeDisposable from BaseViewModel, and results arrive
        // on the post-execution scheduler, so the state updates below happen there.
        val observable = subsidySchemeListUseCase.execute(null)
            .subscribeOn(Schedulers.from(executor))
            .observeOn(postExecutionThread.scheduler)
        compositeDisposable.add(
            observable.subscribe({ response ->
                loadingState.update {
                    it.copy(status = false)
                }
                when (response) {
                    is RestApiOKResponse -> {
                        loadingState.update {
                            it.copy(status = false)
                        }

                        // A null or empty list hides the section and leaves the cached schemes as
                        // they were.
                        if (response.response.isNullOrEmpty()) {
                            dispatchAction {
                                it.copy(showSchemes = false)
                            }

                        } else {
                            schemes = response.response

                            dispatchAction {
                                it.copy(true, response.response)
                            }
                        }
                    }

                    is RestApiUnknownFailedResponse -> {
                        // Every non-OK response hides the scheme section. The loader is not
                        // left shown: it is cleared before any response is handled.
                        dispatchAction {
                            it.copy(showSchemes = false)
                        }
                    }

                    is RestApiNetworkErrorResponse -> {
                        dispatchAction {
                            it.copy(showSchemes = false)
                        }
                    }

                    else -> {
                        dispatchAction {
                            it.copy(showSchemes = false)
                        }
                    }
                }

            }, { _ ->
                loadingState.update {
                    it.copy(status = false)
                }

                dispatchAction {
                    it.copy(showSchemes = false)
                }
            })
        )
    }

    private fun saveSubsidyScheme(list: List<SubsidySchemeModel>?, onComplete: () -> Unit) {
        loadingState.update {
            it.copy(status = true)
        }

        val observable = subsidySchemeUpdateUseCase.execute(list)
            .subscribeOn(Schedulers.from(executor))
            .observeOn(postExecutionThread.scheduler)
        compositeDisposable.add(
            observable.subscribe({ response ->
                loadingState.update {
                    it.copy(status = false)
                }

                // Only an OK response runs onComplete; any other response clears the loader and
                // leaves the model flags the caller already set.
                when (response) {
                    is RestApiOKResponse -> {
                        onComplete()
                    }
                }
            }, { _ ->
                loadingState.update {
                    it.copy(status = false)
                }
            })
        )
    }

    // What the subsidy scheme screen calls, under its names.

    /** Replaces the kept state (schemes shown, and which) with what the reducer makes of it. */
    private fun dispatchAction(reducer: (SubsidyUiState) -> SubsidyUiState) {
        // MutableStateFlow.update retries when the value changes concurrently, so a reducer may
        // run more than once and should only build the new state.
        mutableState.update(reducer)
    }

    /** The progress while schemes load or save. */
    fun getEventFlow(): StateFlow<LoaderState> = loaderState

    /** The save button: on once the choice differs from what is saved. */
    fun getButtonFlow(): StateFlow<ButtonState> = buttonState

    /** The subsidy switch. */
    fun onSelectAllChanged(enabled: Boolean) = setSubsidyEnabled(enabled)

    /** A scheme ticked or unticked; isNational is the national scheme (id 1). */
    fun updateSchemeSelection(isNational: Boolean, isSelected: Boolean, scheme: SubsidySchemeModel) =
        selectScheme(isNational, isSelected, scheme)

    /** Saves the choice; the completion runs once the server took it. */
    fun applySelection(completion: () -> Unit) = saveSchemes(completion)

    /** The screen opened: the schemes load when the subsidy switch is on. */
    fun onRefresh(isShow: Boolean) = loadSchemesIfShown(isShow)
}
