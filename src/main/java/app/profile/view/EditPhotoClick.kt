package app.profile.view

import j1.l1_2

// Edit photo click
class EditPhotoClick(
    private val showDialog: l1_2<Boolean>
) : () -> Boolean {
    /**
     * Tracks the touch first, then shows the dialog and reports handled.
     */
    override fun invoke(): Boolean {
        trackTouch("Button", "Edit Photo")
        showDialog.setValue(true)
        return true
    }
}
