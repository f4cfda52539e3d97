/*
 * Collapses the credential update flags into the single CredentialUpdateState that the UI renders.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewModelState

data class CredentialUpdateViewModelState(
    val isSuccess : Boolean,
    val isInternetError: Boolean,
    val errorMessage: String?,
) : BaseComposeViewModelState<CredentialUpdateState> {
    /**
     * Internet error is checked first, so it wins even when isSuccess is also true; both false
     * gives UnknownState.
     */
    override fun toUIState() = if (isInternetError){
        CredentialUpdateState.InternetError
    }else if (isSuccess){
        CredentialUpdateState.UpdateSuccessful
    }else {
        CredentialUpdateState.UnknownState
    }
}
