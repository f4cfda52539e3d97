package com.landavo.base.v5.retrofit.payment

/**
 * The payment nonce of a saved card. No code in the tree reads or fills its fields yet, so it has none.
 */
class VaultedCardNonce
