/*
 * Static helpers that take a DigitalProduct as their first argument and read or update its rules,
 * trip counts and nickname. Each one throws through Intrinsics on a null product before touching
 * it.
 */
package com.landavo.api.ro;

import com.landavo.api.global.LibUtilities;

import kotlin.text.StringsKt;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalProductKt {
    /**
     * Copies remainingTrips only when both products share a productIdentifier; a null
     * defaultTicket compares as null and never matches a set identifier. A match also marks
     * remainingTripsFixed true.
     */
    public static final void copyRules(DigitalProduct digitalProduct, DigitalProduct defaultTicket) {
        Intrinsics.checkNotNullParameter(digitalProduct, "<this>");
        if (Intrinsics.areEqual(digitalProduct.getProductIdentifier(), defaultTicket != null ? defaultTicket.getProductIdentifier() : null)) {
            digitalProduct.getRules().setRemainingTrips(defaultTicket.getRules().getRemainingTrips());
            digitalProduct.setRemainingTripsFixed(true);
        }
    }

    /**
     * Rewrites nickName only when brand is non-empty and productType is the pass or fastcard code:
     * brandDisplayName "city" on a pass gives "City Digital Pass". Otherwise the stored nickname
     * comes back unchanged. A null brandDisplayName in those branches throws from checkNotNull.
     */
    public static final String createNickname(DigitalProduct digitalProduct) {
        Intrinsics.checkNotNullParameter(digitalProduct, "<this>");
        if (digitalProduct.getBrand() != null && digitalProduct.getBrand().length() > 0) {
            if (Intrinsics.areEqual(digitalProduct.getProductType(), DigitalProductType.DIGITAL_PASS.getValue())) {
                String brandDisplayName = digitalProduct.getBrandDisplayName();
                Intrinsics.checkNotNull(brandDisplayName);
                // capitalize upper-cases only the first character and leaves the rest as given.
                String formatBrandName = StringsKt.capitalize(brandDisplayName);
                String productName = DigitalProductType.DIGITAL_PASS.getProductName();
                digitalProduct.setNickName(formatBrandName + ' ' + productName);
            } else if (Intrinsics.areEqual(digitalProduct.getProductType(), DigitalProductType.DIGITAL_FASTCARD.getValue())) {
                String brandDisplayName2 = digitalProduct.getBrandDisplayName();
                Intrinsics.checkNotNull(brandDisplayName2);
                String formatBrandName2 = StringsKt.capitalize(brandDisplayName2);
                String productName2 = DigitalProductType.DIGITAL_FASTCARD.getProductName();
                digitalProduct.setNickName(formatBrandName2 + ' ' + productName2);
            }
        }
        return digitalProduct.getNickName();
    }

    /**
     * The same expiry-date test as DigitalProduct.isExpired, but against the given time and
     * without the remaining-trips check.
     */
    public static final boolean isExpiredAtTime(DigitalProduct digitalProduct, Date time) {
        Intrinsics.checkNotNullParameter(digitalProduct, "<this>");
        Intrinsics.checkNotNullParameter(time, "time");
        return LibUtilities.dateFromDBDateTime(digitalProduct.getRules().getExpiry()).getTime().getTime() < time.getTime();
    }

    /**
     * True only for a positive maxAmount that is not flagged as the default; 0 or a default amount
     * means no per-trip cap.
     */
    public static final boolean getDoesLimitAmountPerTrip(DigitalProduct digitalProduct) {
        Intrinsics.checkNotNullParameter(digitalProduct, "<this>");
        return digitalProduct.getRules().getMaxAmount() > 0 && !digitalProduct.getRules().isDefaultMaxAmount();
    }
}
