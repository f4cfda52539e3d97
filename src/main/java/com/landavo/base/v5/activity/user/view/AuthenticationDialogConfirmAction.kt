/*
 * Accessibility click action for the confirm button that submits the entered text, clears the
 * field and hides the dialog.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class AuthenticationDialogConfirmAction(
    private val onConfirmAction: (String) -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The text must be read here, before it is cleared below.
        onConfirmAction(authenticationDialogText(textState).text)
        setAuthenticationDialogText(textState, TextFieldValue(""))
        showDialog.value = false
        return true
    }
}
