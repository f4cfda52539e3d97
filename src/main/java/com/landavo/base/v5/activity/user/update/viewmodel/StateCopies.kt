/*
 * Kotlin functions over the credential, edit-field, progress, deletion, profile, subsidy and
 * permission-dialog states that take Kotlin parameter names and hand their arguments, in order, to
 * each class's own copy, its constructor or its static copyWithDefaults. They keep no state and
 * need no call order. Inside each body the unqualified call goes to a member of the class whenever
 * one fits, since Kotlin prefers members to extensions of the same shape.
 */
package com.landavo.base.v5.activity.user.update.viewmodel

import app.account.state.CredentialUpdateViewModelState
import app.account.state.DeleteAccountViewModelState
import app.account.state.SubsidyViewModelState
import app.account.state.UserProfileViewModelState
import app.compose.PermissionDialogViewModelState
import com.landavo.api.ro.BccUserV2
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel
import app.compose.EditFieldViewModelState
import auth.viewmodel.ProgressViewModelState

// The account view models copy their Java state classes with named arguments, which only Kotlin
// functions take: these pass them on to the classes' own copy methods.

fun EditFieldViewModelState.copy(errorMessage: String?, isValid: Boolean): EditFieldViewModelState =
    copy(errorMessage, isValid)

/** The same copy, under the name the forgot-password view model gives the message. */
fun EditFieldViewModelState.copy(err: String?, isValid: Boolean, marker: Unit = Unit): EditFieldViewModelState =
    copy(err, isValid)

/**
 * All three values pass through in the order given.
 */
fun CredentialUpdateViewModelState.copy(isSuccess: Boolean, isInternetError: Boolean, errorMessage: String?): CredentialUpdateViewModelState =
    copy(isSuccess, isInternetError, errorMessage)

fun ProgressViewModelState.copy(isProgressing: Boolean): ProgressViewModelState = copy(isProgressing)

/** The deletion state, built with the names the deletion view model gives its flags. */
fun DeleteAccountViewModelState(isProgress: Boolean, isSuccess: Boolean, isFailure: Boolean, message: String?): DeleteAccountViewModelState =
    DeleteAccountViewModelState(isProgress, isSuccess, isFailure, message)

/**
 * Callers naming all four values land here; leaving out the message picks the three-argument
 * overload that follows, whose mask 8 (binary 1000) marks only the fourth argument, the message,
 * for keeping.
 */
fun DeleteAccountViewModelState.copy(isProgress: Boolean, isSuccess: Boolean, isFailure: Boolean, message: String?): DeleteAccountViewModelState =
    copy(isProgress, isSuccess, isFailure, message)

/** The same copy keeping the message as it was. */
fun DeleteAccountViewModelState.copy(isProgress: Boolean, isSuccess: Boolean, isFailure: Boolean): DeleteAccountViewModelState =
    DeleteAccountViewModelState.copyWithDefaults(this, isProgress, isSuccess, isFailure, null, 8, null)

/** The profile state of a user with nothing just updated. */
fun UserProfileViewModelState(user: BccUserV2?): UserProfileViewModelState = UserProfileViewModelState(false, false, false, false, user)

/**
 * Every flag and the user are passed on as given; the one-argument overload below passes mask 0xF
 * (binary 1111), marking the four flags for keeping, so only the user changes.
 */
fun UserProfileViewModelState.copy(
    isNameUpdate: Boolean,
    isContactUpdate: Boolean,
    isProfilePicUpdate: Boolean,
    isCredentialUpdated: Boolean,
    user: BccUserV2?,
): UserProfileViewModelState = copy(isNameUpdate, isContactUpdate, isProfilePicUpdate, isCredentialUpdated, user)

/** The same state for another user, the update flags kept. */
fun UserProfileViewModelState.copy(user: BccUserV2?): UserProfileViewModelState =
    UserProfileViewModelState.copyWithDefaults(this, false, false, false, false, user, 0xF, null)

fun SubsidyViewModelState.copy(subsidies: List<SubsidySchemeModel>?): SubsidyViewModelState = copy(subsidies)

fun PermissionDialogViewModelState.copy(showSubsidyDialog: Boolean): PermissionDialogViewModelState = copy(showSubsidyDialog)
