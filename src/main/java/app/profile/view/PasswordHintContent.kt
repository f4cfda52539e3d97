package app.profile.view

import androidx.compose.runtime.Composable
import app.compose.AppText
import c3.p0_2
import eo.h_2
import h3.t_2
import j1.i3_2
import j1.l1_2

internal class PasswordHintContent(
    private val password: l1_2<p0_2>,
    private val revealed: i3_2<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // The hint shows only when h_2.c0 holds for the text and the password is not revealed.
        if (
            h_2.c0(
                password.value.f(),
            ) && !revealed.value
        ) {
            // One line with overflow handling keeps a long hint from wrapping the field.
            AppText.text(
                text = t2.i_2.a(com.cabs.R.string.act_sign_in_form_hint_password),
                color = com.cabs.R.color.dark_grey,
                maxLines = 1,
                overflow = t_2.a.b(),
            )
        }
    }
}
