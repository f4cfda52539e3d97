package com.landavo.base.v5.retrofit.account

/**
 * The body of the request for the code word 2/Users/CodeWord applies. No code in the tree builds one yet, so it has no fields.
 */
class PromoCodeRequest
