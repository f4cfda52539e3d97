package app.profile.view

import android.content.pm.PackageManager
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import app.account.state.MarketingState
import app.account.state.PreferenceState
import app.account.state.ProfileAction
import app.account.state.ProfileActionState
import app.account.state.ProfileUpdateState
import app.account.state.SubsidyState

import app.compose.PermissionDialog
import app.compose.PermissionDialogState
import app.compose.showLegacyErrorDialog
import app.compose.showSignOutDialog

import com.cabs.R

/**
 * Stateless apart from local dialog flags: every user action is reported through a callback, and
 * screen content follows uiViewState.
 */
@Composable
fun ProfileView(
    modifier: Modifier = Modifier,
    uiViewState: ProfileUpdateState,
    imageUrl: String,
    actionViewState: ProfileActionState,
    permissionDialogViewState: PermissionDialogState,
    subsidyViewState: SubsidyState,
    preferenceViewState: PreferenceState,
    marketingViewState: MarketingState,
    onTopBarClickAction: () -> Unit,
    onClickAction: (ProfileAction) -> Unit,
    onAuthConfirmAction: (String) -> Unit,
    onTaxiSubsidySectionClicked: () -> Unit,
    onPreferenceSectionClicked: (Boolean) -> Unit,
    onMarketingSectionClicked: (Boolean) -> Unit,
    onAuthCancelAction: () -> Unit,
    onAuthSuccess: () -> Unit,
    onPermissionDialogConfirmed: () -> Unit,
    onPermissionDialogCancelled: () -> Unit,
    onTakePhotoClicked: () -> Unit,
    onGalleryClicked: () -> Unit,
    onSignOutClicked: () -> Unit,
) {

    Scaffold(
        modifier = modifier,
        topBar = {
            Surface(
                shadowElevation = dimensionResource(id = R.dimen.cabs_spacing_smallest),
            ) {
                // The same caller modifier is applied to both the Scaffold and the top bar
                // content.
                ProfileSectionContent(
                    modifier = modifier,
                    onTopBarClickAction = { onTopBarClickAction() },
                )
            }
        },
    ) { innerPadding ->

        val showFasPasswordDialog = remember { mutableStateOf(false) }
        val showVerifyPasswordDialog = remember { mutableStateOf(false) }
        val showSignOutDialog = remember { mutableStateOf(false) }
        val showPermissionDialog = remember { mutableStateOf(false) }
        val showCameraNotAvailableDialog = remember { mutableStateOf(false) }
        val showCameraOptionsDialog = remember { mutableStateOf(false) }
        val context = LocalContext.current

        // Only the listed update states draw the main screen; any other state leaves the body
        // empty while the dialogs below still compose.
        when (uiViewState) {
            is ProfileUpdateState.DisplayUserDetails,
            is ProfileUpdateState.UpdateUserProfilePicDetails,
            is ProfileUpdateState.UpdateUserNameDetails,
            is ProfileUpdateState.UpdatePhoneNumberState,
            is ProfileUpdateState.UpdateCredentialState -> {
                // The camera-options and sign-out flags are handed down so the screen opens those
                // dialogs and the dialogs here close them.
                profileMainScreen(
                    modifier = Modifier.padding(innerPadding),
                    user = uiViewState.getUser(),
                    imageUrl = imageUrl,
                    subsidy = subsidyViewState,
                    preference = preferenceViewState,
                    marketing = marketingViewState,
                        cameraOptionsVisible = showCameraOptionsDialog,
                        signOutVisible = showSignOutDialog,
                        onClick = { action ->
                        onClickAction(action)
                    },
                    onTaxiSubsidyClicked = onTaxiSubsidySectionClicked,
                    onPreferenceClicked = { enable ->
                        onPreferenceSectionClicked(enable)
                    },
                    onMarketingClicked = { enable ->
                        onMarketingSectionClicked(enable)
                    },
                )
            }

            else -> {
            }
        }

        authenticationDialog(
            showFasPasswordDialog = showFasPasswordDialog,
            onConfirmAction = { password ->
                onAuthConfirmAction(password)
            },
            onCancelAction = {
                onAuthCancelAction()
            },
        )

        PermissionDialog(
            showSideEffect = showPermissionDialog,
            onRequireAccess = { onPermissionDialogConfirmed.invoke() },
            onCancel = { onPermissionDialogCancelled.invoke() },
        )

        showLegacyErrorDialog(
            showErrorDialog = showCameraNotAvailableDialog,
            message = stringResource(R.string.camera_not_available),
            onConfirm = {
                showCameraNotAvailableDialog.value = false
            },
        )

        // This dialog's flag is also set by ShowVerify below and cleared by every other action
        // state.
        showLegacyErrorDialog(
            showErrorDialog = showVerifyPasswordDialog,
            message = stringResource(R.string.verify_password_description),
            title = stringResource(id = R.string.verify_password_title),
            onConfirm = {
                showVerifyPasswordDialog.value = false
            },
        )

        // The flag is cleared before onSignOutClicked so the dialog is already closing whatever
        // the callback does.
        showSignOutDialog(
            showSignOutDialog = showSignOutDialog,
            message = stringResource(R.string.info_confirmation_sign_out),
            onConfirmAction = {
                showSignOutDialog.value = false
                onSignOutClicked()
            },
            onCancel = {
                showSignOutDialog.value = false
            },
        )

        showCameraOptions(
            showCameraOptionsDialog = showCameraOptionsDialog,
            onTakePhotoClicked = {
                // Only open the camera when the device has one; otherwise tell the user
                if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    onTakePhotoClicked()
                } else {
                    // The fallback reuses the legacy error dialog, which clears its own flag on
                    // confirm.
                    showCameraNotAvailableDialog.value = true
                }
            },
            onPhotoFromGalleryClicked = onGalleryClicked,
        )

        // These flags are written during composition on every recomposition, so each action state
        // keeps forcing its dialog flags until the state changes; AuthSuccess also calls
        // onAuthSuccess again on each recomposition while it stays current.
        when (actionViewState) {
            is ProfileActionState.ShowAuth -> {
                showFasPasswordDialog.value = true
                showVerifyPasswordDialog.value = false
            }
            is ProfileActionState.ShowVerify -> {
                showFasPasswordDialog.value = false
                showVerifyPasswordDialog.value = true
            }
            is ProfileActionState.AuthSuccess -> {
                showFasPasswordDialog.value = false
                showVerifyPasswordDialog.value = false
                onAuthSuccess()
            }
            is ProfileActionState.Reset -> {
                showFasPasswordDialog.value = false
                showVerifyPasswordDialog.value = false
            }
        }

        // The permission dialog flag mirrors the view state on every recomposition, so dismissing
        // it locally is overridden until the state becomes HidePermissionDialog.
        when (permissionDialogViewState) {
            is PermissionDialogState.DisplayPermissionDialog -> {
                showPermissionDialog.value = true
            }
            is PermissionDialogState.HidePermissionDialog -> {
                showPermissionDialog.value = false
            }
        }
    }
}
