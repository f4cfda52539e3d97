/*
 * Provides two single-line Material 3 text inputs, a plain one and a password one, plus the grey
 * hint text they both use for labels and placeholders. Each input keeps its own text in remembered
 * state and pushes every keystroke and every clear to the caller through onTextChange, along with
 * the current focus flag. From the caller it reads only an EditFieldState, which sets the divider
 * colour, the trailing error or success icon and the error message box. Focus is tracked through a
 * MutableInteractionSource that is shared with the TextField, so the label can shrink and the
 * placeholder can hide once the field is focused or holds text. Each row is split between the text
 * field and a trailing icon area by textFieldWeight and its remainder.
 */
package com.landavo.base.v5.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.landavo.base.v5.R
import app.compose.EditFieldState

/**
 * Custom EditText,
 * This wraps jetpack textfield as a custom composable
 * @param editFieldViewState is the state of the view
 * @param initialTextValue is the initial text when the composable loads
 * @param placeHolderText text which displays behind the text input
 * @param keyboardType type of keyboard displayed
 * @param imeAction additional actions done with click on keyboard's ConfirmButton
 * @param onTextChange when we type into text field this is called to sync the state
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTextField(
    boxModifier: Modifier = Modifier,
    searchFieldModifier: Modifier = Modifier,
    clearButtonModifier: Modifier = Modifier,
    invalidIconModifier: Modifier = Modifier,
    validIconModifier: Modifier = Modifier,
    errorBoxModifier: Modifier = Modifier,
    errorLabelModifier: Modifier = Modifier,
    labelBoxModifier: Modifier = Modifier,
    shouldDisplayValidIcon: Boolean = false,
    textFieldWeight: Float = 0.7f,
    editFieldViewState: EditFieldState,
    initialTextValue: String? = null,
    placeHolderText: String,
    labelString: String? = null,
    labelType: CustomLargeLabelType = CustomLargeLabelType.LARGE,
    keyboardType: KeyboardType,
    imeAction: ImeAction = ImeAction.None,
    keyBoardAction: KeyboardActions = KeyboardActions(),
    onTextChange: (Boolean?, String) -> Unit?,
) {
    // The text lives here and not in the caller, and remember has no keys, so initialTextValue is
    // read only on first composition; a different initialTextValue passed later does not replace
    // what is shown. Null, empty or whitespace-only input such as "  " starts the field as "".
    val textValue = remember { mutableStateOf(TextFieldValue(if (initialTextValue.isNullOrBlank()) "" else initialTextValue)) }
    val interactionSource = remember { MutableInteractionSource() }
    // The same interaction source is handed to TextField below, so isFocused follows the field's
    // real focus and each focus change recomposes this function.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Picks the dimen for the typed text size. Any label type other than SMALL, MEDIUM and LARGE,
    // for example NORMAL, falls to the else branch and gets the same normal size as SMALL.
    val labelTextSize = when (labelType) {
        CustomLargeLabelType.SMALL -> R.dimen.cabs_default_text_normal
        CustomLargeLabelType.MEDIUM -> R.dimen.cabs_default_text_medium
        CustomLargeLabelType.LARGE -> R.dimen.cabs_default_text_large
        else -> {
            R.dimen.cabs_default_text_normal
        }
    }
    // The error look is driven only by this flag, through the trailing icon, the divider colour
    // and the message box; TextField's own isError is left false.
    val isError = editFieldViewState is EditFieldState.InvalidState

    Box(modifier = boxModifier) {
        Column {
            Row {
                // Keyed on isFocused so the lambda given to TextField reports the focus value of
                // the latest composition; without that key it would keep the value captured when
                // it was first remembered. Local state is updated before the caller is told, so
                // the edit shows even if the caller does nothing with it.
                val onValueChange: (TextFieldValue) -> Unit =
                    remember(textValue, onTextChange, isFocused) {
                        { newTextValue ->
                            textValue.value = newTextValue
                            onTextChange.invoke(isFocused, newTextValue.text)
                        }
                    }
                // dimensionResource returns a Dp; taking its number and converting it to sp keeps
                // the same figure, so a 16dp dimen gives 16sp text.
                val textStyle = TextStyle(
                    color = colorResource(id = R.color.black),
                    fontSize = dimensionResource(id = labelTextSize).value.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontsFamily
                )
                val keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = keyboardType,
                    imeAction = imeAction
                )
                // All indicator colours are transparent and isError is false, so the field draws
                // no underline or error colouring of its own; the divider and error box below take
                // that role.
                TextField(
                    value = textValue.value,
                    onValueChange = onValueChange,
                    modifier = searchFieldModifier.weight(textFieldWeight)
                        .align(Alignment.CenterVertically),
                    textStyle = textStyle,
                    label = {
                        if (!labelString.isNullOrBlank()) {
                            // With labelType LARGE, an empty unfocused field shows the label in
                            // the large style; after the first tap or keystroke the label switches
                            // to the SMALL style, and it stays small while any non-blank text
                            // remains.
                            if (textValue.value.text.isBlank() && !isFocused) {
                                PlaceHolderText(labelString, labelType)
                            } else {
                                PlaceHolderText(labelString, CustomLargeLabelType.SMALL)
                            }
                        }
                    },
                    placeholder = {
                        if (textValue.value.text.isBlank() && !isFocused) {
                            // Uses the same blank-and-unfocused test as the label, so the
                            // placeholder disappears as soon as the field gains focus, even before
                            // anything is typed.
                            PlaceHolderText(placeHolderText, labelType)
                        }
                    },
                    isError = false,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyBoardAction,
                    singleLine = true,
                    interactionSource = interactionSource,
                    colors = TextFieldDefaults.colors(
                        focusedIndicatorColor = colorResource(R.color.transparent),
                        unfocusedIndicatorColor = colorResource(R.color.transparent),
                        disabledIndicatorColor = colorResource(R.color.transparent),
                        cursorColor = colorResource(R.color.black),
                        focusedContainerColor = colorResource(id = R.color.white),
                        unfocusedContainerColor = colorResource(id = R.color.white),
                        errorContainerColor = colorResource(R.color.white)
                    )
                )
                // The trailing area takes the rest of the row, so the default 0.7 leaves 0.3 for
                // the icons. textFieldWeight must stay strictly between 0 and 1, because Compose's
                // weight modifier requires a positive value on both sides.
                Box(
                    modifier = labelBoxModifier
                        .weight(1 - textFieldWeight)
                        .align(Alignment.Bottom)
                        .padding(vertical = dimensionResource(id = R.dimen.cabs_spacing_small)),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Row(modifier = Modifier.wrapContentSize()) {
                        // The clear icon appears only for non-blank text, so whitespace-only input
                        // shows no clear button.
                        if (textValue.value.text.isNotBlank()) {
                            Icon(
                                painter = painterResource(R.drawable.clear_icon),
                                contentDescription = stringResource(R.string.edit_text_clear_content_description),
                                modifier = clearButtonModifier.wrapContentSize()
                                    .padding(dimensionResource(id = R.dimen.cabs_spacing_smallest))
                                    .align(Alignment.CenterVertically).clickable {
                                    // Clearing takes the same path as typing: local state is reset
                                    // first, then the caller receives "" with the current focus
                                    // flag.
                                    textValue.value = TextFieldValue("")
                                    onTextChange.invoke(isFocused, "")
                                },
                                tint = colorResource(id = R.color.outline_color)
                            )
                        }
                        // The error cross takes priority over the success tick.
                        // clearAndSetSemantics removes both icons from the accessibility tree, so
                        // screen readers get the error only from the message box below.
                        if (isError) {
                            Image(
                                painter = painterResource(R.drawable.error_cross),
                                contentDescription = "",
                                modifier = invalidIconModifier.padding(
                                    dimensionResource(
                                        id = R.dimen.cabs_spacing_smallest
                                    )
                                )
                                    .align(Alignment.CenterVertically).clearAndSetSemantics { }
                            )
                        } else if (editFieldViewState is EditFieldState.ValidState && shouldDisplayValidIcon) {
                            // Drawn only for ValidState when shouldDisplayValidIcon is true, and
                            // that flag defaults to false.
                            Image(
                                painter = painterResource(R.drawable.success_tick),
                                contentDescription = "",
                                modifier = validIconModifier.padding(
                                    dimensionResource(
                                        id = R.dimen.cabs_spacing_smallest
                                    )
                                )
                                    .align(Alignment.CenterVertically).clearAndSetSemantics { }
                            )
                        }
                    }
                }
            }
            // This when is an expression with no else, so these three branches must cover every
            // EditFieldState subtype; a new subtype will not compile here until it is given a
            // colour.
            val dividerColor = when (editFieldViewState) {
                is EditFieldState.EditingState -> R.color.outline_color
                is EditFieldState.InvalidState -> R.color.outline_red_color
                is EditFieldState.ValidState -> R.color.outline_green_color
            }
            // This 1dp line serves as the field's underline, coloured by state, in place of the
            // TextField indicator that was made transparent.
            HorizontalDivider(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = dimensionResource(id = R.dimen.cabs_spacing_smallest)
                ),
                thickness = 1.dp,
                color = colorResource(id = dividerColor)
            )
            // The cast below holds because isError is true only for InvalidState. The message is
            // centred within its own text, while the box places it at the top start.
            if (isError) {
                Box(
                    modifier = errorBoxModifier.fillMaxWidth()
                        .background(colorResource(R.color.errorTextColor))
                        .padding(dimensionResource(id = R.dimen.cabs_spacing_smallest)),
                    contentAlignment = Alignment.TopStart
                ) {
                    MediumSmallSizeText(
                        modifier = errorLabelModifier,
                        text = (editFieldViewState as EditFieldState.InvalidState).errorMessage,
                        color = R.color.black,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Custom EditText,
 * This wraps jetpack textfield as a custom composable
 * @param editFieldViewState is the state of the view
 * @param placeHolderText text which displays behind the text input
 * @param keyboardType type of keyboard displayed
 * @param imeAction additional actions done with click on keyboard's ConfirmButton
 * @param onTextChange when we type into text field this is called to sync the state
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomPasswordTextField(
    boxModifier: Modifier = Modifier,
    searchFieldModifier: Modifier = Modifier,
    clearButtonModifier: Modifier = Modifier,
    maskButtonModifier: Modifier = Modifier,
    invalidIconModifier: Modifier = Modifier,
    validIconModifier: Modifier = Modifier,
    errorBoxModifier: Modifier = Modifier,
    errorLabelModifier: Modifier = Modifier,
    editFieldViewState: EditFieldState,
    textFieldWeight: Float = 0.7f,
    placeHolderText: String,
    labelString: String? = null,
    labelBoxModifier: Modifier = Modifier,
    labelType: CustomLargeLabelType = CustomLargeLabelType.LARGE,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    keyBoardAction: KeyboardActions,
    onTextChange: (Boolean?, String) -> Unit?
) {
    // Always starts empty, since this variant takes no initial value. The text persists across
    // recompositions but not beyond this composable's lifetime.
    val textValue = remember { mutableStateOf(TextFieldValue("")) }
    // true means the text is masked, as isMasked below shows; the field starts masked.
    val showPassword = remember { mutableStateOf(true) }
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // As in CustomTextField, NORMAL and any other unlisted type fall to the normal text size.
    val labelTextSize = when (labelType) {
        CustomLargeLabelType.SMALL -> R.dimen.cabs_default_text_normal
        CustomLargeLabelType.MEDIUM -> R.dimen.cabs_default_text_medium
        CustomLargeLabelType.LARGE -> R.dimen.cabs_default_text_large
        else -> R.dimen.cabs_default_text_normal
    }
    // Reading the state here makes a toggle of showPassword recompose the field, the icon and the
    // transformation together.
    val isMasked = showPassword.value
    val isError = editFieldViewState is EditFieldState.InvalidState

    // Unlike CustomTextField, this box always fills the width and centres its content vertically,
    // on top of whatever boxModifier supplies.
    Box(
        modifier = boxModifier.fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
    ) {
        Column {
            Row {
                // Keyed on isFocused for the same reason as in CustomTextField; local text is set
                // before the caller hears of the change.
                val onValueChange: (TextFieldValue) -> Unit =
                    remember(textValue, onTextChange, isFocused) {
                        { newTextValue ->
                            textValue.value = newTextValue
                            onTextChange.invoke(isFocused, newTextValue.text)
                        }
                    }
                // PasswordVisualTransformation changes only how the text is drawn, so textValue
                // and onTextChange still carry the typed characters either way.
                val visualTransformation: VisualTransformation = if (isMasked) {
                    PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                }
                val textStyle = TextStyle(
                    color = colorResource(id = R.color.black),
                    fontSize = dimensionResource(id = labelTextSize).value.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontsFamily
                )
                val keyboardOptions =
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = keyboardType,
                        imeAction = imeAction
                    )
                // The transparent indicators and isError = false follow the same pattern as
                // CustomTextField; the only difference is the visual transformation.
                TextField(
                    value = textValue.value,
                    onValueChange = onValueChange,
                    modifier = searchFieldModifier.weight(textFieldWeight)
                        .align(Alignment.CenterVertically),
                    textStyle = textStyle,
                    label = {
                        if (!labelString.isNullOrBlank()) {
                            if (textValue.value.text.isBlank() && !isFocused) {
                                PlaceHolderText(labelString, labelType)
                            } else {
                                PlaceHolderText(labelString, CustomLargeLabelType.SMALL)
                            }
                        }
                    },
                    placeholder = {
                        if (textValue.value.text.isBlank() && !isFocused) {
                            PlaceHolderText(placeHolderText, labelType)
                        }
                    },
                    isError = false,
                    visualTransformation = visualTransformation,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyBoardAction,
                    singleLine = true,
                    interactionSource = interactionSource,
                    colors = TextFieldDefaults.colors(
                        focusedIndicatorColor = colorResource(R.color.transparent),
                        unfocusedIndicatorColor = colorResource(R.color.transparent),
                        disabledIndicatorColor = colorResource(R.color.transparent),
                        cursorColor = colorResource(R.color.black),
                        focusedContainerColor = colorResource(id = R.color.white),
                        unfocusedContainerColor = colorResource(id = R.color.white),
                        errorContainerColor = colorResource(R.color.white)
                    )
                )
                // Shares the row with the text field through the remainder of textFieldWeight, so
                // the same range rule applies.
                Box(
                    modifier = labelBoxModifier
                        .weight(1 - textFieldWeight)
                        .align(Alignment.Bottom)
                        .padding(vertical = dimensionResource(id = R.dimen.cabs_spacing_small)),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Row(modifier = Modifier.wrapContentSize()) {
                        if (textValue.value.text.isNotBlank()) {
                            Icon(
                                painter = painterResource(R.drawable.clear_icon),
                                contentDescription = stringResource(R.string.edit_text_clear_content_description),
                                modifier = clearButtonModifier.wrapContentSize()
                                    .padding(dimensionResource(id = R.dimen.cabs_spacing_smallest))
                                    .align(Alignment.CenterVertically).clickable {
                                    // Clearing hides the clear icon and the mask toggle but leaves
                                    // showPassword as it was, so the next text appears in the last
                                    // chosen mode.
                                    textValue.value = TextFieldValue("")
                                    onTextChange.invoke(isFocused, "")
                                },
                                tint = colorResource(id = R.color.outline_color)
                            )
                        }
                        // The mask toggle, like the clear button, appears only while the text is
                        // non-blank.
                        if (textValue.value.text.isNotBlank()) {
                            Icon(
                                painter =
                                if (isMasked) {
                                    // Masked shows checkbox_password_off with the outline tint;
                                    // unmasked shows eye_selected with the primary tint. The icon
                                    // and the tint both follow isMasked.
                                    painterResource(R.drawable.checkbox_password_off)
                                } else {
                                    painterResource(R.drawable.eye_selected)
                                },
                                modifier = maskButtonModifier.wrapContentSize()
                                    .padding(dimensionResource(id = R.dimen.cabs_spacing_smallest))
                                    .align(Alignment.CenterVertically).clickable {
                                    // Flips only the display mode; neither the text nor the
                                    // caller's callback is touched.
                                    showPassword.value = !showPassword.value
                                },
                                contentDescription = "Mask OR Unmask password, button",
                                tint = if (isMasked) {
                                    colorResource(id = R.color.outline_color)
                                } else {
                                    colorResource(id = R.color.primaryConfigColor)
                                }
                            )
                        }
                        // As in CustomTextField, the error cross wins and both status icons are
                        // hidden from accessibility.
                        if (isError) {
                            Image(
                                painter = painterResource(R.drawable.error_cross),
                                contentDescription = "",
                                modifier = invalidIconModifier.padding(
                                    dimensionResource(
                                        id = R.dimen.cabs_spacing_smallest
                                    )
                                )
                                    .align(Alignment.CenterVertically).clearAndSetSemantics { }
                            )
                        } else if (editFieldViewState is EditFieldState.ValidState) {
                            // The success tick appears for every ValidState here, because this
                            // variant has no shouldDisplayValidIcon flag.
                            Image(
                                painter = painterResource(R.drawable.success_tick),
                                contentDescription = "",
                                modifier = validIconModifier.padding(
                                    dimensionResource(
                                        id = R.dimen.cabs_spacing_smallest
                                    )
                                )
                                    .align(Alignment.CenterVertically).clearAndSetSemantics { }
                            )
                        }
                    }
                }
            }
            // Same exhaustive mapping as in CustomTextField, which keeps the two fields' divider
            // colours in step.
            val dividerColor = when (editFieldViewState) {
                is EditFieldState.EditingState -> R.color.outline_color
                is EditFieldState.InvalidState -> R.color.outline_red_color
                is EditFieldState.ValidState -> R.color.outline_green_color
            }
            HorizontalDivider(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = dimensionResource(id = R.dimen.cabs_spacing_smallest)
                ),
                thickness = 1.dp,
                color = colorResource(id = dividerColor)
            )
            // The cast holds because isError is true only for InvalidState.
            if (isError) {
                Box(
                    modifier = errorBoxModifier.fillMaxWidth()
                        .background(colorResource(R.color.errorTextColor))
                        .padding(dimensionResource(id = R.dimen.cabs_spacing_smallest)),
                    contentAlignment = Alignment.TopStart
                ) {
                    MediumSmallSizeText(
                        modifier = errorLabelModifier,
                        text = (editFieldViewState as EditFieldState.InvalidState).errorMessage,
                        color = R.color.black,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Text to use as placeholder text in composables
 * For the edit text where it is not typed to or label text when it is a dropdown
 */
@Composable
private fun PlaceHolderText(textValue: String, labelType: CustomLargeLabelType) {
    // Maps each label type to a text size. MEDIUM, LARGE and NORMAL each get their own size, and
    // SMALL or any other type falls to the small text. Every branch uses the grey hint colour, a
    // single line and an ellipsis, so a long label is cut off rather than wrapped. The inputs pass
    // labelType when the field is idle and SMALL once it is focused or filled.
    when (labelType) {
        CustomLargeLabelType.MEDIUM -> MediumMediumSizeText(
            text = textValue,
            color = R.color.light_grey_hint,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        CustomLargeLabelType.LARGE ->
            MediumLargeSizeText(
                text = textValue,
                color = R.color.light_grey_hint,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

        CustomLargeLabelType.NORMAL -> MediumNormalSizeText(
            text = textValue,
            color = R.color.light_grey_hint,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        else -> MediumSmallSizeText(
            text = textValue,
            color = R.color.light_grey_hint,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
