// Stand-in for Google Pay's entry point (com.google.android.gms.wallet.Wallet): hands out the
// PaymentsClient stand-in.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
    private Wallet() {
    }

    /**
     * Ignores the options, while in Google Play services their environment chooses test or
     * production.
     */
    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient();
    }

    public static final class WalletOptions {
        private final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
