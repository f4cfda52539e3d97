package app.profile.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Icon

internal class VisibilityToggleIcon(
    private val icon: Int,
) {
    @Composable
    operator fun invoke() {
        val image = androidx.compose.ui.res.painterResource(icon)
        // Only the selected eye drawable gets the primary colour; any other icon uses Color.Companion.
        val iconColor = if (icon == com.cabs.R.drawable.eye_selected) {
            androidx.compose.ui.res.colorResource(com.cabs.R.color.primaryConfigColor)
        } else {
            Color.Companion.Unspecified
        }
        // This description is read by accessibility services for the icon.
        Icon(image, "Toggle password Visibility", tint = iconColor)
    }
}
