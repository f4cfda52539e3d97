/*
 * Gives the gallery option its accessibility semantics: a label from galleryTitle ending in ",
 * button." and a click action labelled " select option" that runs CameraOptionsGalleryAction.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

internal class CameraOptionsGallerySemantics(
    private val galleryTitle: String,
    private val onGalleryClicked: () -> Unit,
    private val showDialog: MutableState<Boolean>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // With a title of "Gallery", the description reads "Gallery, button.".
        semantics.contentDescription = "$galleryTitle, button."
        semantics.onClick(" select option", CameraOptionsGalleryAction(onGalleryClicked, showDialog))
    }
}
