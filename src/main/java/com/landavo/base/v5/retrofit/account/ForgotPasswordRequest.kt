package com.landavo.base.v5.retrofit.account

/**
 * The e-mail of the account 2/users/email/sendResetPasswordLink sends the reset link to.
 */
data class ForgotPasswordRequest(
    val Email: String?
)
