/*
 * Reduces the authentication flags and a pending profile section to one
 * UserProfileActionViewState, checking them in a fixed priority order.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewModelState

data class UserProfileActionViewModelState(
  val isAuthFailed: Boolean,
  val isAuthSuccess: Boolean,
  val profileSection: ProfileSection?,
): BaseComposeViewModelState<UserProfileActionViewState> {

  override fun toUIState(): UserProfileActionViewState {
    // Failure outranks success, which outranks a section: both flags true gives the failure
    // dialog, and all unset with no section gives UnknownState.
    return when {
      isAuthFailed -> UserProfileActionViewState.DisplayAuthenticationFailedDialog
      isAuthSuccess -> UserProfileActionViewState.AuthenticationSuccessful
      profileSection != null -> UserProfileActionViewState.DisplayAuthenticationDialog(profileSection)
      else -> UserProfileActionViewState.UnknownState
    }
  }
}
