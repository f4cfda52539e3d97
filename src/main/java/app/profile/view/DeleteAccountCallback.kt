/*
 * Passes AccountField.DELETE_ACCOUNT to onSelect on every call, and always returns true.
 */
package app.profile.view

import app.account.state.AccountField

// Delete account chip select callback
class DeleteAccountCallback(
    private val onSelect: (AccountField) -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onSelect(AccountField.DELETE_ACCOUNT)
        return true
    }
}
