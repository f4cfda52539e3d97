// Stand-in for Google Pay's transaction details (com.google.android.gms.wallet.TransactionInfo):
// holds the price status, total price and currency the app sets.
package com.google.android.gms.wallet;

public final class TransactionInfo {
    /**
     * Unlike Google Pay's class, no getters: these values are set but never read.
     */
    private int totalPriceStatus;
    private String totalPrice;
    private String currencyCode;

    private TransactionInfo() {
    }

    public static Builder newBuilder() {
        return new TransactionInfo().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder setTotalPriceStatus(int status) {
            totalPriceStatus = status;
            return this;
        }

        public Builder setTotalPrice(String price) {
            totalPrice = price;
            return this;
        }

        public Builder setCurrencyCode(String code) {
            currencyCode = code;
            return this;
        }

        public TransactionInfo build() {
            return TransactionInfo.this;
        }
    }
}
