/*
 * Turns a single enable flag into the sign-in button state.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewModelState

data class ForgotCredentialViewModelState(val shouldEnable: Boolean):
    BaseComposeViewModelState<ForgotCredentialViewState> {
    /**
     * The result depends only on the flag, so equal states yield the same singleton.
     */
    override fun toUIState(): ForgotCredentialViewState {
        return if (shouldEnable) {
            ForgotCredentialViewState.EnableSignInButton
        } else {
            ForgotCredentialViewState.DisableSignInButton
        }
    }
}
