/*
 * Tap callback for the gallery option: it invokes onGalleryClicked, then hides the options dialog.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.MutableState

internal class CameraOptionsGalleryTap(
    private val onGalleryClicked: () -> Unit,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onGalleryClicked()
        showDialog.value = false
    }
}
