/*
 * Holds one flag and converts it, through toUIState, into the view state that either shows or
 * hides the top bar action button.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewModelState

data class ChangeCredentialViewModelState(
    val isTopBarActionEnabled: Boolean,
) : BaseComposeViewModelState<ChangeCredentialViewState> {
    override fun toUIState() = if (isTopBarActionEnabled) {
        ChangeCredentialViewState.DisplayTopBarActionButton
    } else {
        ChangeCredentialViewState.HideTopBarActionButton
    }
}
