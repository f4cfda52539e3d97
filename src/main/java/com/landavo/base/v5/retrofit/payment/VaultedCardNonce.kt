/*
 * Holds one nullable, mutable nonce, null until a parsed answer fills it.
 */
package com.landavo.base.v5.retrofit.payment

import com.google.gson.annotations.SerializedName

/**
 * The payment nonce of a saved card: a card booking's 3-D Secure check runs on it.
 */
class VaultedCardNonce {
    /**
     * Read from either key casing; written back under Nonce.
     */
    @SerializedName(value = "Nonce", alternate = ["nonce"])
    var nonce: String? = null
}
