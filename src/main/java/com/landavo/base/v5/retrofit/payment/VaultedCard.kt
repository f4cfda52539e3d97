package com.landavo.base.v5.retrofit.payment

/**
 * Names the saved card whose payment nonce 2/payment/GetVaultedCardNonce is asked for.
 */
data class VaultedCard(
    val CardId: String?
)
