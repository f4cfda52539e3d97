package com.landavo.base.v5.retrofit.account

/**
 * The new password 2/users/updatePassword sets on the signed-in passenger.
 */
data class UserCredential(
    val Password: String?
)
