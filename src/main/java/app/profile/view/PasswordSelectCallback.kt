/*
 * Passes AccountField.PASSWORD to onSelect on each call, then always returns true.
 */
package app.profile.view

import app.account.state.AccountField

// Password chip select callback
class PasswordSelectCallback(
    private val onSelect: (AccountField) -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onSelect(AccountField.PASSWORD)
        return true
    }
}
