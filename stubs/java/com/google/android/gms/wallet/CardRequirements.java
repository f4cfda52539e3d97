// Stand-in for Google Pay's card requirements (com.google.android.gms.wallet.CardRequirements):
// holds the allowed card networks and whether a billing address is required.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CardRequirements {
    /**
     * No getter here, unlike Google Pay's class, so nothing reads these values back.
     */
    private final List<Integer> allowedCardNetworks = new ArrayList<>();
    private boolean billingAddressRequired;

    private CardRequirements() {
    }

    public static Builder newBuilder() {
        return new CardRequirements().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder addAllowedCardNetworks(Collection<Integer> networks) {
            allowedCardNetworks.addAll(networks);
            return this;
        }

        public Builder setBillingAddressRequired(boolean required) {
            billingAddressRequired = required;
            return this;
        }

        public CardRequirements build() {
            return CardRequirements.this;
        }
    }
}
