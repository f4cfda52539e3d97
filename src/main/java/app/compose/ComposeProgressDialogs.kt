/*
 * Provides composable dialogs and progress indicators whose visibility is owned by the caller.
 * Four of the dialogs read a MutableState<Boolean>, render only while it is true and write false
 * back when dismissal is requested. ProgressDialogWithPulsatingDots and DisplayMessage render
 * whenever they are composed and report dismissal through a Boolean callback. Several dialogs are
 * sized to 90 percent of the screen width, which requires usePlatformDefaultWidth to be off.
 * Button boxes expose one accessible node whose click action runs the same callback as a tap.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.cabs.R
import com.landavo.base.v5.compose.BoldMediumSizeText as HeaderText
import com.landavo.base.v5.compose.MediumNormalSizeText as BodyText
import com.landavo.base.v5.compose.progressSurfaceContentLambda

/**
 * Shows a modal dialog used to present an important error message.
 * @param showDialog The top down state of whether or not to show this dialog.
 * @param title The title of this dialog.
 * @param message The message shown within the dialog.
 * @param buttonText The text shown on the positive button; the OK text is used when it is blank.
 * @param cancelText The text shown on the optional cancel button.
 * @param onConfirmButtonClicked Invoked when the positive button is clicked.
 * @param onDismissClicked Invoked when the negative button is clicked, if applicable.
 */
@Composable
fun LegacyErrorDialog(
    showDialog: MutableState<Boolean>,
    title: String? = null,
    message: String? = null,
    buttonText: String? = null,
    cancelText: String? = null,
    onConfirmButtonClicked: () -> Unit,
    onDismissClicked: (() -> Unit)? = null,
) {
    // The dialog is composed only while the caller's state is true. Neither button writes false
    // here, so hiding the dialog after a click is left to the callbacks or the caller.
    if (showDialog.value) {
        // One rounded shape is shared by the background, the border and the AlertDialog, so all
        // three follow the same corner radius.
        val shape = RoundedCornerShape(dimensionResource(id = R.dimen.generic_stroke_width))
        // A null, empty or whitespace-only buttonText falls back to the OK string resource. For
        // example, "  " yields the OK text, while "Retry" is kept and later shown as "RETRY".
        val setButtonText = buttonText.takeIf {
            !it.isNullOrBlank()
        } ?: stringResource(id = R.string.ok_btn)

        // The width is 90 percent of screenWidthDp, so a 400 dp wide screen gives a 360 dp dialog.
        // The properties turn off the platform default width so this explicit width is used.
        AlertDialog(
            modifier = Modifier
                .width((LocalConfiguration.current.screenWidthDp * 0.90).dp)
                .wrapContentHeight()
                .background(colorResource(id = R.color.black), shape)
                .border(
                    dimensionResource(id = R.dimen.generic_stroke_width),
                    colorResource(id = R.color.primaryConfigColor),
                    shape
                ),
            // Title.
            title = if (!title.isNullOrBlank()) {
                {
                    // A blank title passes null for this slot, so AlertDialog leaves out the title
                    // area instead of drawing empty text. A non-blank title is upper-cased.
                    HeaderText(
                        Modifier.testTag("LEGENDARY_TITLE"),
                        title.uppercase(),
                        R.color.white
                    )
                }
            } else null,
            // Message.
            text = if (!message.isNullOrBlank()) {
                {
                    // The message is shown as given, without upper-casing. A blank message removes
                    // the text slot.
                    BodyText(
                        Modifier.testTag("LEGENDARY_DESCRIPTION"),
                        message,
                        R.color.white
                    )
                }
            } else null,
            // Cancel dialog button.
            dismissButton = if (!cancelText.isNullOrBlank()) {
                {
                    // The cancel button exists only when cancelText is not blank. If
                    // onDismissClicked is null, the button is still drawn, but tapping it does
                    // nothing.
                    Box(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.cabs_spacing_small))
                            .clickable {
                                // Padding is applied before clickable, so the padded margin around
                                // the label is not part of the tap target.
                                onDismissClicked?.invoke()
                            }
                            .testTag("LEGENDARY_DISMISS_BUTTON_BOX")
                            .clearAndSetSemantics {
                                // clearAndSetSemantics replaces the label's own semantics.
                                // Accessibility services see one node named after cancelText whose
                                // action calls the same callback as a tap.
                                contentDescription = cancelText
                                onClick {
                                    onDismissClicked?.invoke()
                                    // Returning true reports the accessibility click as handled.
                                    true
                                }
                            }
                    ) {
                        BodyText(
                            Modifier.testTag("LEGENDARY_DISMISS_BUTTON_LABEL"),
                            cancelText.uppercase(),
                            R.color.white,
                            TextAlign.Center
                        )
                    }
                }
            } else null,
            containerColor = colorResource(id = R.color.black),
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
            onDismissRequest = {
                showDialog.value = false
            },
            // Main dialog button.
            confirmButton = {
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.cabs_spacing_small))
                        .clickable {
                            // Tapping confirm only runs the callback. showDialog is not changed
                            // here.
                            onConfirmButtonClicked.invoke()
                        }
                        .testTag("LEGENDARY_CONFIRM_BUTTON_BOX")
                        .clearAndSetSemantics {
                            // The accessible name uses the resolved text with its original casing,
                            // while the visible label is upper-cased.
                            contentDescription = setButtonText
                            onClick {
                                onConfirmButtonClicked.invoke()
                                true
                            }
                        }
                ) {
                    BodyText(
                        Modifier.testTag("LEGENDARY_CONFIRM_BUTTON_LABEL"),
                        setButtonText.uppercase(),
                        R.color.white,
                        TextAlign.Center
                    )
                }
            },
            shape = shape
        )
    }
}

@Composable
fun ComposeDialog(
    setShowDialog: MutableState<Boolean>,
    title: String,
    buttonText: String,
) {
    // Only an outside tap is blocked. A back press invokes onDismissRequest, which clears the
    // shared state and removes the dialog.
    if (setShowDialog.value) {
        Dialog(
            onDismissRequest = {
                setShowDialog.value = false
            },
            DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            Surface(
                modifier = Modifier
                    .width((LocalConfiguration.current.screenWidthDp * 0.90).dp)
                    .wrapContentHeight(),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.generic_stroke_width)),
                color = colorResource(id = R.color.white)
            ) {
                // The content receives the same MutableState object that controls this dialog's
                // visibility, along with the title and button text.
                ComposeDialogContent(
                    title = title,
                    showDialog = setShowDialog,
                    buttonText = buttonText
                ).renderDialog()
            }
        }
    }
}

/**
 * Shows an indeterminate spinner in the primary colour, centred in whatever space the modifier
 * gives it.
 */
@Composable
fun FullScreenLoading(modifier: Modifier = Modifier) {
    // Because background comes after wrapContentSize, the white fill is drawn over the bounds of
    // the centred content rather than the whole filled area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center)
            .background(colorResource(id = R.color.white))
    ) {
        CircularProgressIndicator(color = colorResource(id = R.color.primaryConfigColor))
    }
}

@Composable
fun LinearProgressBar(modifier: Modifier = Modifier) {
    // No progress value is passed, so the indicator runs in indeterminate mode. It spans the full
    // width at the height given by the dimension resource.
    LinearProgressIndicator(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.confirm_booking_layout_progress_bar)),
        color = colorResource(id = R.color.primaryConfigColor)
    )
}

@Composable
fun ProgressIndicatorDialog(
    showDialog: MutableState<Boolean>
) {
    // Back press and outside taps are both disabled, so the caller controls closing by setting
    // showDialog to false.
    if (showDialog.value) {
        Dialog(
            onDismissRequest = {
                showDialog.value = false
            },
            DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            // The dialog body comes entirely from the shared progress surface lambda. This
            // function adds only the visibility check and the dismissal flags.
            progressSurfaceContentLambda()
        }
    }
}

/**
 * There is no visibility check, so the caller decides when the dialog appears by composing or
 * skipping this function. Dismiss requests are forwarded as showDialog(false).
 */
@Composable
fun ProgressDialogWithPulsatingDots(
    showDialog: (Boolean) -> Unit,
    message: String? = null
) {
    // The corner radius comes from the small spacing dimension rather than the stroke width used
    // by the other dialogs.
    val roundedCorner = RoundedCornerShape(dimensionResource(id = R.dimen.cabs_spacing_small))

    // usePlatformDefaultWidth is left at its default and no width is set, so the platform's
    // standard dialog width constraints apply.
    Dialog(
        onDismissRequest = {
            showDialog(false)
        },
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // The surface is drawn in a translucent black colour, and the dots and optional message
        // are rendered by PulsatingDotsDialogContent.
        Surface(
            shape = roundedCorner,
            color = colorResource(id = R.color.transparent_black)
        ) {
            PulsatingDotsDialogContent(message).renderDots()
        }
    }
}

/**
 * Like the pulsating-dots dialog, this one is shown whenever it is composed and reports dismissal
 * through the callback.
 */
@Composable
fun DisplayMessage(
    showDialog: (Boolean) -> Unit,
    message: String? = null
) {

    // Back press and outside taps are disabled, so this dialog does not close from those gestures.
    Dialog(
        onDismissRequest = {
            showDialog(false)
        },
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // The surface is 90 percent of the screen width and sized to its content's height. A null
        // message is passed through to DisplayMessageContent unchanged.
        Surface(
            modifier = Modifier
                .width((LocalConfiguration.current.screenWidthDp * 0.90).dp)
                .wrapContentHeight(),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.cabs_spacing_smallest)),
            color = colorResource(id = R.color.new_black)
        ) {
            DisplayMessageContent(message).renderMessage()
        }
    }
}

@Composable
fun SignOutDialog(
    showDialog: MutableState<Boolean>,
    title: String? = null,
    description: String? = null,
    onConfirmButtonClicked: () -> Unit,
    onDismissClicked: (() -> Unit)? = null,
) {
    // Unlike LegacyErrorDialog, each button here runs its callback and then sets showDialog to
    // false, so a click always closes the dialog.
    if (showDialog.value) {
        val shape = RoundedCornerShape(dimensionResource(id = R.dimen.generic_stroke_width))
        // The button labels come from string resources, so this dialog cannot set its own button
        // texts.
        val logoutText = stringResource(id = R.string.act_my_details_sign_out)
        val cancel = stringResource(id = R.string.btn_cancel)
        AlertDialog(
            modifier = Modifier
                .width((LocalConfiguration.current.screenWidthDp * 0.90).dp)
                .wrapContentHeight()
                .background(colorResource(id = R.color.white), shape),
            // Title.
            title = if (!title.isNullOrBlank()) {
                {
                    HeaderText(
                        Modifier.testTag("LEGENDARY_TITLE"),
                        title.uppercase(),
                        R.color.black
                    )
                }
            } else null,
            // Message.
            text = if (!description.isNullOrBlank()) {
                {
                    // The description uses the header text style with extra padding and centred
                    // alignment, rather than the body style used in LegacyErrorDialog.
                    HeaderText(
                        Modifier
                            .padding(vertical = 20.dp, horizontal = 10.dp)
                            .testTag("LEGENDARY_DESCRIPTION"),
                        description,
                        R.color.black,
                        TextAlign.Center
                    )
                }
            } else null,
            containerColor = colorResource(id = R.color.white),
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
            onDismissRequest = {
                showDialog.value = false
            },
            confirmButton = {
                Row(
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen.cabs_spacing_large))
                ) {
                    // Cancel dialog button.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 4.dp)
                            .border(2.dp, colorResource(id = R.color.colorPrimary))
                            .clickable {
                                // The optional callback runs first, then the dialog hides itself.
                                // A null onDismissClicked still closes it.
                                onDismissClicked?.invoke()
                                showDialog.value = false
                            }
                            .testTag("AUTH_DISMISS_BOX")
                            .clearAndSetSemantics {
                                // The accessible name is the raw cancel string, while the visible
                                // label has its first character upper-cased.
                                contentDescription = cancel
                                onClick {
                                    onDismissClicked?.invoke()
                                    showDialog.value = false
                                    true
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // replaceFirstChar upper-cases only the first character, so "cancel"
                        // becomes "Cancel" and the rest of the string keeps its casing.
                        BodyText(
                            Modifier
                                .padding(vertical = 12.dp)
                                .testTag("AUTH_DISMISS_LABEL"),
                            cancel.replaceFirstChar { it.uppercase() },
                            R.color.black,
                            TextAlign.Center
                        )
                    }
                    // Main dialog button.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp)
                            .border(2.dp, colorResource(id = R.color.primaryConfigColor))
                            .background(colorResource(id = R.color.primaryConfigColor))
                            .clickable {
                                // Both buttons sit in the confirmButton slot inside one Row, each
                                // with weight 1f, so they split the width equally. dismissButton
                                // is null.
                                onConfirmButtonClicked.invoke()
                                showDialog.value = false
                            }
                            .testTag("AUTH_CONFIRM_BOX")
                            .clearAndSetSemantics {
                                // The sign-out action takes the same path whether it is tapped or
                                // triggered through accessibility: run the confirm callback, then
                                // hide the dialog.
                                contentDescription = logoutText
                                onClick {
                                    onConfirmButtonClicked.invoke()
                                    showDialog.value = false
                                    true
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The confirm label is white on a filled primary-colour background, while
                        // the cancel button is only outlined.
                        BodyText(
                            Modifier
                                .padding(vertical = 12.dp)
                                .testTag("AUTH_CONFIRM_LABEL"),
                            logoutText.replaceFirstChar { it.uppercase() },
                            R.color.white,
                            TextAlign.Center
                        )
                    }
                }
            },
            dismissButton = null,
            shape = shape
        )
    }
}
