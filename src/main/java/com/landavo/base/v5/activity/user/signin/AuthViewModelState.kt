/*
 * Turns one enable flag into the sign-in button's view state.
 */
package com.landavo.base.v5.activity.user.signin

import com.landavo.base.v5.base.BaseComposeViewModelState

internal data class AuthViewModelState(val shouldEnable: Boolean) : BaseComposeViewModelState<AuthViewState> {
    /**
     * There are only two button states, so the flag maps to them one to one.
     */
    override fun toUIState() = if (shouldEnable) {
        AuthViewState.EnableSignInButton
    } else {
        AuthViewState.DisableSignInButton
    }
}
