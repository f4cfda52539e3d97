package com.landavo.base.v5.retrofit.pass

/**
 * The passenger a digital pass is registered for: the MPS customer, app and partner ids, the
 * user id, the names (the preferred name is the first name again) and the e-mail.
 */
data class DigitalCustomer(
    val custId: String,
    val appId: String,
    val partnerId: String,
    val userId: Long,
    val firstName: String?,
    val lastName: String?,
    val preferredName: String?,
    val email: String
)
