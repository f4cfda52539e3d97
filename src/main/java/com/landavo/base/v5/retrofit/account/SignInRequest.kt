package com.landavo.base.v5.retrofit.account

/**
 * The e-mail and password the in-app sign-in form sends to 2/Users/signIn.
 */
data class SignInRequest(
    val Email: String,
    val Password: String
)
