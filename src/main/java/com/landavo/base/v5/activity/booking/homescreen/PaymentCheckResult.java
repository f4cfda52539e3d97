/*
 * The outcome of the card check: VALID, or the reason the card cannot pay.
 */
package com.landavo.base.v5.activity.booking.homescreen;

/**
 * Whether the card shown may pay for the trip about to be booked.
 */
public enum PaymentCheckResult {
    VALID,
    CARD_EXPIRED,
    PRICE_EXCEED_LIMIT
}
