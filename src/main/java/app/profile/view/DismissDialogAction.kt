package app.profile.view

import androidx.compose.runtime.MutableState

// Sets the dialog state to false
class DismissDialogAction(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.dismiss()
    }

    /**
     * Hides the dialog; setting false again changes nothing.
     */
    private fun dismiss() {
        showDialog.value = false
    }
}
