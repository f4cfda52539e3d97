// Stand-in for Google Pay's payment token (com.google.android.gms.wallet.PaymentMethodToken):
// the gateway's token text.
package com.google.android.gms.wallet;

public final class PaymentMethodToken {
    private final String token;

    public PaymentMethodToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
