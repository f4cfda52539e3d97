package com.landavo.base.v5.retrofit.account

/**
 * The name 2/users/updateContactName sets on the signed-in passenger.
 */
data class ContactName(
    val FirstName: String?,
    val LastName: String?
)
