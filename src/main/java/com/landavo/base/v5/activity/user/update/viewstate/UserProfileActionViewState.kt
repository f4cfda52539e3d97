/*
 * Closed set of profile-action outcomes (success, failure dialog, authentication dialog for a
 * section, or unknown), so a when over it needs no else branch.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewState

sealed interface UserProfileActionViewState: BaseComposeViewState {

  data object AuthenticationSuccessful: UserProfileActionViewState {
    override fun toString(): String {
      return "AuthenticationSuccessful"
    }
  }

  /**
   * UserProfileActionViewModelState builds this only after checking that profileSection is
   * non-null.
   */
  data class DisplayAuthenticationDialog(val profileSection: ProfileSection?): UserProfileActionViewState

  data object DisplayAuthenticationFailedDialog: UserProfileActionViewState {
    override fun toString(): String {
      return "DisplayAuthenticationFailedDialog"
    }
  }

  data object UnknownState: UserProfileActionViewState {
    override fun toString(): String {
      return "UnknownState"
    }
  }
}
