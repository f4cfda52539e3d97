package app.profile.view

import j1.l1_2

// Sets the state to true
class ShowStateTrueAction(
    private val state: l1_2<Boolean>
) : () -> Boolean {
    /**
     * Shows the state and always returns true as handled.
     */
    override fun invoke(): Boolean {
        state.setValue(true)
        return true
    }
}
