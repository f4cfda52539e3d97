/*
 * Accessibility click action for the authentication dialog's dismiss button that runs the cancel
 * callback, clears the entered text and hides the dialog.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class AuthenticationDialogCancelAction(
    private val onCancelAction: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>
) : () -> Boolean {
    override fun invoke(): Boolean {
        onCancelAction()
        setAuthenticationDialogText(textState, TextFieldValue(""))
        showDialog.value = false
        // Returning true tells the semantics framework the click was handled.
        return true
    }
}
