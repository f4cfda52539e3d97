/*
 * Gives the take-photo option its semantics: a spoken label from photoTitle ending in ", button."
 * and a click action labelled " select option" that runs CameraOptionsTakePhotoAction.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

internal class CameraOptionsTakePhotoSemantics(
    private val photoTitle: String,
    private val onTakePhotoClicked: () -> Unit,
    private val showDialog: MutableState<Boolean>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // With a title of "Camera", the description reads "Camera, button.".
        semantics.contentDescription = "$photoTitle, button."
        semantics.onClick(" select option", CameraOptionsTakePhotoAction(onTakePhotoClicked, showDialog))
    }
}
