/*
 * Builds the semantics for the dialog's dismiss button: a spoken label and a click action that
 * runs the same cancel, clear and hide steps as AuthenticationDialogCancelTap.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.input.TextFieldValue

internal class AuthenticationDialogCancelSemantics(
    private val dismissButtonValue: String,
    private val onCancelAction: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // With a dismiss label of "Cancel", the description reads "Cancel, button".
        semantics.contentDescription = "$dismissButtonValue, button"
        semantics.onClick(
            action = AuthenticationDialogCancelAction(onCancelAction, showDialog, textState)
        )
    }
}
