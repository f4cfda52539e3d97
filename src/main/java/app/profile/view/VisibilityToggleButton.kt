/*
 * Composable icon button for the password field: a click flips the shared visibility flag through
 * TogglePasswordVisibility, and its content draws VisibilityToggleIcon for the given drawable id.
 */
package app.profile.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState

internal class VisibilityToggleButton(
    private val passwordVisible: MutableState<Boolean>,
    private val icon: Int,
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = remember(passwordVisible) { TogglePasswordVisibility(passwordVisible) },
            content = { VisibilityToggleIcon(icon)() },
        )
    }
}
