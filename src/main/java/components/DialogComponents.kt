@file:JvmName("DialogComponentsKt")

package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.compose.LegacyErrorDialog
import app.compose.ProgressIndicatorDialog

// The app's dialogs under the names the taxi subsidy view calls.

/** A hint that shows while [showDialog] is true, closed by its one button. */
@Composable
fun tooltipDialog(showDialog: MutableState<Boolean>, message: String, buttonText: String) =
    LegacyErrorDialog(showDialog, message = message, buttonText = buttonText, onConfirmButtonClicked = { showDialog.value = false })

/** The progress dialog, up while [showDialog] is true. */
@Composable
fun loadingDialog(showDialog: MutableState<Boolean>) = ProgressIndicatorDialog(showDialog)
