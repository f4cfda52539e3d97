package app.profile.view

import androidx.compose.runtime.MutableState

// Sets the sheet state to false
class CloseSheetAction(
    private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.dismiss()
    }

    /**
     * Hides the sheet; setting false again changes nothing.
     */
    private fun dismiss() {
        showSheet.value = false
    }
}
