/*
 * Kotlin extensions forwarding to DigitalProductKt, so callers write
 * product.doesLimitAmountPerTrip or product.isExpiredAtTime(now) instead of the static calls.
 */
package com.landavo.api.ro

import java.util.Date

/**
 * A digital product's rules as extensions (the work is DigitalProductKt's): whether it caps the
 * amount per trip, and whether it has expired at a time.
 */
val DigitalProduct.doesLimitAmountPerTrip: Boolean
    get() = DigitalProductKt.getDoesLimitAmountPerTrip(this)

fun DigitalProduct.isExpiredAtTime(time: Date): Boolean = DigitalProductKt.isExpiredAtTime(this, time)
