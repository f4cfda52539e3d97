/*
 * Gives each of the four scanner states a copy with named, defaulted arguments. Each copy builds a
 * new state of the same kind from the receiver's three form fields, with only the given ones
 * replaced. For example, copy(expiryError = "bad") keeps the number and expiry and sets the error.
 */
package com.landavo.base.v5.activity.payment.addcard

/*
 * The scanner states' copy with the fields named, as the scanner's view model calls it: each
 * field left out keeps its value (the Java classes' positional copy stays for Java callers).
 */

fun CardScannerState.CardDetectedState.copy(
    cardNumber: String = this.cardNumber,
    expiryDate: String? = this.expiryDate,
    expiryError: String? = this.expiryError
): CardScannerState.CardDetectedState = CardScannerState.CardDetectedState(cardNumber, expiryDate, expiryError)

/**
 * Unlike CardDetectedState, whose number is non-null, the idle state's number may be null, so null
 * can be passed to clear it.
 */
fun CardScannerState.IdleState.copy(
    cardNumber: String? = this.cardNumber,
    expiryDate: String? = this.expiryDate,
    expiryError: String? = this.expiryError
): CardScannerState.IdleState = CardScannerState.IdleState(cardNumber, expiryDate, expiryError)

/**
 * Takes the same nullable fields as the idle copy and returns a ScanningState, so the state's kind
 * never changes through copy.
 */
fun CardScannerState.ScanningState.copy(
    cardNumber: String? = this.cardNumber,
    expiryDate: String? = this.expiryDate,
    expiryError: String? = this.expiryError
): CardScannerState.ScanningState = CardScannerState.ScanningState(cardNumber, expiryDate, expiryError)

/** The error's message is kept as it is. */
fun CardScannerState.ErrorState.copy(
    cardNumber: String? = this.cardNumber,
    expiryDate: String? = this.expiryDate,
    expiryError: String? = this.expiryError
): CardScannerState.ErrorState = CardScannerState.ErrorState.`copy$default`(this, null, cardNumber, expiryDate, expiryError, 1, null)
