/*
 * Holds whether the save button is enabled and maps that flag through toUIState, so true yields
 * EnabledState and false yields DisabledState.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewModelState

data class SaveButtonViewModelState(val isEnabled: Boolean) : BaseComposeViewModelState<SaveButtonViewState> {
    override fun toUIState(): SaveButtonViewState {
        return if (isEnabled) {
            SaveButtonViewState.EnabledState
        } else {
            SaveButtonViewState.DisabledState
        }
    }
}
