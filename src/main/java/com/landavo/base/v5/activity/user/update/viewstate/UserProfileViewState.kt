/*
 * Defines the profile screen's states as one sealed hierarchy, where each variant is a data class
 * that only wraps the user and differs from the others by type alone.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.api.ro.BccUserV2
import com.landavo.base.v5.base.BaseComposeViewState

sealed interface UserProfileViewState : BaseComposeViewState {
    /**
     * Declared var so code holding any variant can read or replace the user without first matching
     * its subtype.
     */
    var user: BccUserV2?

    data class DisplayUserDetails(
        override var user: BccUserV2?,
    ) : UserProfileViewState

    data class UpdateCredentialState(
        override var user: BccUserV2?,
    ) : UserProfileViewState

    data class UpdateUserProfilePicDetails(
        override var user: BccUserV2?
    ) : UserProfileViewState

    data class UpdateUserNameDetails(
        override var user: BccUserV2?,
    ) : UserProfileViewState

    data class UpdatePhoneNumberState(
        override var user: BccUserV2?
    ) : UserProfileViewState
}
