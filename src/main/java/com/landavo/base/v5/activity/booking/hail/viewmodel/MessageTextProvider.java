/*
 * Looks up display text by passing the key from MessageKeyProvider to TextLookup.lookup and
 * returning the result.
 */
package com.landavo.base.v5.activity.booking.hail.viewmodel;

import provider.TextProvider;

import lookup.TextLookup;

public final class MessageTextProvider implements TextProvider {
    public static String getText() {
        return TextLookup.lookup(MessageKeyProvider.getKey());
    }
}
