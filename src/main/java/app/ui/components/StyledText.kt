package app.ui.components

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.compose.AppText
import com.cabs.R

/** The text of the profile's subsidy rows ([AppText]'s body role). */
@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    text: String,
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = AppText.BodyText(modifier, text, color, textAlign, maxLines, 1, overflow)
