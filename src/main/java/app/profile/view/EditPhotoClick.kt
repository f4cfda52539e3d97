/*
 * Records an Edit Photo button touch, then sets the shared dialog flag to true; always returns
 * true.
 */
package app.profile.view

import androidx.compose.runtime.MutableState

// Edit photo click
class EditPhotoClick(
    private val showDialog: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean {
        trackTouch("Button", "Edit Photo")
        showDialog.value = true
        return true
    }
}
