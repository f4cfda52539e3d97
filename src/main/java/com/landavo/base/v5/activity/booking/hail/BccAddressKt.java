/*
 * Picks the text to show for a BccAddress, preferring the place's name over the address's own
 * short string form.
 */
package com.landavo.base.v5.activity.booking.hail;

import com.landavo.api.newmodels.base.BasePlaceItem;
import com.landavo.api.newmodels.getaddress.BccAddress;

import kotlin.jvm.internal.Intrinsics;

public final class BccAddressKt {
    public static final String toDisplayName(BccAddress bccAddress) {
        String shortAddressString;
        Intrinsics.checkNotNullParameter(bccAddress, "<this>");
        BasePlaceItem basePlaceItem = bccAddress.place;
        boolean z = false;
        if (basePlaceItem != null) {
            CharSequence charSequence = basePlaceItem.name;
            // An empty name counts as missing, so such a place falls back to toShortAddressString.
            if (charSequence != null && charSequence.length() > 0) {
                z = true;
            }
        }
        if (z) {
            shortAddressString = bccAddress.place.name;
        } else {
            shortAddressString = bccAddress.toShortAddressString();
        }
        // Throws if the chosen string is null, which can only come from the short-string fallback
        // because the name branch requires a non-empty name.
        Intrinsics.checkNotNull(shortAddressString);
        return shortAddressString;
    }
}
