package app.profile.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppText
import app.compose.visbyFontFamily
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.cabs.R
import java.util.HashMap

/**
 * Sends one "view_item" analytics event for a touch. Either argument may be null and is then
 * stored as a null value in the event params.
 */
fun trackTouch(
    page: String?, selectedElement: String?
) {
    sendTouchEvent(page, selectedElement)
}

private fun sendTouchEvent(page: String?, selectedElement: String?) {
    // The eventAction value is always the literal "Touch"; page becomes the category and
    // selectedElement the label.
    val params = HashMap<String, Any?>()
    params["eventCategory"] = page
    params["eventAction"] = "Touch"
    params["eventLabel"] = selectedElement
    AnalyticsTracker.instance.trackEvent("view_item", params)
}

@Composable
fun AuthenticationDialog(
    showDialog: MutableState<Boolean>,
    onConfirmAction: (String) -> Unit,
    onCancelAction: () -> Unit
) {
    // Held with remember, so the typed text survives recomposition but resets when this composable
    // leaves the composition. The text is cleared by hand on every close path.
    val passwordState = remember { mutableStateOf(TextFieldValue("")) }
    val interactionSource = remember { MutableInteractionSource() }
    val focusState = interactionSource.collectIsFocusedAsState()
    val visibilityState = remember { mutableStateOf(false) }
    // While the password is visible, the icon shows the action that hides it, and the reverse when
    // hidden. The contentDescription below follows the same rule.
    val image = if (isPasswordVisible(visibilityState = visibilityState)) R.drawable.checkbox_password_off else R.drawable.eye_selected
    // These labels are assigned only while the dialog is shown. The capture in
    // clearAndSetSemantics reads them only inside that branch, so they are set before use.
    var submitButtonText: String
    var dismissButtonText: String
    if (showDialog.value) {
        val dialogShape = RoundedCornerShape(dimensionResource(R.dimen.generic_stroke_width))
        // Only the first character is uppercased, so a resource such as "submit" becomes "Submit"
        // and the rest of the string is left unchanged.
        submitButtonText = stringResource(R.string.btn_submit_smallCase).replaceFirstChar { value -> value.uppercase() }
        dismissButtonText = stringResource(R.string.btn_cancel).replaceFirstChar { value -> value.uppercase() }
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp
        // Width is 90% of the screen width in dp, so a 400dp screen gives a 360dp dialog.
        // usePlatformDefaultWidth = false below lets this width take effect instead of the
        // platform's default dialog width.
        val dialogWidth = (screenWidth * 0.9).dp
        // dismissOnBackPress and dismissOnClickOutside are false, so the dialog closes only
        // through the two boxes. onDismissRequest only clears the field and hides the dialog, and
        // it never calls onCancelAction.
        AlertDialog(
            onDismissRequest = {
                setPassword(passwordState, TextFieldValue(""))
                showDialog.value = false
            },
            title = { titleComposable() },
            text = {
                OutlinedTextField(
                    value = getPassword(passwordState),
                    onValueChange = { setPassword(passwordState, it) },
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .testTag("AUTH_PASSWORD")
                        .fillMaxWidth(),
                    textStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = dimensionResource(R.dimen.cabs_default_text_large).value.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = visbyFontFamily
                    ),
                    placeholder = {
                        if (getPassword(passwordState).text.isEmpty() && !isFocused(focusState)) {
                            // The placeholder shows only when the field is empty and not focused,
                            // so it disappears as soon as the field gains focus, even before
                            // typing starts.
                            AppText(
                                Modifier,
                                stringResource(R.string.place_holder_enter_password),
                                R.color.grey,
                                TextAlign.Start
                            )
                        }
                    },
                    trailingIcon = {
                        IconButton(onClick = {
                            setPasswordVisible(visibilityState, !isPasswordVisible(visibilityState))
                        }) {
                            Icon(
                                painter = painterResource(id = image),
                                contentDescription = if (isPasswordVisible(
                                        visibilityState = visibilityState
                                    )
                                ) "Hide password" else "Show password"
                            )
                        }
                    },
                    visualTransformation = if (isPasswordVisible(visibilityState)) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = colorResource(R.color.primaryConfigColor),
                        unfocusedBorderColor = colorResource(R.color.light_grey),
                        focusedLabelColor = colorResource(R.color.primaryConfigColor),
                        unfocusedLabelColor = colorResource(R.color.grey),
                        errorContainerColor = Color.Transparent
                    )
                )
            },
            confirmButton = {
                Row(
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.cabs_spacing_large))
                ) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 4.dp)
                            .border(2.dp, colorResource(R.color.primaryConfigColor))
                            .clickable {
                                // Clears the typed password before hiding the dialog, so reopening
                                // it never shows text from an earlier attempt. The same three
                                // steps run again in the semantics onClick below.
                                setPassword(passwordState, TextFieldValue(""))
                                showDialog.value = false
                                onCancelAction()
                            }
                            .testTag("AUTH_DISMISS_BOX")
                            .clearAndSetSemantics {
                                contentDescription = dismissButtonText
                                onClick {
                                    setPassword(passwordState, TextFieldValue(""))
                                    showDialog.value = false
                                    onCancelAction()
                                    // Returning true reports that the click was handled.
                                    true
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        AppText(
                            Modifier
                                .padding(vertical = 12.dp)
                                .testTag("AUTH_DISMISS_LABEL"),
                            dismissButtonText,
                            R.color.black,
                            TextAlign.Center
                        )
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp)
                            .border(2.dp, colorResource(R.color.light_grey))
                            .clickable {
                                // Calls onConfirmAction with the typed text before the field is
                                // cleared; reversing these two steps would always hand the
                                // callback an empty string.
                                onConfirmAction(getPassword(passwordState).text)
                                setPassword(passwordState, TextFieldValue(""))
                                showDialog.value = false
                            }
                            .testTag("AUTH_CONFIRM_BOX")
                            .clearAndSetSemantics {
                                contentDescription = submitButtonText
                                onClick {
                                    onConfirmAction(getPassword(passwordState).text)
                                    setPassword(passwordState, TextFieldValue(""))
                                    showDialog.value = false
                                    true
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        AppText(
                            Modifier
                                .padding(vertical = 12.dp)
                                .testTag("AUTH_CONFIRM_LABEL"),
                            submitButtonText,
                            R.color.black,
                            TextAlign.Center
                        )
                    }
                }
            },
            dismissButton = null,
            shape = dialogShape,
            containerColor = colorResource(R.color.white),
            properties = androidx.compose.ui.window.DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
            modifier = Modifier
                .width(dialogWidth)
                .wrapContentHeight()
                .background(colorResource(R.color.white), dialogShape)
                .border(
                    dimensionResource(R.dimen.generic_stroke_width),
                    colorResource(R.color.grey),
                    dialogShape
                )
        )
    }
}

/**
 * Small accessors over the remembered states. Reading .value inside a composable subscribes it, so
 * changes made through the setters trigger recomposition.
 */
private fun getPassword(password: MutableState<TextFieldValue>): TextFieldValue = password.value

private fun setPassword(password: MutableState<TextFieldValue>, value: TextFieldValue) {
    password.value = value
}

private fun isFocused(focusState: State<Boolean>): Boolean = focusState.value

private fun isPasswordVisible(visibilityState: MutableState<Boolean>): Boolean =
    visibilityState.value

private fun setPasswordVisible(visibilityState: MutableState<Boolean>, value: Boolean) {
    visibilityState.value = value
}
