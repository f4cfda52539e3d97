package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.api.ro.BccUserV2
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel
import com.landavo.base.v5.base.BaseViewState

@Deprecated(
    message = "should not be used after version 7.9.3"
)
/**
 * Sealed, so every `when` over these states must be exhaustive, and adding a subtype forces each
 * handler to deal with it.
 */
sealed class ProfileViewState : BaseViewState{
    object SignOut : ProfileViewState()
    data class RefreshProfileDetails(val user: BccUserV2?) : ProfileViewState()

    data class LoadProfilePhoto(
        val imageURL: String?
    ) : ProfileViewState()

    object NavigateToTSSDetails : ProfileViewState()
    object NavigateToChangeName : ProfileViewState()
    object NavigateToChangePassword : ProfileViewState()
    object NavigateToChangeMobile : ProfileViewState()
    object NavigateToDeleteAccount : ProfileViewState()

    data class DisplayTSSNational(
        val subsidy: SubsidySchemeModel
    ) : ProfileViewState()

    data class DisplayTSSState(
        val subsidy: SubsidySchemeModel
    ) : ProfileViewState()

    object HideTSSDetails: ProfileViewState()
    object ShowProgress : ProfileViewState()
    object PasswordAuthenticationFailed: ProfileViewState()

    /**
     * The message may be null, so the renderer must pick its own fallback text.
     */
    data class TSSErrorMessage(val message: String?): ProfileViewState()

    /**
     * The lambda takes part in data-class equality, which compares it by reference, so two
     * instances with separately created completions are never equal.
     */
    data class ShowPasswordAuthentication(
        val user: BccUserV2?,
        val completion: () -> Unit
    ) : ProfileViewState()
    /**
     * Update photo success
     * @param imageURL : new profile image
     */
    data class UpdatePhotoSuccess(
        val imageURL: String?
    ) : ProfileViewState()

    data class UpdatePhotoFailed(val message: String?) : ProfileViewState()

    data class Initialize(val user: BccUserV2?) : ProfileViewState()
}
