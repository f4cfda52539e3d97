/*
 * Lists the sign-in outcomes a screen can react to as one closed set, so a `when` over them must
 * handle every case.
 */
package com.landavo.base.v5.activity.user.signin

import com.landavo.api.ro.BccBooking
import com.landavo.api.ro.BccUserV2
import com.landavo.base.v5.base.BaseComposeViewState

internal sealed interface AuthUpdateViewState : BaseComposeViewState {
    data object UnknownState : AuthUpdateViewState
    data class UpdatedView(val identity: String) : AuthUpdateViewState
    data class NavigateToHomeScreen(val activeBooking: BccBooking? = null) : AuthUpdateViewState
    /**
     * errorMessage defaults to null, so a failure can be reported without any text.
     */
    data class AuthFailed(val errorMessage: String? = null) : AuthUpdateViewState
    data object NewVersionDetected : AuthUpdateViewState
    data object InternetError : AuthUpdateViewState
    data class AuthSuccess(val user: BccUserV2? = null) : AuthUpdateViewState
}
