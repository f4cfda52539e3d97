/*
 * Turns the delete account flags into one DeleteAccountViewState, expecting exactly one flag to be
 * set.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewModelState

data class DeleteAccountViewModelState(
    val isProgress: Boolean,
    val isSuccess: Boolean,
    val isFailure: Boolean,
    val errorMessage: String?,
) : BaseComposeViewModelState<DeleteAccountViewState> {
    override fun toUIState(): DeleteAccountViewState {
        return when {
            // Each branch needs exactly one of the three flags true; for example, progress and
            // success both true match no branch and fall to InitialState.
            isProgress && !isSuccess && !isFailure -> DeleteAccountViewState.DeleteProgressState
            !isProgress && isSuccess && !isFailure -> DeleteAccountViewState.DeleteAccountSuccess
            !isProgress && !isSuccess && isFailure -> DeleteAccountViewState.DeleteAccountFailed(
                message = errorMessage
            )
            else -> {
                DeleteAccountViewState.InitialState
            }
        }
    }
}
