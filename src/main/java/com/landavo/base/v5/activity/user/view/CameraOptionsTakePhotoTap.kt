/*
 * Tap callback for the take-photo option: it invokes onTakePhotoClicked, then sets showDialog to
 * false to close the dialog.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.MutableState

internal class CameraOptionsTakePhotoTap(
    private val onTakePhotoClicked: () -> Unit,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onTakePhotoClicked()
        showDialog.value = false
    }
}
