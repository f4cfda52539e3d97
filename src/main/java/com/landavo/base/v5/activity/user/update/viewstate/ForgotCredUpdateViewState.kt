/*
 * Four update outcomes for the screen: success and failure carry nullable text, and the other two
 * carry nothing.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.base.v5.base.BaseComposeViewState

interface ForgotCredUpdateViewState: BaseComposeViewState {

    data class UpdateSuccess(val email: String?): ForgotCredUpdateViewState

    data class UpdatedFailed(val message: String?): ForgotCredUpdateViewState

    data object InternetError: ForgotCredUpdateViewState

    data object UnknownState: ForgotCredUpdateViewState
}
