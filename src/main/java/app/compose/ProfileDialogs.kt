package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontFamily
import com.landavo.base.v5.compose.appFontsFamily

// The app's dialogs and font under the names the profile screens use.

/** The app's font family (Visby). */
val visbyFontFamily: FontFamily
    get() = appFontsFamily

/** The permission dialog (PermissionDialogKt) while [showSideEffect] is true. */
@Composable
fun PermissionDialog(showSideEffect: MutableState<Boolean>, onRequireAccess: () -> Unit, onCancel: () -> Unit) =
    PermissionDialogKt.PermissionDialog(showSideEffect, onRequireAccess, onCancel, currentComposer, 0)

/** A message dialog with one button, while [showErrorDialog] is true. */
@Composable
fun showLegacyErrorDialog(showErrorDialog: MutableState<Boolean>, message: String, title: String? = null, onConfirm: () -> Unit) =
    LegacyErrorDialog(showErrorDialog, title = title, message = message, onConfirmButtonClicked = onConfirm)

/** The sign-out confirmation, while [showSignOutDialog] is true. */
@Composable
fun showSignOutDialog(showSignOutDialog: MutableState<Boolean>, message: String, onConfirmAction: () -> Unit, onCancel: () -> Unit) =
    SignOutDialog(showSignOutDialog, description = message, onConfirmButtonClicked = onConfirmAction, onDismissClicked = onCancel)
