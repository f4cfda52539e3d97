/*
 * Maps an appearance state to a flag for onChange, true only for Checked, and always returns true.
 */
package app.profile.view

import app.account.state.AppearanceSelectState

// Boolean state select callback
class BooleanStateCallback(
    private val onChange: (Boolean) -> Unit,
    private val state: AppearanceSelectState
) : () -> Boolean {
    override fun invoke(): Boolean {
        onChange(state is AppearanceSelectState.Checked)
        return true
    }
}
