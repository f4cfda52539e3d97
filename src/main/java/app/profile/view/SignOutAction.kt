/*
 * Sign-out link handler that records a Link/Sign Out touch, runs onSignOut and then hides the
 * dialog. If onSignOut throws, the dialog flag stays true.
 */
package app.profile.view

import androidx.compose.runtime.MutableState

class SignOutAction(
    private val onSignOut: () -> Unit,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.signOut()
    }

    private fun signOut() {
        trackTouch("Link", "Sign Out")
        onSignOut()
        showDialog.value = false
    }
}
