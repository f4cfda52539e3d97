package com.landavo.base.v5.retrofit.pass

/**
 * Asks the pass service to check a digital product: the method (e.g. "UPDATE"), the product type
 * and the product's identifier.
 */
data class ValidateRequest(
    val method: String,
    val productType: String,
    val identifier: String
)
