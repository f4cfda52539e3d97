package com.landavo.base.v5.retrofit.account

/**
 * The body of the request for the new password 2/users/updatePassword sets. No code in the tree builds one yet, so it has no fields.
 */
class UserCredential
