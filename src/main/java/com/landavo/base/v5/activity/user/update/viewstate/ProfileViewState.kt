/*
 * Defines the closed set of states a profile update screen can receive: navigation requests,
 * profile and photo results, subsidy scheme display and password prompt steps. The first group are
 * plain states, while the second group also implement state.LambdaBase types, some of which
 * several states share. Objects are singletons compared by identity, and data classes compare by
 * their fields.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.api.ro.BccUserV2
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel
import com.landavo.base.v5.base.BaseViewState
import state.LambdaBase

/**
 * No level is given, so the default warning level applies and existing uses still compile.
 */
@Deprecated(
    message = "should not be used after version 7.9.3"
)
/**
 * Every subclass is nested here, so a when over ProfileViewState can be exhaustive without an else
 * branch.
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

    data class TSSErrorMessage(val message: String?): ProfileViewState()

    /**
     * Data class equality includes the completion lambda, compared by reference, so two prompts
     * for the same user with different lambdas are unequal.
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

    // The states ProfileViewModel publishes, each a state the older profile screen draws
    // (state.LambdaBase).

    data class SubsidySchemeItem(override val model: SubsidySchemeModel) : ProfileViewState(), LambdaBase.SubsidyYes
    data class OtherSubsidySchemeItem(override val model: SubsidySchemeModel) : ProfileViewState(), LambdaBase.SubsidyYesAlt
    data class ProfileLoaded(override val user: BccUserV2?) : ProfileViewState(), LambdaBase.UserLoaded
    data class ProfileImage(override val url: String?) : ProfileViewState(), LambdaBase.PhotoFetched
    /**
     * Loading and ShowLoading share LambdaBase.Loading, so code that checks only the LambdaBase
     * type handles them the same way.
     */
    object Loading : ProfileViewState(), LambdaBase.Loading
    object ShowLoading : ProfileViewState(), LambdaBase.Loading
    data class SchemesFailed(val message: String?) : ProfileViewState(), LambdaBase.NoSubsidy
    /**
     * ResetSubsidy and SchemesFailed share LambdaBase.NoSubsidy, but only SchemesFailed carries a
     * message, and that message may be null.
     */
    object ResetSubsidy : ProfileViewState(), LambdaBase.NoSubsidy
    data class UserWithCallback(override val user: BccUserV2?, override val completion: () -> Unit) : ProfileViewState(), LambdaBase.PasswordPrompt
    object NameField : ProfileViewState(), LambdaBase.EditName
    object PasswordField : ProfileViewState(), LambdaBase.EditPassword
    object PhoneField : ProfileViewState(), LambdaBase.EditPhone
    /**
     * PasswordEdit and PasswordField both implement LambdaBase.EditPassword, so only a match on
     * the ProfileViewState type tells them apart.
     */
    object PasswordEdit : ProfileViewState(), LambdaBase.EditPassword
    object PasswordMismatch : ProfileViewState(), LambdaBase.PasswordError
    object DeleteDialog : ProfileViewState(), LambdaBase.DeleteAccount
    object EditOptions : ProfileViewState(), LambdaBase.Unknown
    object SignOutConfirmed : ProfileViewState(), LambdaBase.Logout
    data class UserInfo(override val user: BccUserV2?) : ProfileViewState(), LambdaBase.UserInfo
    data class ProfileImageUploaded(override val url: String?) : ProfileViewState(), LambdaBase.PhotoUploaded
    data class UploadFailed(val message: String?) : ProfileViewState(), LambdaBase.UploadFinished
}
