package com.landavo.base.v5.retrofit.account

/**
 * The body of the request for the code 2/PhoneNumber/verification/check checks. No code in the tree builds one yet, so it has no fields.
 */
class VerifyCodeRequest
