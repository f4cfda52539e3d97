package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.landavo.base.v5.R
import com.landavo.base.v5.activity.user.update.viewstate.ProfileSection
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileActionViewState
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileActionViewState.AuthenticationSuccessful
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileActionViewState.DisplayAuthenticationDialog
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileActionViewState.DisplayAuthenticationFailedDialog
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileActionViewState.UnknownState
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileViewState
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileViewState.DisplayUserDetails
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileViewState.UpdateCredentialState
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileViewState.UpdatePhoneNumberState
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileViewState.UpdateUserNameDetails
import com.landavo.base.v5.activity.user.update.viewstate.UserProfileViewState.UpdateUserProfilePicDetails
import com.landavo.base.v5.activity.user.update.viewstate.UserSubsidyViewState
import com.landavo.base.v5.compose.LegacyErrorDialog
import com.landavo.base.v5.compose.PermissionDialog
import com.landavo.base.v5.compose.PermissionDialogViewState

// The main ProfileView composable, which builds the scaffold, the dialogs and the
// state that they share.
@Composable
fun ProfileView(
    modifier: Modifier = Modifier,
    uiViewState: UserProfileViewState,
    actionViewState: UserProfileActionViewState,
    permissionDialogViewState: PermissionDialogViewState,
    subsidyViewState: UserSubsidyViewState,
    onTopBarClickAction: () -> Unit,
    onClickAction: (item: ProfileSection) -> Unit,
    onAuthConfirmAction: (String) -> Unit,
    onTaxiSubsidySectionClicked: () -> Unit,
    onAuthCancelAction: () -> Unit,
    onAuthSuccess: () -> Unit,
    onPermissionDialogConfirmed: () -> Unit,
    onPermissionDialogCancelled: () -> Unit,
    onTakePhotoClicked: () -> Unit,
    onGalleryClicked: () -> Unit,
    onSignOutClicked: () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            Surface(shadowElevation = dimensionResource(id = R.dimen.cabs_spacing_smallest)) {
                TopBarContent(modifier, onTopBarClickAction)
            }
        }
    ) { innerPadding ->
        val authenticationDialogState = remember { mutableStateOf(false) }
        val authenticationFailedDialogState = remember { mutableStateOf(false) }
        val signOutDialogState = remember { mutableStateOf(false) }
        val permissionDialogState = remember { mutableStateOf(false) }
        val cameraNotAvailableDialogState = remember { mutableStateOf(false) }
        val cameraOptionsDialogState = remember { mutableStateOf(false) }
        val ctx = LocalContext.current

        when (uiViewState) {
            is DisplayUserDetails,
            is UpdateUserProfilePicDetails,
            is UpdateUserNameDetails,
            is UpdatePhoneNumberState,
            is UpdateCredentialState -> {
                ProfileMainScreen(
                    Modifier.padding(innerPadding),
                    uiViewState.user,
                    subsidyViewState,
                    cameraOptionsDialogState,
                    signOutDialogState,
                    onClickAction,
                    onTaxiSubsidySectionClicked
                )
            }
            else -> {}
        }

        AuthenticationDialog(
            authenticationDialogState,
            onAuthConfirmAction,
            onAuthCancelAction
        )

        PermissionDialog(
            permissionDialogState,
            onPermissionDialogConfirmed,
            onPermissionDialogCancelled
        )

        LegacyErrorDialog(
            cameraNotAvailableDialogState,
            message = stringResource(id = R.string.camera_not_available),
            onConfirmAction = {
                cameraNotAvailableDialogState.value = false
            }
        )

        LegacyErrorDialog(
            authenticationFailedDialogState,
            title = stringResource(id = R.string.verify_password_title),
            message = stringResource(id = R.string.verify_password_description),
            onConfirmAction = {
                authenticationFailedDialogState.value = false
            }
        )

        LegacyErrorDialog(
            signOutDialogState,
            title = stringResource(id = R.string.info_title_confirmation),
            message = stringResource(id = R.string.info_confirmation_sign_out),
            confirmationText = stringResource(id = R.string.btn_yes),
            dismissText = stringResource(id = R.string.btn_no),
            onConfirmAction = {
                onSignOutClicked()
                signOutDialogState.value = false
            },
            onDismissAction = {
                signOutDialogState.value = false
            }
        )

        CameraOptions(
            cameraOptionsDialogState,
            onTakePhotoClicked = {
                if(ctx.isCameraAvailable()) {
                    onTakePhotoClicked()
                } else {
                    cameraNotAvailableDialogState.value = true
                }
            },
            onGalleryClicked = onGalleryClicked
        )

        /** [actionViewState] dialogs */

        when (actionViewState) {
            is DisplayAuthenticationDialog -> {
                authenticationDialogState.value = true
                authenticationFailedDialogState.value = false
            }

            is DisplayAuthenticationFailedDialog -> {
                authenticationDialogState.value = false
                authenticationFailedDialogState.value = true
            }

            is AuthenticationSuccessful -> {
                authenticationDialogState.value = false
                authenticationFailedDialogState.value = false
                onAuthSuccess()
            }

            is UnknownState -> {
                authenticationDialogState.value = false
                authenticationFailedDialogState.value = false
            }
            else -> {}
        }

        /** Show [PermissionDialogViewState] dialogs */
        when (permissionDialogViewState) {
            is PermissionDialogViewState.DisplayPermissionDialog -> {
                permissionDialogState.value = true
            }
            is PermissionDialogViewState.HidePermissionDialog -> {
                permissionDialogState.value = false
            }
            else -> {}
        }
    }
}

private fun setAuthenticationDialogValue(
    it: MutableState<TextFieldValue>,
    value: TextFieldValue
) {
    it.value = value
}

private fun isAuthenticationDialogShown(authenticationDialogState: State<Boolean>) =
    authenticationDialogState.value
