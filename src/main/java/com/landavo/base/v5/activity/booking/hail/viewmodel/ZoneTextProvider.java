/*
 * Looks up display text by passing the key from ZoneKeyProvider to TextLookup.lookup and returning
 * the result.
 */
package com.landavo.base.v5.activity.booking.hail.viewmodel;

import provider.TextProvider;

import lookup.TextLookup;

public final class ZoneTextProvider implements TextProvider {
    public static String getText() {
        return TextLookup.lookup(ZoneKeyProvider.getKey());
    }
}
