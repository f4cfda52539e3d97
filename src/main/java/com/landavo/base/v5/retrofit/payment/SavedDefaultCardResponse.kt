package com.landavo.base.v5.retrofit.payment

/**
 * The answer to making a card the default card. No code in the tree reads or fills its fields yet, so it has none.
 */
class SavedDefaultCardResponse
