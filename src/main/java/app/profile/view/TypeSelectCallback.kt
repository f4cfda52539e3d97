/*
 * Passes true to onSelect only for CardSelectState.Selected and false otherwise, then always
 * returns true.
 */
package app.profile.view

import app.account.state.CardSelectState

// Reports whether the state is selected
class TypeSelectCallback(
    private val onSelect: (Boolean) -> Unit,
    private val state: CardSelectState
) : () -> Boolean {
    override fun invoke(): Boolean {
        onSelect(state is CardSelectState.Selected)
        return true
    }
}
