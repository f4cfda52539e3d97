/*
 * Text-field change callback that stores each new TextFieldValue, including its selection and
 * composition, straight into the shared password state.
 */
package app.profile.view

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState

internal class UpdatePasswordText(
    private val password: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    fun updatePasswordText(newText: TextFieldValue) {
        password.value = newText
    }

    override fun invoke(newText: TextFieldValue) = updatePasswordText(newText)
}
