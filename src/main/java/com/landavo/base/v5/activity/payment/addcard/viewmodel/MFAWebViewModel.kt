/*
 * Holds the MFA web view's state and exposes it mapped to a WebViewState; setInput is the only
 * change, routed through dispatch.
 */
package com.landavo.base.v5.activity.payment.addcard.viewmodel

import androidx.lifecycle.viewModelScope
import com.landavo.base.v5.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import verifysms.state.MfaWebViewModelState
import verifysms.state.WebViewState

class MFAWebViewModel : BaseViewModel<WebViewState, MfaWebViewModelState>() {
    override val state: MutableStateFlow<MfaWebViewModelState> = MutableStateFlow(MfaWebViewModelState())

    override val effects: StateFlow<WebViewState> = state.map {
        it.toViewState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = state.value.toViewState()
    )

    init {
        // The screen reads the shown state as the view state (getViewState): the effects.
        uiState = effects
    }

    fun setInput(input: String?){
        dispatch {
            // The input may be null and is passed to withUrlToLoad as is.
            it.withUrlToLoad(input)
        }
    }
}
