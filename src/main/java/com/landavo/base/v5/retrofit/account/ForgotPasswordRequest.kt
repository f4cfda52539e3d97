package com.landavo.base.v5.retrofit.account

/**
 * The body of the request for the account 2/users/email/sendResetPasswordLink sends the reset link for. No code in the tree builds one yet, so it has no fields.
 */
class ForgotPasswordRequest
