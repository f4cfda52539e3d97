/*
 * Looks up display text by passing the key from InstructionKeyProvider to TextLookup.lookup and
 * returning the result.
 */
package com.landavo.base.v5.activity.booking.hail.viewmodel;

import provider.TextProvider;

import lookup.TextLookup;

public final class InstructionTextProvider implements TextProvider {
    public static String getText() {
        return TextLookup.lookup(InstructionKeyProvider.getKey());
    }
}
