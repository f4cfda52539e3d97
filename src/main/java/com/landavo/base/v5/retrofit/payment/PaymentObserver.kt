/*
 * A no-argument callback: observers learn only that a change happened and reload the rest
 * themselves.
 */
package com.landavo.base.v5.retrofit.payment

/**
 * Told when the passenger's payment methods change.
 */
interface PaymentObserver {
    fun paymentUpdate()
}
