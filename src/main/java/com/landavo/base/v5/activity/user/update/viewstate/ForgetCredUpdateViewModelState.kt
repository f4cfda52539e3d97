/*
 * With every default left in place, the fields map to UnknownState; setting one flag selects
 * another ForgotCredUpdateViewState.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewModelState

data class ForgetCredUpdateViewModelState(
    val isInternetError: Boolean = false,
    val isSuccess: Boolean =false,
    val isFailure: Boolean =false,
    val email: String? = null,
    val errorMessage: String? = null,
) : BaseComposeViewModelState<ForgotCredUpdateViewState> {
    /**
     * Order sets priority: internet error, then success, then failure, so isInternetError and
     * isSuccess both true yield InternetError.
     */
    override fun toUIState() = when {
        isInternetError -> ForgotCredUpdateViewState.InternetError
        isSuccess -> ForgotCredUpdateViewState.UpdateSuccess(email)
        isFailure -> ForgotCredUpdateViewState.UpdatedFailed(errorMessage)
        else -> {ForgotCredUpdateViewState.UnknownState}
    }
}
