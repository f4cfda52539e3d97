/*
 * Tap callback for the dialog's dismiss button: it runs the cancel steps of
 * AuthenticationDialogCancelAction as a plain () -> Unit that returns nothing.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class AuthenticationDialogCancelTap(
    private val onCancelAction: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        onCancelAction()
        setAuthenticationDialogText(textState, TextFieldValue(""))
        showDialog.value = false
    }
}
