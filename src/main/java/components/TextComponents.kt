/*
 * Each function forwards its arguments unchanged and in order to one AppText function: labelText,
 * titleText, ButtonText, or NameText for itemText. The @JvmName on the file and on each function
 * fixes the class and method names Java callers use. The defaults are black, no alignment,
 * unlimited lines, at least one line and clipped overflow, so changing one here changes every
 * caller that omits it.
 */
@file:JvmName("TextComponentsKt")

package components

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.compose.AppText
import com.cabs.R

// The text roles of [AppText] under the names the taxi subsidy view calls.

@JvmName("labelText")
@Composable
fun labelText(
    modifier: Modifier = Modifier,
    text: String,
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
) = AppText.labelText(modifier, text, color, textAlign, maxLines, minLines, overflow)

/**
 * The title role of AppText, with the same defaults and forwarding as labelText.
 */
@JvmName("titleText")
@Composable
fun titleText(
    modifier: Modifier = Modifier,
    text: String,
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
) = AppText.titleText(modifier, text, color, textAlign, maxLines, minLines, overflow)

/** The label of a button. */
@JvmName("buttonText")
@Composable
fun buttonText(
    modifier: Modifier = Modifier,
    text: String,
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
) = AppText.ButtonText(modifier, text, color, textAlign, maxLines, minLines, overflow)

/** The name of an item in a list. */
@JvmName("itemText")
@Composable
fun itemText(
    modifier: Modifier = Modifier,
    text: String,
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
) = AppText.NameText(modifier, text, color, textAlign, maxLines, minLines, overflow)
