/*
 * Returns a card number as a string by passing the value from CardNumberProvider.provide through
 * TextFormatter.format.
 */
package com.landavo.base.v5.activity.payment.cardlist.viewmodel;

import provider.CardResolver;

import util.TextFormatter;

public final class CardNumberResolver implements CardResolver {
    public static String getCardNumber() {
        return TextFormatter.format(CardNumberProvider.provide());
    }
}
