/*
 * Draws a padded white dialog body with a centered title above a full-width primary button that
 * closes the dialog. Closing works only through the shared showDialog state: a touch click and an
 * accessibility click both set it to false, and whatever reads that state must react to hide the
 * dialog.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextAlign
import com.cabs.R
import com.landavo.base.v5.compose.BoldMediumSizeText as AppText

internal class ComposeDialogContent(
    private val title: String,
    private val showDialog: MutableState<Boolean>,
    private val buttonText: String
) {
    @Composable
    fun renderDialog() {
        // Padding comes before background, so the white fill is drawn inside the padded area
        // rather than under it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(all = dimensionResource(id = R.dimen.cabs_spacing_extra_large))
                .background(color = colorResource(id = R.color.white))
        ) {
            // The title is centered and capped at two lines; the test tag lets UI tests find it.
            AppText(
                modifier = Modifier
                    .wrapContentWidth(align = Alignment.CenterHorizontally)
                    .padding(bottom = dimensionResource(id = R.dimen.cabs_spacing_largest))
                    .testTag("TITLE"),
                text = title,
                textColor = R.color.black,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
            // The corner radius reuses the stroke-width dimension, and the same shape goes to both
            // background and border so their outlines match.
            val buttonShape = RoundedCornerShape(size = dimensionResource(id = R.dimen.generic_stroke_width))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dimensionResource(id = R.dimen.min_height_50))
                    .background(color = colorResource(id = R.color.primaryConfigColor), shape = buttonShape)
                    .border(
                        width = dimensionResource(id = R.dimen.generic_stroke_width),
                        color = colorResource(id = R.color.primaryConfigColor),
                        shape = buttonShape
                    )
                    .clickable { showDialog.value = false }
                    .testTag("PRIMARY_BUTTON")
                    // Accessibility: announce the whole box as a single button that dismisses the pop-up
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the inner label's own semantics, so this
                        // action and the description below are all a screen reader sees; returning
                        // true reports the action as handled.
                        onClick(label = "dismiss pop-up") {
                            showDialog.value = false
                            true
                        }
                        // The description uses buttonText as given, while the visible label is
                        // upper-cased.
                        contentDescription = "$buttonText, button."
                    }
            ) {
                AppText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTag("PRIMARY_BUTTON_LABEL"),
                    text = buttonText.uppercase(),
                    textColor = R.color.white,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
