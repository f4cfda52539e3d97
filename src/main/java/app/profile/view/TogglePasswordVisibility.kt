package app.profile.view

import j1.l1_2

internal class TogglePasswordVisibility(
    private val passwordVisible: l1_2<Boolean>,
) : () -> Unit {
    /**
     * Flips the flag; each call alternates between shown and hidden.
     */
    fun togglePasswordVisibility() {
        passwordVisible.value = passwordVisible.value.not()
    }

    override fun invoke() = togglePasswordVisibility()
}
