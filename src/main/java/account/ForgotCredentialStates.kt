/*
 * Turns the forgot-password screen's two states into what its view draws through toViewState:
 * e-mail validity becomes the send button's enabled or disabled state, and the request outcome
 * becomes an UpdateViewState.
 */
package account

import app.account.state.UpdateViewState
import com.landavo.base.v5.activity.user.update.viewstate.ForgotCredentialViewState
import com.landavo.base.v5.base.ViewStateConverter

/** What the forgot-password form shows of the reset request: the credential screens' [UpdateViewState]. */
typealias ForgotCredentialFormState = UpdateViewState

/** Whether the e-mail typed so far is valid: the send action is on only then. */
data class ForgotCredentialState(val isEmailValid: Boolean) : ViewStateConverter<ForgotCredentialViewState> {
    /**
     * Any false flag gives DisableSignInButton; there is no third state here.
     */
    override fun toViewState(): ForgotCredentialViewState =
        if (isEmailValid) ForgotCredentialViewState.EnableSignInButton else ForgotCredentialViewState.DisableSignInButton
}

/**
 * The reset request's outcome: the link went to [email] (LinkSent), or it failed with the
 * server's [errorMessage] (Failure); before either, nothing to show.
 */
data class ForgotCredentialFormModelState(
    val isSuccess: Boolean = false,
    val isError: Boolean = false,
    val isConfirmed: Boolean = false,
    val email: String? = null,
    val errorMessage: String? = null,
) : ViewStateConverter<ForgotCredentialFormState> {
    /**
     * Order matters: with both isSuccess and isError true the result is LinkSent, neither gives
     * Idle, and a null errorMessage still yields Failure(null).
     */
    override fun toViewState(): ForgotCredentialFormState = when {
        isSuccess -> UpdateViewState.LinkSent
        isError -> UpdateViewState.Failure(errorMessage)
        else -> UpdateViewState.Idle
    }
}
