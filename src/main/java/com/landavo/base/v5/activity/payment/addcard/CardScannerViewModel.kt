/*
 * Keeps the card entry form's state in a MutableStateFlow and republishes it, mapped with
 * toViewState, as the effects flow the screen observes. Each setter goes through dispatch with a
 * lambda that maps the current state to the next, so changes stay within the CardScannerState
 * kinds.
 */
package com.landavo.base.v5.activity.payment.addcard

import androidx.lifecycle.viewModelScope
import com.landavo.base.v5.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CardScannerViewModel : BaseViewModel<CardScannerViewState, CardScannerState>() {

    override val state = MutableStateFlow<CardScannerState>(CardScannerState.IdleState())
    /**
     * WhileSubscribed(5000) keeps mapping for five seconds after the last collector leaves, so a
     * brief gap such as a rotation does not restart it; before the first mapping the value is an
     * empty CardScannerViewState.
     */
    override val effects = state.map {
            it.toViewState()
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = CardScannerViewState()
        )

    init {
        // The screen collects the form (the effects) as its view state; dispatch works on state.
        uiState = effects
        mutableStateFlow = state
    }

    fun resetCardState() {
        // Clears the expiry date and error; an error goes back to scanning with its card number
        // kept, and any other kind is returned unchanged.
        dispatch { state ->
            when (state) {
                is CardScannerState.CardDetectedState -> state.copy(expiryDate = null, expiryError = null)
                is CardScannerState.ErrorState -> CardScannerState.ScanningState(state.cardNumber, null, null)
                is CardScannerState.ScanningState -> state.copy(expiryDate = null, expiryError = null)
                is CardScannerState.IdleState -> state.copy(expiryDate = null, expiryError = null)
                else -> state
            }
        }
    }

    fun setNumber(number: String) {
        // Moves to CardDetectedState from any kind, carrying the existing expiry date and error
        // over.
        dispatch { state ->
            CardScannerState.CardDetectedState(
                number, state.expiryDate, state.expiryError
            )
        }
    }

    fun setDate(date: String) {
        // Replaces only the date, keeping the state's kind and its expiry error.
        dispatch { state ->
            when (state) {
                is CardScannerState.CardDetectedState -> state.copy(expiryDate = date)
                is CardScannerState.ErrorState -> state.copy(expiryDate = date)
                is CardScannerState.ScanningState -> state.copy(expiryDate = date)
                is CardScannerState.IdleState -> state.copy(expiryDate = date)
                else -> state
            }
        }
    }
}
