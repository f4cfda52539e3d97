/*
 * Supplies the semantics for the confirm button: a spoken label made from confirmButtonValue plus
 * ", button", and a click action that runs the same submit, clear and hide steps as
 * AuthenticationDialogConfirmTap.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.input.TextFieldValue

internal class AuthenticationDialogConfirmSemantics(
    private val confirmButtonValue: String,
    private val onConfirmAction: (String) -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "$confirmButtonValue, button"
        // Screen-reader activation goes through AuthenticationDialogConfirmAction, whose true
        // result marks the click as handled.
        semantics.onClick(
            action = AuthenticationDialogConfirmAction(onConfirmAction, showDialog, textState)
        )
    }
}
