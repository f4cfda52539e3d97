/*
 * Draws a dialog body with a title above one full-width filled button that closes the dialog by
 * writing false into a shared MutableState. The class is itself a @Composable function object, so
 * an instance can be passed wherever composable content is expected. The caller owns the state and
 * reacts when it flips. A tap and an accessibility click both write false.
 */
package com.landavo.base.v5.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.landavo.base.v5.R

/**
 * setShowDialog is never read here; setting its value to false is this content's only effect on
 * the caller.
 */
class ComposeDialogContent(
    private val title: String,
    private val setShowDialog: MutableState<Boolean>,
    private val buttonText: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(dimensionResource(id = R.dimen.cabs_spacing_extra_large))
                .background(colorResource(id = R.color.white)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is limited to two lines and centred within its own wrapped width, while
            // the column keeps its other children start-aligned.
            BoldMediumSizeText(
                modifier = Modifier
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .padding(bottom = dimensionResource(id = R.dimen.cabs_spacing_largest))
                    .testTag("TITLE"),
                text = title,
                textColorId = R.color.black,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
            // The corner radius reuses the stroke-width dimension, so the same shape clips both
            // the fill and the border.
            val buttonShape = RoundedCornerShape(dimensionResource(id = R.dimen.generic_stroke_width))
            val buttonModifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionResource(id = R.dimen.min_height_50))
                .background(color = colorResource(id = R.color.primaryConfigColor), shape = buttonShape)
                .border(
                    dimensionResource(id = R.dimen.generic_stroke_width),
                    colorResource(id = R.color.primaryConfigColor),
                    shape = buttonShape
                )
                .clickable {
                    // A pointer tap closes the dialog; this path is separate from the
                    // accessibility onClick below.
                    setShowDialog.value = false
                }
                .testTag("PRIMARY_BUTTON")
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the child text's semantics, so assistive services
                    // see only this action and description; returning true reports the action as
                    // handled.
                    onClick(label = "dismiss pop-up") {
                        setShowDialog.value = false
                        true
                    }
                    // For a buttonText of "Ok", this yields "Ok, button.", keeping the original
                    // case.
                    contentDescription = "$buttonText, button."
                }

            Box(modifier = buttonModifier) {
                // The visible label is uppercased, so "ok" shows as "OK", while the spoken
                // description keeps the original text.
                BoldMediumSizeText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTag("PRIMARY_BUTTON_LABEL"),
                    text = buttonText.uppercase(),
                    textColorId = R.color.white,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

}
