/*
 * Passes AccountField.NAME to onSelect on each call, then always returns true.
 */
package app.profile.view

import app.account.state.AccountField

// Name chip select callback
class NameSelectCallback(
    private val onSelect: (AccountField) -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onSelect(AccountField.NAME)
        return true
    }
}
