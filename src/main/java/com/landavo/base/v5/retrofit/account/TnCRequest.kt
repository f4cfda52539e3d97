package com.landavo.base.v5.retrofit.account

/**
 * The body of the request for the terms and conditions the passenger agrees to (User/tncAgreements). No code in the tree builds one yet, so it has no fields.
 */
class TnCRequest
