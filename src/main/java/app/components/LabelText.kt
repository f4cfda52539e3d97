package app.components

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.compose.AppText
import com.cabs.R

/** A label of the profile's rows ([AppText]'s label role). */
@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    text: String,
    @ColorRes colorRes: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = AppText.LabelText(modifier, text, colorRes, textAlign, maxLines, 1, overflow)
