/*
 * Sealed outcomes of a credential update: success, internet error, or UnknownState when neither
 * flag is set.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewState

sealed interface CredentialUpdateState : BaseComposeViewState {

    data object UpdateSuccessful : CredentialUpdateState

    data object InternetError : CredentialUpdateState

    data object UnknownState : CredentialUpdateState


}
