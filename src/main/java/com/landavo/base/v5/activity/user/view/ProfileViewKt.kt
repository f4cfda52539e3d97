/*
 * Shows a modal password prompt as a Material3 AlertDialog whose visibility is driven by a
 * caller-owned MutableState<Boolean>. The typed text is kept in remembered state here, masked on
 * screen, and passed as a plain String to onConfirmAction on submit; cancel calls onCancelAction
 * without it. Every close path clears the text and writes false into showDialog, so the caller
 * brings the prompt back only by setting the flag to true again. Taps outside the dialog and the
 * back key do not close it.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.landavo.base.v5.R
import com.landavo.base.v5.compose.MediumNormalSizeText
import com.landavo.base.v5.compose.appFontsFamily

/**
 * showDialog is both input and output: the caller must keep it in remembered state so that the
 * false written here on close triggers recomposition and hides the dialog.
 */
@Composable
fun AuthenticationDialog(
    showDialog: MutableState<Boolean>,
    onConfirmAction: (String) -> Unit,
    onCancelAction: () -> Unit
) {
    // Remembered outside the if, so the value outlives a hidden dialog; that is why each close
    // path resets it to an empty TextFieldValue, otherwise a reopened prompt would still hold the
    // last password.
    val text = remember {
        mutableStateOf(TextFieldValue(""))
    }
    //focus state
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()
    // While the flag is false nothing is composed, but the remembered state above stays alive for
    // the next time the flag turns true.
    if (showDialog.value) {
        // One shape serves the dialog background, its border and the text field, with the corner
        // radius equal to the stroke width dimension.
        val shape = RoundedCornerShape(
            dimensionResource(R.dimen.generic_stroke_width)
        )
        // Labels are resolved here because the semantics lambdas below are not composable and
        // cannot call stringResource themselves.
        val confirmButtonValue = stringResource(id = R.string.btn_submit)
        val dismissButtonValue = stringResource(id = R.string.btn_cancel)
        val configuration = LocalConfiguration.current
        // Width is 90 percent of the screen in dp, for example 400 dp gives 360 dp; this width
        // only takes effect because usePlatformDefaultWidth is false in the dialog properties.
        val screenWidth = configuration.screenWidthDp
        // With back press and outside taps disabled, the two boxes are the usual ways out;
        // onDismissRequest still does the same reset without calling either callback.
        AlertDialog(
            onDismissRequest = {
                text.value = TextFieldValue("")
                showDialog.value = false
            },
            confirmButton = {
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.cabs_spacing_small))
                        .clickable {
                            // The callback must run before the reset, since clearing first would
                            // hand it an empty string.
                            onConfirmAction(text.value.text)
                            text.value = TextFieldValue("")
                            showDialog.value = false
                        }
                        .testTag("AUTH_CONFIRM_BOX")
                        .clearAndSetSemantics {
                            // clearAndSetSemantics drops the child label's semantics, so
                            // accessibility services read only this description and use this
                            // onClick, which repeats the clickable path and returns true to report
                            // the action as handled.
                            contentDescription = confirmButtonValue
                            onClick {
                                onConfirmAction(text.value.text)
                                text.value = TextFieldValue("")
                                showDialog.value = false
                                true
                            }
                        }
                ) {
                    // Only the visible label is uppercased; the description above keeps the
                    // resource's own casing.
                    MediumNormalSizeText(
                        modifier = Modifier.testTag("AUTH_CONFIRM_LABEL"),
                        text = confirmButtonValue.uppercase(),
                        colorRes = R.color.white,
                        textAlign = TextAlign.Center
                    )
                }
            },
            modifier = Modifier
                .width((screenWidth * 0.9).dp)
                .wrapContentHeight()
                .background(colorResource(R.color.black), shape)
                .border(
                    width = dimensionResource(R.dimen.generic_stroke_width),
                    color = colorResource(R.color.primaryConfigColor),
                    shape = shape
                ),
            dismissButton = {
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.cabs_spacing_small))
                        .clickable {
                            // Cancel passes nothing to the caller but still clears the text and
                            // closes the dialog, matching the confirm path.
                            onCancelAction()
                            text.value = TextFieldValue("")
                            showDialog.value = false
                        }
                        .testTag("AUTH_DISMISS_BOX")
                        .clearAndSetSemantics {
                            // Same pattern as the confirm box: the description replaces the
                            // label's semantics and the action mirrors the clickable handler.
                            contentDescription = dismissButtonValue
                            onClick {
                                onCancelAction()
                                text.value = TextFieldValue("")
                                showDialog.value = false
                                true
                            }
                        }
                ) {
                    MediumNormalSizeText(
                        modifier = Modifier.testTag("AUTH_DISMISS_LABEL"),
                        text = dismissButtonValue.uppercase(),
                        colorRes = R.color.white,
                        textAlign = TextAlign.Center
                    )
                }
            },
            title = {
            },
            text = {
                TextField(
                    modifier = Modifier
                        .testTag("AUTH_PASSWORD")
                        .fillMaxWidth()
                        .background(colorResource(R.color.white), shape = shape)
                        .border(
                            width = dimensionResource(R.dimen.generic_stroke_width),
                            color = colorResource(R.color.white),
                            shape = shape
                        ),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = colorResource(id = R.color.white),
                        unfocusedContainerColor = colorResource(id = R.color.white),
                        disabledContainerColor = colorResource(id = R.color.transparent_black),
                        focusedIndicatorColor = colorResource(id = R.color.transparent),
                        unfocusedIndicatorColor = colorResource(id = R.color.transparent),
                        disabledIndicatorColor = colorResource(id = R.color.transparent)
                    ),
                    enabled = true,
                    readOnly = false,
                    textStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = dimensionResource(R.dimen.cabs_default_text_large).value.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontsFamily
                    ),
                    value = text.value,
                    onValueChange = {
                        text.value = it
                    },
                    placeholder = {
                        if (text.value.text.isEmpty() && isFocused.value.not()) {
                            // The prompt text appears in the disabled color inside the field while
                            // it is empty, acting as the field's only label since the dialog title
                            // is empty.
                            MediumNormalSizeText(
                                modifier = Modifier
                                    .testTag("AUTH_PASSWORD_LABEL"),
                                text = stringResource(R.string.in_app_auth_title),
                                colorRes = R.color.disabled,
                                textAlign = TextAlign.Center
                            )
                        }
                    },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password
                    ),
                    singleLine = true
                )
            },
            shape = shape,
            containerColor = colorResource(R.color.black),
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        )
    }
}
