/*
 * Defines the two card kinds with their display text. The static Companion instance maps a display
 * name back to its kind.
 */
package com.landavo.base.v5.activity.payment.cardlist;

/**
 * The kinds of card the add-card screen registers, by the name the card list hands it under
 * "payment_type_key".
 */
public enum PaymentMethod {
    CREDIT_OR_DEBIT_CARD("Credit or Debit Card"),
    CABCHARGE("Cabcharge");

    public static final Companion Companion = new Companion();

    private final String displayName;

    PaymentMethod(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The kind with that display name (case aside), or null for none.
         */
        public final PaymentMethod fromDisplayName(String displayName) {
            // Walks values() in declaration order and ignores case, so "cabcharge" returns
            // CABCHARGE; a null or unknown name matches nothing and gives null.
            for (PaymentMethod method : values()) {
                if (method.displayName.equalsIgnoreCase(displayName)) {
                    return method;
                }
            }
            return null;
        }
    }
}
