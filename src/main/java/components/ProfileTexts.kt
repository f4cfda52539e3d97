package components

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.compose.AppText
import com.cabs.R

/** A screen title in the top bar, cut off as [overflow] says when too long. */
@Composable
fun SimpleHeadingTitle(
    modifier: Modifier = Modifier,
    value: String,
    @ColorRes colorRes: Int = R.color.black,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = AppText.toolbarTitle(modifier, value, colorRes, null, maxLines, 1, overflow)

/** A small label (under the profile picture). */
@Composable
fun AppLabelText(
    modifier: Modifier = Modifier,
    text: String,
    @ColorRes color: Int = R.color.black,
) = AppText.LabelText(modifier, text, color)
