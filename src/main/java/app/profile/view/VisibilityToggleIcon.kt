package app.profile.view

import androidx.compose.runtime.Composable
import c2.p1_2
import h1.b0_2

internal class VisibilityToggleIcon(
    private val icon: Int,
) {
    @Composable
    operator fun invoke() {
        val image = t2.e_2.d(icon)
        // Only the selected eye drawable gets the primary colour; any other icon uses p1_2.b.
        val iconColor = if (icon == com.cabs.R.drawable.eye_selected) {
            t2.b_2.a(com.cabs.R.color.primaryConfigColor)
        } else {
            p1_2.b.g()
        }
        // This description is read by accessibility services for the icon.
        b0_2.a(image, "Toggle password Visibility", tint = iconColor)
    }
}
