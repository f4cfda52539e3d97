/*
 * Passes AccountField.PHONE_NUMBER to onSelect on each call, then always returns true.
 */
package app.profile.view

import app.account.state.AccountField

// Phone number chip select callback
class PhoneNumberSelectCallback(
    private val onSelect: (AccountField) -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onSelect(AccountField.PHONE_NUMBER)
        return true
    }
}
