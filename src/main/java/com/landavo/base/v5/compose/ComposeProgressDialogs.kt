/*
 * Compose helpers for blocking progress overlays, full-screen and linear loaders, and message or
 * error dialogs. Two visibility styles are used: two dialogs always render and report dismissal
 * through a Boolean callback, so the caller hides them by no longer composing them, while the
 * others read a MutableState<Boolean>, compose only while it is true and clear it on dismiss.
 * Every dialog except ComposeDialog disables both back-press and outside-tap dismissal. The wide
 * dialogs turn off the platform default width and size their content to 90% of the screen width
 * taken from LocalConfiguration.
 */
package com.landavo.base.v5.compose

import app.compose.DisplayMessageContent
import app.compose.PulsatingDotsDialogContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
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
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.landavo.base.v5.R

/**
 * Composes its dialog unconditionally, so the caller controls visibility by whether it calls this
 * at all; with back press and outside taps disabled, neither gesture raises the onDismissRequest
 * that would call showDialog(false).
 */
@Composable
fun ProgressDialogWithPulsatingDots(showDialog: (Boolean) -> Unit, dialogText: String? = null) {
    val cornerShape = RoundedCornerShape(dimensionResource(R.dimen.cabs_spacing_small))
    Dialog(
        onDismissRequest = { showDialog(false) },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Surface(
            shape = cornerShape,
            color = colorResource(id = R.color.transparent_black)
        ) {
            // A new PulsatingDotsDialogContent is built on each composition and dialogText is
            // passed through unchanged, including null.
            PulsatingDotsDialogContent(dialogText).renderDots()
        }
    }
}

@Composable
fun FullScreenLoading(modifier: Modifier = Modifier) {
    // The modifier order matters: background paints the full-size box before wrapContentSize lets
    // the spinner keep its own size, centered instead of stretched.
    Box(
        modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .wrapContentSize(Alignment.Center)
    ) {
        CircularProgressIndicator(color = colorResource(id = R.color.primaryConfigColor))
    }
}

@Composable
fun LinearProgressBar(modifier: Modifier = Modifier) {
    // No progress value is given, so the Material3 indicator runs in indeterminate mode; its
    // height comes from a dimension resource, not from the modifier argument.
    LinearProgressIndicator(
        modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.confirm_booking_layout_progress_bar)),
        color = colorResource(id = R.color.primaryConfigColor)
    )
}

/**
 * Like the dots dialog, this always composes its dialog and leaves hiding to the caller through
 * showDialog.
 */
@Composable
fun DisplayMessage(
    showDialog: (Boolean) -> Unit,
    dialogText: String? = null
) {
    val cornerShape = RoundedCornerShape(dimensionResource(R.dimen.cabs_spacing_smallest))
    val configuration = LocalConfiguration.current
    // screenWidthDp is an Int, so the product is a Double; for example 400 gives 360.dp and 411
    // gives 369.9.dp.
    val screenWidth = (configuration.screenWidthDp * 0.9).dp
    // usePlatformDefaultWidth = false is required for the explicit screenWidth to take effect
    // instead of the platform's default dialog width.
    Dialog(
        onDismissRequest = { showDialog(false) },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            modifier = Modifier
                .width(screenWidth)
                .wrapContentHeight(),
            shape = cornerShape,
            color = colorResource(id = R.color.new_black)
        ) {
            DisplayMessageContent(dialogText).renderMessage()
        }
    }
}

@Composable
fun ProgressIndicatorDialog(showDialog: MutableState<Boolean>) {
    // Reading showDialog.value here makes this composable recompose when the state changes, so
    // setting it to false removes the dialog.
    if (showDialog.value) {
        Dialog(
            onDismissRequest = {
                showDialog.value = false
            },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
        ) {
            Surface(
                modifier = Modifier
                    .clip(RoundedCornerShape(50)),
                color = Color.Transparent
            ) {
                CircularProgressIndicator(
                    strokeWidth = 5.dp,
                    strokeCap = StrokeCap.Round,
                    modifier = Modifier.size(70.dp),
                    color = colorResource(id = R.color.white),
                    trackColor = colorResource(id = R.color.grey),
                )
            }
        }
    }
}

@Composable
fun ComposeDialog(
    setShowDialog: MutableState<Boolean>,
    title: String,
    buttonText: String
) {
    // The corner radius reuses the stroke-width dimension, and the dialog is only built while the
    // state is true.
    if (setShowDialog.value) {
        val cornerShape = RoundedCornerShape(dimensionResource(R.dimen.generic_stroke_width))
        val configuration = LocalConfiguration.current
        val screenWidth = (configuration.screenWidthDp * 0.9).dp
        // Unlike the other dialogs, back press is allowed here; it triggers onDismissRequest,
        // which clears the state and removes the dialog on the next recomposition.
        Dialog(
            onDismissRequest = { setShowDialog.value = false },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            Surface(
                modifier = Modifier
                    .width(screenWidth)
                    .wrapContentHeight(),
                shape = cornerShape,
                color = colorResource(id = R.color.white)
            ) {
                // The trailing parentheses invoke the value returned by ComposeDialogContent,
                // which receives the same state object that controls this dialog.
                ComposeDialogContent(
                    title = title,
                    setShowDialog = setShowDialog,
                    buttonText = buttonText
                )()
            }
        }
    }
}

@Composable
fun LegacyErrorDialog(
    showDialog: MutableState<Boolean>,
    title: String? = null,
    description: String? = null,
    confirmButton: String? = null,
    dismissButton: String? = null,
    onConfirmButtonClicked: () -> Unit,
    onDismissButtonClicked: (() -> Unit)? = null
) {
    // Null or blank title, description and dismissButton each map their AlertDialog slot to null,
    // so that part is omitted instead of shown empty.
    if (showDialog.value) {
        val shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.generic_stroke_width))
        // Blank counts as missing, so both null and "  " fall back to the ok_btn string resource.
        val confirmButtonText =
            if (confirmButton.isNullOrBlank()) stringResource(id = R.string.ok_btn) else confirmButton
        val configuration = LocalConfiguration.current
        val screenWidth = (configuration.screenWidthDp * 0.9).dp

        // Nothing here closes the dialog on a button press; onDismissRequest only clears the
        // state, and with back and outside dismissal disabled, hiding it after a click is left to
        // the supplied handlers.
        AlertDialog(
            onDismissRequest = {
                showDialog.value = false
            },
            confirmButton = {
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.cabs_spacing_small))
                        .clickable { onConfirmButtonClicked() }
                        .testTag(tag = "LEGENDARY_CONFIRM_BUTTON_BOX")
                        .clearAndSetSemantics {
                            // clearAndSetSemantics replaces the child text's semantics, so
                            // accessibility services read the confirm text once and get a click
                            // action that calls the same handler as a tap.
                            contentDescription = confirmButtonText
                            onClick {
                                onConfirmButtonClicked()
                                // Returning true reports the accessibility click as handled.
                                true
                            }
                        }
                ) {
                    // Only the visible label is uppercased; the content description keeps the
                    // caller's original casing.
                    MediumNormalSizeText(
                        modifier = Modifier
                            .testTag(tag = "LEGENDARY_CONFIRM_BUTTON_LABEL"),
                        text = confirmButtonText.uppercase(),
                        colorId = R.color.white,
                        textAlign = TextAlign.Center
                    )
                }
            },
            modifier = Modifier
                .width(screenWidth)
                .wrapContentHeight()
                .background(color = colorResource(id = R.color.black), shape = shape)
                .border(
                    width = dimensionResource(id = R.dimen.generic_stroke_width),
                    color = colorResource(id = R.color.primaryConfigColor),
                    shape = shape
                ),
            dismissButton = if (dismissButton.isNullOrBlank()) {
                // A null slot makes AlertDialog lay out the confirm button alone.
                null
            } else {
                {
                    Box(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.cabs_spacing_small))
                            .clickable { onDismissButtonClicked?.invoke() }
                            .testTag(tag = "LEGENDARY_DISMISS_BUTTON_BOX")
                            .clearAndSetSemantics {
                                // Inside this branch dismissButton is known to be non-blank, so it
                                // is used directly as a String.
                                contentDescription = dismissButton
                                onClick {
                                    // If onDismissButtonClicked is null, the safe call makes this
                                    // click do nothing.
                                    onDismissButtonClicked?.invoke()
                                    true
                                }
                            }
                    ) {
                        MediumNormalSizeText(
                            modifier = Modifier
                                .testTag(tag = "LEGENDARY_DISMISS_BUTTON_LABEL"),
                            text = dismissButton.uppercase(),
                            colorId = R.color.white,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            },
            title = if (title.isNullOrBlank()) {
                // The title is shown uppercased when present, matching the button labels.
                null
            } else {
                {
                    BoldMediumSizeText(
                        modifier = Modifier
                            .testTag(tag = "LEGENDARY_TITLE"),
                        text = title.uppercase(),
                        colorId = R.color.white
                    )
                }
            },
            text = if (description.isNullOrBlank()) {
                // The description is shown with its original casing, unlike the title and button
                // labels.
                null
            } else {
                {
                    MediumNormalSizeText(
                        modifier = Modifier
                            .testTag(tag = "LEGENDARY_DESCRIPTION"),
                        text = description,
                        colorId = R.color.white
                    )
                }
            },
            shape = shape,
            containerColor = colorResource(id = R.color.black),
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        )
    }
}
