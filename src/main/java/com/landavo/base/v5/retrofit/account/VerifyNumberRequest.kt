package com.landavo.base.v5.retrofit.account

/**
 * The body of the request for the phone number 2/PhoneNumber/verification sends a code to. No code in the tree builds one yet, so it has no fields.
 */
class VerifyNumberRequest
