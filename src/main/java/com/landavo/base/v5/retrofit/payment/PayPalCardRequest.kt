package com.landavo.base.v5.retrofit.payment

/**
 * The PayPal account a payment method nonce is asked for. No code in the tree reads or fills its fields yet, so it has none.
 */
class PayPalCardRequest
