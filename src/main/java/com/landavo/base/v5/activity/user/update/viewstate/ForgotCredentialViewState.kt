/*
 * Two singleton states, chosen by ForgotCredentialViewModelState from its flag, for the sign-in
 * button.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewState

interface ForgotCredentialViewState: BaseComposeViewState {

    data object EnableSignInButton: ForgotCredentialViewState

    data object DisableSignInButton: ForgotCredentialViewState
}
