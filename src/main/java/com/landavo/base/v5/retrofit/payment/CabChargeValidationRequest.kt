package com.landavo.base.v5.retrofit.payment

/**
 * The body of a Cabcharge card check (2/payment/CabchargeMfaChallenge). No code in the tree reads or fills its fields yet, so it has none.
 */
class CabChargeValidationRequest
