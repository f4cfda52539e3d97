package app.profile.view

import j1.l1_2

// Sets the dialog state to false
class CloseDialogAction(
    private val showDialog: l1_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.dismiss()
    }

    /**
     * Hides the dialog; setting false again changes nothing.
     */
    private fun dismiss() {
        showDialog.setValue(false)
    }
}
