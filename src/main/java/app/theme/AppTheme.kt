/*
 * Wraps the content in MaterialTheme and then in providers for the content colour and the text
 * style. Each parameter overrides one value, and a null one passes through what the enclosing
 * composition already has, so these themes can nest and override only what they name.
 */
package app.theme

import androidx.annotation.ColorRes
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle

/**
 * The theme the account screens wrap their content in: Material 3 with the given colour scheme,
 * shapes and typography, and the given content colour (a colour resource) and text style for the
 * content. Each one left null keeps what the surrounding theme already provides.
 */
@Composable
fun AppTheme(
    colorScheme: ColorScheme? = null,
    shapes: Shapes? = null,
    typography: Typography? = null,
    @ColorRes contentColor: Int? = null,
    textStyle: TextStyle? = null,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = colorScheme ?: MaterialTheme.colorScheme,
        shapes = shapes ?: MaterialTheme.shapes,
        typography = typography ?: MaterialTheme.typography
    ) {
        // contentColor is a colour resource id, turned into a Color by colorResource during
        // composition, so it takes the resource's value for the current configuration.
        CompositionLocalProvider(LocalContentColor provides (contentColor?.let { colorResource(id = it) } ?: LocalContentColor.current)) {
            ProvideTextStyle(textStyle ?: LocalTextStyle.current, content)
        }
    }
}
