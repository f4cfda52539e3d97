/*
 * Holds an auth update screen's flags and data and reduces them to one view state. The flags are
 * independent, so several may be true at once; toUIState settles this by checking them in a fixed
 * order.
 */
package com.landavo.base.v5.activity.user.signin

import com.landavo.api.ro.BccBooking
import com.landavo.api.ro.BccUserV2
import com.landavo.base.v5.base.BaseComposeViewModelState

internal
data class AuthUpdateViewModelState(
  val isSuccess: Boolean = false,
  val isFailure: Boolean = false,
  val isNewAppVersionDetected: Boolean = false,
  val isInternetError: Boolean = false,
  val shouldNavigateToHome: Boolean = false,
  val isPasswordResetSuccessful: Boolean = false,
  val bccBooking: BccBooking? = null,
  val user: BccUserV2? = null,
  val errorMessage: String? = null,
  val identity: String? = null
) : BaseComposeViewModelState<AuthUpdateViewState> {
  /**
   * Earlier checks win: with isInternetError and isSuccess both true, the result is InternetError.
   */
  override fun toUIState(): AuthUpdateViewState {
    return if (isInternetError) {
      AuthUpdateViewState.InternetError
    } else if (isSuccess) {
      AuthUpdateViewState.AuthSuccess(user)
    } else if (isFailure) {
      AuthUpdateViewState.AuthFailed(errorMessage)
    } else if (isNewAppVersionDetected) {
      AuthUpdateViewState.NewVersionDetected
    } else if (shouldNavigateToHome) {
      AuthUpdateViewState.NavigateToHomeScreen(bccBooking)
    } else if (isPasswordResetSuccessful && !identity.isNullOrBlank()) {
      AuthUpdateViewState.UpdatedView(identity)
    } else {
      AuthUpdateViewState.UnknownState
    }
  }
}
