package com.landavo.base.v5.retrofit.payment

/**
 * The answer to a Cabcharge card check. No code in the tree reads or fills its fields yet, so it has none.
 */
class CabChargeValidationResponse
