/*
 * An immutable snapshot of the card form that the screen renders: the card number, expiry date and
 * expiry error, each of which may be null. CardScannerState builds it from any of its states. Its
 * equals and hashCode compare only the three strings, so two snapshots with the same text are
 * interchangeable.
 */
package com.landavo.base.v5.activity.payment.addcard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardScannerViewState {
    private final String cardNumber;
    private final String expiryDate;
    private final String expiryError;

    public CardScannerViewState() {
        // Mask 7 makes the defaulting constructor null out all three fields, which gives an empty
        // form.
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public String toString() {
        return "CardScannerViewState(cardNumber=" + this.cardNumber + ", expiryDate=" + this.expiryDate + ", expiryError=" + this.expiryError + ")";
    }

    @Override
    public int hashCode() {
        String str = this.cardNumber;
        int i = 0;
        // Uses multiplier 31 with null counted as 0. For example, cardNumber "a" (hash 97) alone
        // gives (97*31+0)*31+0 = 93217, and an empty form gives 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.expiryDate;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.expiryError;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardScannerViewState)) {
            return false;
        }
        CardScannerViewState cardScannerViewState = (CardScannerViewState) obj;
        // Compares the three fields pairwise with null-aware equality; any other type, a
        // CardScannerState included, is never equal.
        return Intrinsics.areEqual((Object) this.cardNumber, (Object) cardScannerViewState.cardNumber) && Intrinsics.areEqual((Object) this.expiryDate, (Object) cardScannerViewState.expiryDate) && Intrinsics.areEqual((Object) this.expiryError, (Object) cardScannerViewState.expiryError);
    }

    public CardScannerViewState(String cardNumber, String expiryDate, String expiryError) {
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.expiryError = expiryError;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getExpiryError() {
        return this.expiryError;
    }

    /**
     * Bits 1, 2 and 4 of i each replace the matching argument with null; for example, i = 2 keeps
     * the number and the error but clears the expiry date.
     */
    public CardScannerViewState(String cardNumber2, String expiryDate2, String expiryError2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : cardNumber2, (i & 2) != 0 ? null : expiryDate2, (i & 4) != 0 ? null : expiryError2);
    }
}
