/*
 * Maps the password form's submit readiness to the top bar's action state.
 */
package app.account.state

import com.landavo.base.v5.base.ViewStateConverter

/** What the change-password top bar shows: its update action ([UiViewState]). */
typealias CredentialViewState = UiViewState

/** Whether the new password is strong and confirmed, so that it can be sent. */
data class CredentialFormState(val canSubmit: Boolean) : ViewStateConverter<CredentialViewState> {
    /**
     * true gives Editable, not Enabled; false gives Disabled, so Enabled never comes from here.
     */
    override fun toViewState(): CredentialViewState = if (canSubmit) UiViewState.Editable else UiViewState.Disabled
}
