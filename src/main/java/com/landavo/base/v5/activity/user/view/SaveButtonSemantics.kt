/*
 * Builds the save button's accessibility semantics: a labelled click action that calls the save
 * callback, and a spoken description built from the button text.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import com.landavo.base.v5.activity.user.update.viewstate.SaveButtonViewState

private class SaveButtonSemantics(
    private val saveButton: String,
    private val onSaveButtonClicked: () -> Unit,
    private val saveButtonViewState: SaveButtonViewState
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        with(clearAndSetSemantics) {
            // The action's Boolean return tells accessibility services whether the click was
            // handled.
            onClick(
                label = " save subsidy schemes preference",
                action = {
                    onSaveButtonClicked()
                    // The click counts as handled only while the button is enabled
                    saveButtonViewState is SaveButtonViewState.EnabledState
                }
            )
            // Appends ", button." to the visible text, so "Save" is announced as "Save, button."
            contentDescription = "$saveButton, button."
        }
    }
}
