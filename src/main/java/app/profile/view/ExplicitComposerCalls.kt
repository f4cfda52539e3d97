package app.profile.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.compose.AppText

// The forms with an explicit composer in which the profile's Kotlin-written composition bodies call
// composables; each hands on to ComposerCalls.

/** [ProfileTopBar] as a composition body calls it. */
fun ProfileTopBar(modifier: Modifier, onClickAction: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    ComposerCalls.profileTopBar(modifier, onClickAction, composer, changed, defaults)

/** [AppText.Text] as a composition body calls it (the overflow as its int value). */
fun AppText.Text(
    modifier: Modifier,
    text: String,
    color: Int,
    textAlign: TextAlign?,
    maxLines: Int,
    minLines: Int,
    overflow: Int,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ComposerCalls.text(modifier, text, color, textAlign, maxLines, minLines, overflow, composer, changed, defaults)

/** A dimension resource read with an explicit composer. */
fun dimensionResourceOf(id: Int, composer: Composer, changed: Int): Dp =
    Dp(ComposerCalls.dimensionResource(id, composer, changed))
