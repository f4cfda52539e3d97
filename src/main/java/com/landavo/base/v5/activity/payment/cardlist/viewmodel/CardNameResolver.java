/*
 * Returns a card name as a string by passing the value from AnalyticsLogger.provide through
 * TextFormatter.format.
 */
package com.landavo.base.v5.activity.payment.cardlist.viewmodel;

import provider.CardResolver;

import util.TextFormatter;

public final class CardNameResolver implements CardResolver {
    public static String getCardName() {
        return TextFormatter.format(AnalyticsLogger.provide());
    }
}
