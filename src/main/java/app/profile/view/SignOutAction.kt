package app.profile.view

import j1.l1_2

class SignOutAction(
    private val onSignOut: () -> Unit,
    private val showDialog: l1_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.signOut()
    }

    /**
     * Tracks, then signs out, and hides the dialog last, after the callback returns.
     */
    private fun signOut() {
        trackTouch("Link", "Sign Out")
        onSignOut()
        showDialog.setValue(false)
    }
}
