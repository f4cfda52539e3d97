/*
 * Forwards a save button click straight to the supplied callback, with no checks.
 */
package com.landavo.base.v5.activity.user.view

private class SaveButtonClick(
    private val onSaveButtonClicked: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onSaveButtonClicked()
    }
}
