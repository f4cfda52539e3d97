/*
 * Closed set of the two states a sign-in button can show.
 */
package com.landavo.base.v5.activity.user.signin

import com.landavo.base.v5.base.BaseComposeViewState

internal sealed interface AuthViewState : BaseComposeViewState {
    data object EnableSignInButton : AuthViewState
    data object DisableSignInButton : AuthViewState
}
