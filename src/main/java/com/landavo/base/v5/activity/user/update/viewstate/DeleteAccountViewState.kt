/*
 * Sealed states of account deletion; only the failure case carries data.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewState

sealed interface DeleteAccountViewState : BaseComposeViewState {

    data object DeleteProgressState : DeleteAccountViewState
    data object DeleteAccountSuccess : DeleteAccountViewState

    /**
     * message may be null when no error text was supplied.
     */
    data class DeleteAccountFailed(
        val message: String?,
    ) : DeleteAccountViewState

    data object InitialState: DeleteAccountViewState
}
