/*
 * Runs the supplied option action, then hides the dialog by writing false to the shared visibility
 * state.
 */
package app.profile.view

import androidx.compose.runtime.MutableState

internal class InvokeAndDismissOption(
    private val action: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
) : () -> Unit {
    fun invokeAndDismissOption() {
        action()
        dialogVisible.value = false
    }

    override fun invoke() = invokeAndDismissOption()
}
