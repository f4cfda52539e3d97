/*
 * Shows a pulsing-dots indicator centered in a padded column, with an optional message below it.
 * The dots are always drawn; the message box appears only when message is neither null nor blank.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.cabs.R
import com.landavo.base.v5.compose.MediumNormalSizeText as AppMessageText

internal class PulsatingDotsDialogContent(
    private val message: String?
) {
    @Composable
    fun renderDots() {
        Column(
            modifier = Modifier
                .padding(all = dimensionResource(id = R.dimen.cabs_spacing_extra_large))
        ) {
            // The box wraps its content and is centered within the column, so the dots stay
            // horizontally centered whatever the column width.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally)
            ) {
                LinearDotsWithAnimationKt.DotsPulsing(
                    Modifier.align(Alignment.Center), currentComposer, 0, 0
                )
            }
            // With a null or blank message nothing follows the indicator, so no empty text gap
            // appears.
            if (!message.isNullOrBlank()) {
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(top = dimensionResource(id = R.dimen.cabs_spacing_small))
                ) {
                    // message is smart-cast to non-null by the check above; unlike
                    // DisplayMessageContent, no test tag is set on this text.
                    AppMessageText(
                        text = message,
                        textColor = R.color.white,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
