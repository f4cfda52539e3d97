package com.landavo.base.v5.retrofit.account

/**
 * The body of the request for the new account that 2/Users/create registers. No code in the tree builds one yet, so it has no fields.
 */
class AccountRequest
