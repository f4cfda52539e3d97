/*
 * Text field change callback that stores each new TextFieldValue, including its selection, in the
 * shared text state through setAuthenticationDialogText.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class AuthenticationDialogTextChange(
    private val textState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newText: TextFieldValue) {
        setAuthenticationDialogText(textState, newText)
    }
}
