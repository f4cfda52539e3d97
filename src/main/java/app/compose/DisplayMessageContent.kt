/*
 * Renders an optional message as centered white text inside a padded column. When the message is
 * null or blank, only the empty padded column is drawn and no text node exists.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.cabs.R
import com.landavo.base.v5.compose.MediumNormalSizeText as AppMessageText

internal class DisplayMessageContent(
    private val message: String?
) {
    @Composable
    fun renderMessage() {
        Column(
            modifier = Modifier
                .padding(all = dimensionResource(id = R.dimen.cabs_spacing_extra_large))
        ) {
            // Blank counts as absent: a message of "  " fails this test, so no MESSAGE_VIEW node
            // is added and tests looking for that tag will not find it.
            if (!message.isNullOrBlank()) {
                Box(
                    modifier = Modifier
                        .wrapContentWidth(align = Alignment.CenterHorizontally)
                        .padding(vertical = dimensionResource(id = R.dimen.cabs_spacing_small))
                        .testTag("MESSAGE_VIEW")
                ) {
                    // message is smart-cast to non-null here because of the check above.
                    AppMessageText(
                        modifier = Modifier.testTag("MESSAGE_TITLE_VIEW"),
                        text = message,
                        textColor = R.color.white,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
