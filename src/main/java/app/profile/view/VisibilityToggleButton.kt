package app.profile.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import h1.a0_2
import j1.l1_2

internal class VisibilityToggleButton(
    private val passwordVisible: l1_2<Boolean>,
    private val icon: Int,
) {
    @Composable
    operator fun invoke() {
        // Remembered by the state holder so recomposition reuses the same click handler.
        a0_2.a(
            onClick = remember(passwordVisible) { TogglePasswordVisibility(passwordVisible) },
            content = { VisibilityToggleIcon(icon)() },
        )
    }
}
