/*
 * Shows a two-button dialog inside a black, rounded, bordered card for as long as a caller-owned
 * boolean state is true. The caller holds showDialog. Each button runs its callback and then sets
 * that state to false, so the dialog is gone on the next recomposition. Back presses and outside
 * taps are turned off, so closing goes through the buttons. Each button replaces its accessibility
 * semantics with one spoken label and a click action that copies the touch path, so screen readers
 * see one labelled button per Box.
 */
package com.landavo.base.v5.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.landavo.base.v5.R

/**
 * Nothing is drawn unless showDialog is already true, and the function never sets it to true
 * itself.
 */
@Composable
fun PermissionDialog(
    showDialog: MutableState<Boolean>,
    onConfirmButtonClicked: () -> Unit,
    onCancelButtonClicked: () -> Unit
) {
    if (showDialog.value) {
        // The corner radius reuses the stroke-width dimension. One shape instance is passed to the
        // background, the border and the dialog, so all three curves line up.
        val dynamicPopupShape = RoundedCornerShape(dimensionResource(R.dimen.generic_stroke_width))
        // The width is 90% of the screen width in dp, so a 400dp-wide screen gives a 360dp dialog.
        // usePlatformDefaultWidth = false below lets this width take effect instead of the
        // platform default.
        AlertDialog(
            modifier = Modifier
                .width((LocalConfiguration.current.screenWidthDp * 0.9).dp)
                .wrapContentHeight()
                .background(
                    colorResource(id = R.color.black),
                    shape = dynamicPopupShape
                )
                .border(
                    dimensionResource(id = R.dimen.generic_stroke_width),
                    colorResource(id = R.color.primaryConfigColor),
                    shape = dynamicPopupShape
                ),
            onDismissRequest = {
                showDialog.value = false
            },
            shape = dynamicPopupShape,
            confirmButton = {
                val confirmButtonContentDesc = stringResource(R.string.turn_off_text)
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.cabs_spacing_small))
                        .clickable {
                            // The callback runs before the state is cleared. It still runs inside
                            // the same click, before recomposition hides the dialog.
                            onConfirmButtonClicked()
                            showDialog.value = false
                        }
                        .testTag("CONFIRM_BUTTON_BOX")
                        .clearAndSetSemantics {
                            // clearAndSetSemantics drops the child text's semantics. The localized
                            // label plus ", button" is therefore the only thing a screen reader
                            // announces for this Box.
                            contentDescription = "$confirmButtonContentDesc, button"
                            // This accessibility click repeats the touch handler, so the callback
                            // and the close happen the same way with or without a screen reader.
                            onClick {
                                onConfirmButtonClicked()
                                showDialog.value = false
                                // Returning true tells the accessibility framework that the action
                                // was handled.
                                true
                            }
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The visible label is uppercased, while the spoken description keeps the
                    // string resource's own casing.
                    MediumNormalSizeText(
                        text = confirmButtonContentDesc.uppercase(),
                        textColor = R.color.white,
                        textAlignment = TextAlign.Center,
                        modifier = Modifier
                            .testTag("CONFIRM_BUTTON_LABEL"),
                    )
                }
            },
            dismissButton = {
                val dismissButtonContentDesc = stringResource(R.string.btn_cancel)
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.cabs_spacing_small))
                        .clickable {
                            // The cancel path mirrors confirm: the callback runs first, then the
                            // dialog closes.
                            onCancelButtonClicked()
                            showDialog.value = false
                        }
                        .testTag("DECLINE_BUTTON_BOX")
                        .clearAndSetSemantics {
                            contentDescription = "$dismissButtonContentDesc, button"
                            // This mirrors the cancel touch handler for accessibility services,
                            // with the same callback-then-close order.
                            onClick {
                                onCancelButtonClicked()
                                showDialog.value = false
                                true
                            }
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    MediumNormalSizeText(
                        text = (dismissButtonContentDesc.uppercase()),
                        textColor = R.color.white,
                        textAlignment = TextAlign.Center,
                        modifier = Modifier
                            .testTag("DECLINE_BUTTON_LABEL")
                    )
                }

            },
            containerColor = colorResource(id = R.color.black),
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
        )
    }
}
