package app.profile.view

import c3.p0_2
import j1.l1_2

internal class UpdatePasswordText(
    private val password: l1_2<p0_2>,
) : (p0_2) -> Unit {
    /**
     * Replaces the whole text value on every edit, not just the string.
     */
    fun updatePasswordText(newText: p0_2) {
        password.value = newText
    }

    override fun invoke(newText: p0_2) = updatePasswordText(newText)
}
