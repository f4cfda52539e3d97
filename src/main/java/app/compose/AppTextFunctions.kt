/*
 * Top-level composables that hand every argument unchanged to the matching AppText member, so
 * callers can use these roles without the AppText receiver. The file-level JVM name places them in
 * the Java class AppTextKt.
 */
@file:JvmName("AppTextKt")

package app.compose

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.cabs.R

// The text roles of [AppText] as top-level functions, under the names the preference screens call.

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
 * Bold 20sp. The call is qualified with AppText, so it reaches the object's member rather than
 * this top-level function of the same name, which would otherwise call itself.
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

/** The title of a screen's top bar. */
@JvmName("toolbarTitleText")
@Composable
fun toolbarTitleText(
    modifier: Modifier = Modifier,
    text: String,
    @ColorRes color: Int = R.color.black,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
) = AppText.toolbarTitle(modifier, text, color, textAlign, maxLines, minLines, overflow)
