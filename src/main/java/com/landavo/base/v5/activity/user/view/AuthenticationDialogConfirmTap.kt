/*
 * Tap callback for the confirm button: it sends the current text to onConfirmAction, then empties
 * the field and closes the dialog.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class AuthenticationDialogConfirmTap(
    private val onConfirmAction: (String) -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        // Order matters here, because clearing first would pass an empty string.
        onConfirmAction(authenticationDialogText(textState).text)
        setAuthenticationDialogText(textState, TextFieldValue(""))
        showDialog.value = false
    }
}
