// Stand-in for the Compose rating-bar library (RatingBar, style.RatingBarStyle, style.RatingFillMode),
// which no registry serves. Written from the app's calls (the trip rating screen and the
// preferred-driver dialog): it draws one painter per star, filled up to the rating, and reports a
// tap on a star through onValueChange. Only the members the app calls.
package ratingbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import ratingbar.style.RatingBarStyle
import ratingbar.style.RatingFillMode

/**
 * A row of [numOfStars] stars, [painterFilled] for each whole star up to [value] and
 * [painterEmpty] for the rest, [spaceBetween] dp apart. A tap on star n reports n through
 * [onValueChange] (and [onRatingChanged]) unless [isIndicator]. The app passes the arguments it
 * does not use (unused*) at their defaults.
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    value: Float,
    painterEmpty: Painter,
    painterFilled: Painter,
    unused1: Any? = null,
    unused2: Any? = null,
    size: Float = 32f,
    style: RatingBarStyle = RatingBarStyle.Default(null, 0, null),
    unused3: Any? = null,
    unused4: Any? = null,
    numOfStars: Int = 5,
    spaceBetween: Float = 6f,
    fillMode: RatingFillMode = RatingFillMode.Full,
    isIndicator: Boolean = false,
    onRatingChanged: ((Float) -> Unit)? = null,
    onValueChange: (Float) -> Unit,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(spaceBetween.dp)) {
        for (star in 1..numOfStars) {
            val starModifier = Modifier.size(size.dp)
            Image(
                painter = if (star <= value) painterFilled else painterEmpty,
                contentDescription = null,
                modifier = if (isIndicator) starModifier else starModifier.clickable {
                    onValueChange(star.toFloat())
                    onRatingChanged?.invoke(star.toFloat())
                },
            )
        }
    }
}
