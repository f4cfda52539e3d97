/*
 * Composable placeholder for the password field. It reads the shared password text and the
 * revealed flag, and it draws the sign-in hint only while the text is blank and the password is
 * hidden.
 */
package app.profile.view

import androidx.compose.runtime.Composable
import app.compose.AppText
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

internal class PasswordHintContent(
    private val password: MutableState<TextFieldValue>,
    private val revealed: State<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // The hint shows only when StringsKt.c0 holds for the text and the password is not revealed.
        if (
            password.value.text.isBlank(
            ) && !revealed.value
        ) {
            // One line in dark grey, cut with an ellipsis when too long. A text of only spaces
            // such as "   " still counts as blank and keeps the hint. Any other character, or
            // revealing the password, removes it on the next recomposition.
            AppText.text(
                text = stringResource(com.cabs.R.string.act_sign_in_form_hint_password),
                color = com.cabs.R.color.dark_grey,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
