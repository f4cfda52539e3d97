/*
 * Renders a Wear Compose screen that asks the user to confirm deleting their account, and turns a
 * DeleteAccountViewState into overlay dialogs. DeleteAccountView keeps two remembered flags that
 * drive ProgressIndicatorDialog and LegacyErrorDialog, and sets them from the state each time it
 * composes. A progress state shows the spinner. Success hides both dialogs and calls
 * onAccountDeleteSuccessful. Failure hides the spinner and opens the error dialog with the state's
 * message. DeleteScreenView holds no state: it lays out a title and description above a pair of
 * buttons pinned to the bottom, and passes every click, including accessibility clicks, to the
 * caller's callbacks.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.wear.compose.material.Scaffold
import com.landavo.base.v5.R
import com.landavo.base.v5.activity.user.update.viewstate.DeleteAccountViewState
import com.landavo.base.v5.compose.BoldExtraLargeSizeText
import com.landavo.base.v5.compose.BoldMediumSizeText
import com.landavo.base.v5.compose.LegacyErrorDialog
import com.landavo.base.v5.compose.MediumNormalSizeText
import com.landavo.base.v5.compose.ProgressIndicatorDialog
import com.fullstory.instrumentation.InstrumentInjector

/**
 * Both button callbacks go straight to DeleteScreenView. onAccountDeleteSuccessful is called only
 * from the success branch below.
 */
@Composable
fun DeleteAccountView(
    uiViewState: DeleteAccountViewState,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onAccountDeleteSuccessful: () -> Unit
) {

    Scaffold {
        // The flags are remembered, so they keep their values across recompositions. A new
        // DeleteAccountView in the composition starts with both dialogs hidden.
        val showProgressIndicatorState = remember { mutableStateOf(false) }
        val showErrorDialogState = remember { mutableStateOf(false) }
        // The screen content is composed first. The two dialogs follow it in the scaffold's
        // content and read only the flags declared above.
        DeleteScreenView(onPrimaryButtonClicked, onSecondaryButtonClicked)
        ProgressIndicatorDialog(showProgressIndicatorState)
        // The message is kept only when the state is DeleteAccountFailed and its message is not
        // blank. For example, a failure with "   " or any non-failure state gives null here.
        val errorMessage = (uiViewState as? DeleteAccountViewState.DeleteAccountFailed)?.message?.takeIf { it.isNotBlank() }
        // Dismissing the dialog only clears the local flag. The uiViewState passed in is left
        // unchanged.
        LegacyErrorDialog(
            showDialog = showErrorDialogState,
            title = stringResource(R.string.delete_account_error_title),
            message = errorMessage,
            onOkClick = { showErrorDialogState.value = false }
        )
        // The flags are set during composition from the current state. The else branch leaves both
        // flags at whatever values they last had.
        when (uiViewState) {
            is DeleteAccountViewState.DeleteProgressState -> {
                // The error dialog is hidden so that a retry after a failure shows only the
                // spinner.
                showProgressIndicatorState.value = true
                showErrorDialogState.value = false
            }

            is DeleteAccountViewState.DeleteAccountSuccess -> {
                showProgressIndicatorState.value = false
                showErrorDialogState.value = false
                // The callback runs each time this branch composes while the state stays
                // DeleteAccountSuccess.
                onAccountDeleteSuccessful()
            }

            is DeleteAccountViewState.DeleteAccountFailed -> {
                showProgressIndicatorState.value = false
                // This opens the dialog composed above, which shows errorMessage as computed from
                // this same state.
                showErrorDialogState.value = true
                // Logs a debug line tagged DeleteActivity. The failure message itself is not
                // included.
                InstrumentInjector.log_d("DeleteActivity","Delete account failed")
            }

            else -> {}
        }
    }
}

/**
 * Pure layout: it reads no view state and only forwards the two button callbacks.
 */
@Composable
fun DeleteScreenView(
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
    ) {
        // There are two references: one for the text area and one for the bottom button section.
        // The text area is constrained against the button section.
        val (contentRef, bottomSectionRef) = createRefs()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linking the bottom to the button section's top keeps the text area above the
                    // buttons, so the two never overlap.
                    bottom.linkTo(bottomSectionRef.top)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The Column is centred inside the Box, and each text is also centred horizontally.
            // The Box's TopStart alignment therefore does not decide their position.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = dimensionResource(R.dimen.cabs_spacing_extra_large))
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BoldExtraLargeSizeText(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("TITLE"),
                    text = stringResource(R.string.delete_account_title),
                    color = R.color.black,
                    textAlign = TextAlign.Center,
                    2,
                    1
                )
                // The top padding sets the gap between the title and this description.
                MediumNormalSizeText(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = dimensionResource(R.dimen.delete_account_text_vertical_spacing))
                        .testTag("DESCRIPTION"),
                    text = stringResource(R.string.delete_account_description),
                    color = R.color.black,
                    textAlign = TextAlign.Center,
                    3,
                    2
                )
            }
        }

        // Combined Bottom Section (Primary + Secondary Buttons)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(R.color.white))
                .constrainAs(bottomSectionRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The section has no top constraint, so it sits against the parent's bottom at
                    // its wrapped height.
                    bottom.linkTo(parent.bottom)
                }
                .padding(dimensionResource(R.dimen.cabs_spacing_largest)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The corner radius uses the stroke-width dimension. Both buttons share this one
                // shape for fill and border, so the outline matches the background.
                val roundedCornerShape = RoundedCornerShape(dimensionResource(R.dimen.generic_stroke_width))
                val primaryButtonLabel = stringResource(R.string.delete_account_button)
                // The labels are resolved once here because each is used twice: as the visible
                // text and in the semantics description.
                val secondaryButtonLabel = stringResource(R.string.cancel_delete_action)
                // Primary Button
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(align = Alignment.Bottom)
                        .defaultMinSize(minHeight = dimensionResource(R.dimen.min_height_50))
                        .heightIn(min = dimensionResource(R.dimen.min_height_50))
                        .background(color = colorResource(R.color.primaryConfigColor), shape = roundedCornerShape)
                        .border(
                            width = dimensionResource(R.dimen.generic_stroke_width),
                            color = colorResource(R.color.primaryConfigColor),
                            shape = roundedCornerShape
                        )
                        .clickable(enabled = true, onClick = onPrimaryButtonClicked)
                        .testTag("PRIMARY_BUTTON_BOX")
                        .clearAndSetSemantics {
                            // clearAndSetSemantics drops the child label's own semantics. A screen
                            // reader therefore announces only this description, for example
                            // "<label>, button.".
                            contentDescription = "$primaryButtonLabel, button."
                            // This accessibility click action calls the same callback as the
                            // visual click. Returning true reports the action as handled.
                            onClick(" delete account") {
                                onPrimaryButtonClicked()
                                true
                            }
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The label is centred inside the button and shown in white on the primary
                    // fill.
                    BoldMediumSizeText(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .testTag("PRIMARY_BUTTON_LABEL"),
                        text = primaryButtonLabel,
                        color = R.color.white,
                        textAlign = TextAlign.Center
                    )
                }

                // Spacer
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.cabs_spacing_large)))

                // Secondary Button
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(align = Alignment.Bottom)
                        .defaultMinSize(minHeight = dimensionResource(R.dimen.min_height_50))
                        .heightIn(min = dimensionResource(R.dimen.min_height_50))
                        .background(color = colorResource(R.color.white), shape = roundedCornerShape)
                        .border(
                            width = dimensionResource(R.dimen.generic_stroke_width),
                            color = colorResource(R.color.primaryConfigColor),
                            shape = roundedCornerShape
                        )
                        .clickable(enabled = true, onClick = onSecondaryButtonClicked)
                        .testTag("SECONDARY_BUTTON_BOX")
                        .clearAndSetSemantics {
                            // This is the same semantics pattern as the primary button, built on
                            // the cancel label.
                            contentDescription = "$secondaryButtonLabel, button."
                            onClick(" ") {
                                // Forwards to the same callback as the visual click on this
                                // button.
                                onSecondaryButtonClicked()
                                true
                            }
                        },

                    contentAlignment = Alignment.TopStart
                ) {
                    // Unlike the primary button, this one has a white fill with a primary-colour
                    // border, so its label uses secondaryColor.
                    BoldMediumSizeText(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .testTag("SECONDARY_BUTTON_LABEL"),
                        text = secondaryButtonLabel,
                        color = R.color.secondaryColor,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }


    }
}
