/*
 * Flips the shared password-visibility flag on each call, so true becomes false and false becomes
 * true.
 */
package app.profile.view

import androidx.compose.runtime.MutableState

internal class TogglePasswordVisibility(
    private val passwordVisible: MutableState<Boolean>,
) : () -> Unit {
    fun togglePasswordVisibility() {
        passwordVisible.value = passwordVisible.value.not()
    }

    override fun invoke() = togglePasswordVisibility()
}
