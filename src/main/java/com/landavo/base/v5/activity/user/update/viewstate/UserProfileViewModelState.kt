/*
 * Picks a profile-editing screen state from four update flags and hands the nullable user to
 * whichever state results.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.api.ro.BccUserV2
import com.landavo.base.v5.base.BaseComposeViewModelState

/**
 * All flags default to false, so a state built with only a user maps to DisplayUserDetails.
 */
data class UserProfileViewModelState(
  val isNameUpdate: Boolean = false,
  val isContactUpdate: Boolean = false,
  val isProfilePicUpdate: Boolean = false,
  val isCredentialUpdated: Boolean = false,
  val user: BccUserV2?
): BaseComposeViewModelState<UserProfileViewState> {

  override fun toUIState(): UserProfileViewState {
    // Each edit state needs exactly one flag set: name and contact both true match no branch and
    // fall back to DisplayUserDetails, as do all flags false.
    return when{
      isNameUpdate && !isContactUpdate && !isProfilePicUpdate && !isCredentialUpdated -> {
        UserProfileViewState.UpdateUserNameDetails(user)
      }
      !isNameUpdate && isContactUpdate && !isProfilePicUpdate && !isCredentialUpdated -> {
        UserProfileViewState.UpdatePhoneNumberState(user)
      }
      !isNameUpdate && !isContactUpdate && isProfilePicUpdate && !isCredentialUpdated -> {
        UserProfileViewState.UpdateUserProfilePicDetails(user)
      }
      !isNameUpdate && !isContactUpdate && !isProfilePicUpdate && isCredentialUpdated -> {
        UserProfileViewState.UpdateCredentialState(user)
      }
      else -> UserProfileViewState.DisplayUserDetails(user)
    }
  }
}
