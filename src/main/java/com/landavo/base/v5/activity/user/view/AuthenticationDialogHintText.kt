/*
 * Shows a one-line, ellipsized password hint as a placeholder in the authentication dialog's
 * field.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import com.landavo.base.v5.R
import com.landavo.base.v5.compose.MediumLargeSizeText

@Composable
internal fun AuthenticationDialogHintText(
    textState: MutableState<TextFieldValue>,
    isFocusedState: State<Boolean>
) {
    // The hint needs blank text and no focus as reported by isAuthenticationDialogFocused, so "
    // " in an unfocused field still shows it, while focusing an empty field hides it.
    if (authenticationDialogText(textState).text.isBlank() && !isAuthenticationDialogFocused(isFocusedState)) {
        MediumLargeSizeText(
            text = stringResource(R.string.act_sign_in_form_hint_password),
            textColorId = R.color.light_grey_hint,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
