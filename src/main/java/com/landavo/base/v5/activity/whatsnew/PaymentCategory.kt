/*
 * Ties integer codes to items; fromCategoryCode compares the possibly null code with each entry's
 * category, e.g. 2 gives PAYPAL.
 */
package com.landavo.base.v5.activity.whatsnew

/**
 * The what's-new items by the code the screens pass them under (the "whats_new_content_type"
 * extra).
 */
enum class PaymentCategory(val category: Int) {
    STREET_HAIL(1),
    PAYPAL(2);

    companion object {
        /** Null for an unknown or missing code. */
        fun fromCategoryCode(code: Int?): PaymentCategory? = entries.firstOrNull { it.category == code }
    }
}
