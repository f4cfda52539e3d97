/*
 * Models the card scanner screen as one of four immutable states: Idle, Scanning, CardDetected and
 * Error. Each state carries a card number, an expiry date and an expiry error. Every subclass
 * answers the three abstract getters, and the base class turns any state into a
 * CardScannerViewState, so the view sees only those three values and not which state produced
 * them. Each nested class gives value equality, a readable toString and copy helpers. In the copy
 * helpers, copy$default refills any field whose mask bit is set from the current object. Only
 * ErrorState adds a message, and that message never reaches the view state.
 */
package com.landavo.base.v5.activity.payment.addcard;

import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardScannerState implements ViewStateConverter<CardScannerViewState> {

    /**
     * This is the state after a card is read. The card number must not be null and is checked in
     * both the constructor and copy, while the expiry date and the expiry error may be null.
     */
    public static final class CardDetectedState extends CardScannerState {
        private final String cardNumber;
        private final String expiryDate;
        private final String expiryError;

        /**
         * Bit 1 keeps the old card number, bit 2 the old expiry date and bit 4 the old expiry
         * error. For example, mask 6 with str "123" yields a copy that has the number "123" and
         * the current expiry values.
         */
        public static CardDetectedState copy$default(CardDetectedState cardDetectedState, String str, String str2, String str3, int i, Object obj) {
            if ((i & 1) != 0) {
                str = cardDetectedState.getCardNumber();
            }
            if ((i & 2) != 0) {
                str2 = cardDetectedState.getExpiryDate();
            }
            if ((i & 4) != 0) {
                str3 = cardDetectedState.getExpiryError();
            }
            return cardDetectedState.copy(str, str2, str3);
        }

        @kotlin.Deprecated(message = "Kotlin callers name the fields they change: the copy in CardScannerStateCopies.kt", level = kotlin.DeprecationLevel.HIDDEN)
        public final CardDetectedState copy(String str, String str2, String str3) {
            // A null card number throws Kotlin's null-parameter exception here, before any object
            // is built.
            Intrinsics.checkNotNullParameter(str, "cardNumber");
            return new CardDetectedState(str, str2, str3);
        }

        @Override
        public String getCardNumber() {
            return this.cardNumber;
        }

        @Override
        public String getExpiryDate() {
            return this.expiryDate;
        }

        @Override
        public String getExpiryError() {
            return this.expiryError;
        }

        public CardDetectedState(String str, String str2, String str3) {
            super((DefaultConstructorMarker) null);
            // Only cardNumber is checked; the expiry date and the expiry error are stored as
            // given, null included.
            Intrinsics.checkNotNullParameter(str, "cardNumber");
            this.cardNumber = str;
            this.expiryDate = str2;
            this.expiryError = str3;
        }

        @Override
        public String toString() {
            return "CardDetected(cardNumber=" + this.cardNumber + ", expiryDate=" + this.expiryDate + ", expiryError=" + this.expiryError + ")";
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31 and counts null as 0; cardNumber is used
            // without a null check because the constructor rejects null. For example, number "a"
            // (hash 97) with both other fields null gives (97*31+0)*31+0 = 93217.
            return (((getCardNumber().hashCode() * 31) + (getExpiryDate() == null ? 0 : getExpiryDate().hashCode())) * 31) + (getExpiryError() != null ? getExpiryError().hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CardDetectedState)) {
                return false;
            }
            CardDetectedState cardDetectedState = (CardDetectedState) obj;
            // Only another CardDetectedState with the same three values is equal, and null matches
            // null; an IdleState holding the same values is not equal.
            return Intrinsics.areEqual((Object) getCardNumber(), (Object) cardDetectedState.getCardNumber()) && Intrinsics.areEqual((Object) getExpiryDate(), (Object) cardDetectedState.getExpiryDate()) && Intrinsics.areEqual((Object) getExpiryError(), (Object) cardDetectedState.getExpiryError());
        }
    }

    /**
     * This is the starting state. All three fields may be null, and the no-argument constructor
     * sets them all to null.
     */
    public static final class IdleState extends CardScannerState {
        private final String cardNumber;
        private final String expiryDate;
        private final String expiryError;

        public IdleState() {
            // Mask 7 sets bits 1, 2 and 4, so the defaulting constructor replaces all three
            // arguments with null.
            this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
        }

        /**
         * Uses the same masking as CardDetectedState.copy$default, but no field is required, so a
         * null number passes through.
         */
        public static IdleState copy$default(IdleState idleState, String str, String str2, String str3, int i, Object obj) {
            if ((i & 1) != 0) {
                str = idleState.getCardNumber();
            }
            if ((i & 2) != 0) {
                str2 = idleState.getExpiryDate();
            }
            if ((i & 4) != 0) {
                str3 = idleState.getExpiryError();
            }
            return idleState.copy(str, str2, str3);
        }

        @kotlin.Deprecated(message = "Kotlin callers name the fields they change: the copy in CardScannerStateCopies.kt", level = kotlin.DeprecationLevel.HIDDEN)
        public final IdleState copy(String str, String str2, String str3) {
            return new IdleState(str, str2, str3);
        }

        @Override
        public String getCardNumber() {
            return this.cardNumber;
        }

        @Override
        public String getExpiryDate() {
            return this.expiryDate;
        }

        @Override
        public String getExpiryError() {
            return this.expiryError;
        }

        public IdleState(String str, String str2, String str3) {
            super((DefaultConstructorMarker) null);
            this.cardNumber = str;
            this.expiryDate = str2;
            this.expiryError = str3;
        }

        @Override
        public String toString() {
            return "Idle(cardNumber=" + this.cardNumber + ", expiryDate=" + this.expiryDate + ", expiryError=" + this.expiryError + ")";
        }

        @Override
        public int hashCode() {
            // Works like the detected state's hash, but cardNumber is null-checked as well, so an
            // IdleState with every field null hashes to 0.
            return ((((getCardNumber() == null ? 0 : getCardNumber().hashCode()) * 31) + (getExpiryDate() == null ? 0 : getExpiryDate().hashCode())) * 31) + (getExpiryError() != null ? getExpiryError().hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdleState)) {
                return false;
            }
            IdleState idleState = (IdleState) obj;
            return Intrinsics.areEqual((Object) getCardNumber(), (Object) idleState.getCardNumber()) && Intrinsics.areEqual((Object) getExpiryDate(), (Object) idleState.getExpiryDate()) && Intrinsics.areEqual((Object) getExpiryError(), (Object) idleState.getExpiryError());
        }

        /**
         * Each set bit in i replaces the matching argument with null: bit 1 the card number, bit 2
         * the expiry date and bit 4 the expiry error.
         */
        public IdleState(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
        }
    }

    /**
     * This is the failure state. The message must not be null and is kept only here, while the
     * three form fields may be null and still reach the view.
     */
    public static final class ErrorState extends CardScannerState {
        private final String message;
        private final String cardNumber;
        private final String expiryDate;
        private final String expiryError;

        /**
         * The mask bits shift by one compared with the other states: bit 1 is the message, and
         * bits 2, 4 and 8 are the card number, expiry date and expiry error. The message is read
         * straight from the field because it has no getter.
         */
        public static ErrorState copy$default(ErrorState errorState, String str, String str2, String str3, String str4, int i, Object obj) {
            if ((i & 1) != 0) {
                str = errorState.message;
            }
            if ((i & 2) != 0) {
                str2 = errorState.getCardNumber();
            }
            if ((i & 4) != 0) {
                str3 = errorState.getExpiryDate();
            }
            if ((i & 8) != 0) {
                str4 = errorState.getExpiryError();
            }
            return errorState.copy(str, str2, str3, str4);
        }

        @kotlin.Deprecated(message = "Kotlin callers name the fields they change: the copy in CardScannerStateCopies.kt", level = kotlin.DeprecationLevel.HIDDEN)
        public final ErrorState copy(String str, String str2, String str3, String str4) {
            // Only the message is checked; the form fields may be null.
            Intrinsics.checkNotNullParameter(str, "message");
            return new ErrorState(str, str2, str3, str4);
        }

        @Override
        public String getCardNumber() {
            return this.cardNumber;
        }

        @Override
        public String getExpiryDate() {
            return this.expiryDate;
        }

        @Override
        public String getExpiryError() {
            return this.expiryError;
        }

        public ErrorState(String str, String str2, String str3, String str4) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
            this.cardNumber = str2;
            this.expiryDate = str3;
            this.expiryError = str4;
        }

        @Override
        public String toString() {
            return "Error(message=" + this.message + ", cardNumber=" + this.cardNumber + ", expiryDate=" + this.expiryDate + ", expiryError=" + this.expiryError + ")";
        }

        @Override
        public int hashCode() {
            // Hashes four fields with the message first. For example, message "e" (hash 101) with
            // the rest null gives ((101*31)*31)*31 = 3008891.
            return (((((this.message.hashCode() * 31) + (getCardNumber() == null ? 0 : getCardNumber().hashCode())) * 31) + (getExpiryDate() == null ? 0 : getExpiryDate().hashCode())) * 31) + (getExpiryError() != null ? getExpiryError().hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) obj;
            // The message counts toward equality, so two errors with the same form values but
            // different messages are not equal.
            return Intrinsics.areEqual((Object) this.message, (Object) errorState.message) && Intrinsics.areEqual((Object) getCardNumber(), (Object) errorState.getCardNumber()) && Intrinsics.areEqual((Object) getExpiryDate(), (Object) errorState.getExpiryDate()) && Intrinsics.areEqual((Object) getExpiryError(), (Object) errorState.getExpiryError());
        }
    }

    /**
     * This is the state while a scan is running. It has the same nullable fields and defaults as
     * IdleState, but the two are never equal because equals checks the exact class.
     */
    public static final class ScanningState extends CardScannerState {
        private final String cardNumber;
        private final String expiryDate;
        private final String expiryError;

        public ScanningState() {
            this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
        }

        public static ScanningState copy$default(ScanningState scanningState, String str, String str2, String str3, int i, Object obj) {
            if ((i & 1) != 0) {
                str = scanningState.getCardNumber();
            }
            if ((i & 2) != 0) {
                str2 = scanningState.getExpiryDate();
            }
            if ((i & 4) != 0) {
                str3 = scanningState.getExpiryError();
            }
            return scanningState.copy(str, str2, str3);
        }

        @kotlin.Deprecated(message = "Kotlin callers name the fields they change: the copy in CardScannerStateCopies.kt", level = kotlin.DeprecationLevel.HIDDEN)
        public final ScanningState copy(String str, String str2, String str3) {
            return new ScanningState(str, str2, str3);
        }

        @Override
        public String getCardNumber() {
            return this.cardNumber;
        }

        @Override
        public String getExpiryDate() {
            return this.expiryDate;
        }

        @Override
        public String getExpiryError() {
            return this.expiryError;
        }

        public ScanningState(String str, String str2, String str3) {
            super((DefaultConstructorMarker) null);
            this.cardNumber = str;
            this.expiryDate = str2;
            this.expiryError = str3;
        }

        @Override
        public String toString() {
            return "Scanning(cardNumber=" + this.cardNumber + ", expiryDate=" + this.expiryDate + ", expiryError=" + this.expiryError + ")";
        }

        @Override
        public int hashCode() {
            return ((((getCardNumber() == null ? 0 : getCardNumber().hashCode()) * 31) + (getExpiryDate() == null ? 0 : getExpiryDate().hashCode())) * 31) + (getExpiryError() != null ? getExpiryError().hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScanningState)) {
                return false;
            }
            ScanningState scanningState = (ScanningState) obj;
            return Intrinsics.areEqual((Object) getCardNumber(), (Object) scanningState.getCardNumber()) && Intrinsics.areEqual((Object) getExpiryDate(), (Object) scanningState.getExpiryDate()) && Intrinsics.areEqual((Object) getExpiryError(), (Object) scanningState.getExpiryError());
        }

        /**
         * Nulls arguments by mask just as IdleState's constructor does; the no-argument
         * constructor calls it with 7.
         */
        public ScanningState(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
        }
    }

    /**
     * The form as the screen shows it: the same three fields, whatever the state.
     */
    @Override
    public CardScannerViewState toViewState() {
        // Builds a new CardScannerViewState on every call, so results must be compared with equals
        // and not with identity.
        return new CardScannerViewState(getCardNumber(), getExpiryDate(), getExpiryError());
    }

    /**
     * Each subclass returns its own stored value; only CardDetectedState makes sure this is not
     * null.
     */
    public abstract String getCardNumber();

    public abstract String getExpiryDate();

    public abstract String getExpiryError();

    private CardScannerState() {
    }

    /**
     * Returns the same value as toViewState, as a new object on each call.
     */
    public CardScannerViewState getToViewState() {
        return new CardScannerViewState(getCardNumber(), getExpiryDate(), getExpiryError());
    }

    /**
     * Subclasses reach the private constructor through this one, and they pass null as the marker.
     */
    public CardScannerState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
