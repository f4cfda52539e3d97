package app.profile.view

import j1.l1_2

// Sets the sheet state to false
class CloseSheetAction(
    private val showSheet: l1_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.dismiss()
    }

    /**
     * Hides the sheet; setting false again changes nothing.
     */
    private fun dismiss() {
        showSheet.setValue(false)
    }
}
