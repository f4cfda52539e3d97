package com.landavo.base.v5.retrofit.payment

/**
 * A saved card's settings as Payment/cards/{cardId} updates them: the encrypted number, CVV and
 * expiry (null when they stay), the name, the security option, the card class and whether it is
 * the default card.
 */
data class SaveCardRequest(
    val CardNumber: String?,
    val Cvv: String?,
    val Expiry: String?,
    val CardName: String?,
    val SecurityOption: String?,
    val CardClass: String?,
    val IsDefault: Boolean
)
