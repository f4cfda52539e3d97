package com.landavo.base.v5.activity.user.update.viewmodel

import androidx.lifecycle.viewModelScope
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.account.UserPreferenceParams
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import model.IllustrationBinding
import model.SaveEffect
import model.SaveState
import usecase.UpdateUserPreferenceUseCase

/**
 * ViewModel for the Marketing Notification screen.
 *
 * Holds the screen state and handles user preference updates
 * via [UpdateUserPreferenceUseCase]. Uses StateFlow for reactive state management.
 *
 * @property executor Thread executor for background operations
 * @property postExecutionThread Thread for observing results
 * @property updateUserPreferenceUseCase Use case for updating user marketing preferences
 */
class MarketingNotificationViewModel(
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val updateUserPreferenceUseCase: UpdateUserPreferenceUseCase
) : BaseViewModel<Any, IllustrationBinding>() {

    companion object {
        private val TAG = MarketingNotificationViewModel::class.java.simpleName
    }

    /**
     * The screen state starts with a null payload, so the initial value of the mapped state is
     * whatever that null gives.
     */
    private val _state = MutableStateFlow(IllustrationBinding(null))

    /**
     * StateFlow derived from the screen state via the [map] operator.
     */
    override val state: StateFlow<Any> = getUiState()
        .map { it.uiState }
        .stateIn(viewModelScope, SharingStarted.Eagerly, getUiState().value.uiState)

    /**
     * The save state starts as not saving.
     */
    private val _saveState = MutableStateFlow(SaveState(false))

    /**
     * StateFlow that emits [SaveEffect] for save operations.
     * Derived from [_saveState].
     */
    val saveEffects: StateFlow<SaveEffect> = _saveState
        .map { it.effect }
        .stateIn(viewModelScope, SharingStarted.Eagerly, _saveState.value.effect)

    override fun getUiState(): MutableStateFlow<IllustrationBinding> = _state

    fun setLoading(isLoading: Boolean) {
        getUiState().update {
            it.withLoading(isLoading)
        }
    }

    /**
     * Updates user preferences for push notifications and email marketing.
     * Marks the save state as saving before the API call and clears it when the call ends.
     */
    fun updatePreferences(isPush: Boolean, isEmail: Boolean) {
        // Saving is set before subscribing so observers of saveEffects see the in-flight state
        // even if the call completes at once; both result paths reset it.
        _saveState.update { it.withSaving(true) }
        val params = UserPreferenceParams(isPush, isEmail)
        // Adding to compositeDisposable ties the request to the ViewModel so it can be disposed
        // with it; a disposed call never resets saving.
        compositeDisposable.add(
            updateUserPreferenceUseCase.execute(params)
                .subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ response ->
                    if (response is RestApiOKResponse) {
                        // Only a RestApiOKResponse changes the screen state, and it passes isEmail
                        // as the loading flag, so loading ends up mirroring the email choice
                        // rather than being cleared.
                        getUiState().update { it.withLoading(isEmail) }
                    }
                    // Saving is cleared for every successful response, OK or not, so a non-OK
                    // reply still ends the saving state without touching the screen state.
                    _saveState.update { it.withSaving(false) }
                }, { _ ->
                    _saveState.update { it.withSaving(false) }
                })
        )
    }
}
