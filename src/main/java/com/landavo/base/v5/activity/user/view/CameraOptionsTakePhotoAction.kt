/*
 * Accessibility click action for the take-photo option: it runs the callback, hides the dialog and
 * returns true to mark the click as handled.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.MutableState

internal class CameraOptionsTakePhotoAction(
    private val onTakePhotoClicked: () -> Unit,
    private val showDialog: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean {
        onTakePhotoClicked()
        showDialog.value = false
        return true
    }
}
