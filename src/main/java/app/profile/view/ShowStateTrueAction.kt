/*
 * Sets the given state to true and returns true; calling it again changes nothing.
 */
package app.profile.view

import androidx.compose.runtime.MutableState

// Sets the state to true
class ShowStateTrueAction(
    private val state: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean {
        state.value = true
        return true
    }
}
