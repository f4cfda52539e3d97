/*
 * Names the deep links the app recognizes by their URI authority; a link may also carry an
 * expected query parameter name and value, which the one-argument constructor leaves null.
 * Companion.fromAuthority returns the constant whose authority matches and null when none does.
 */
package com.landavo.base.v5.analytics;

import kotlin.text.StringsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeepLinkType {
    STREET_HAIL_INSTRUCTIONS("StreetHailInstruction"),
    HAIL_PAY("hailpay", "adj_label", "hail_to_app_booking");

    private final String authorityName;
    private final String queryParamName;
    private final String queryParamValue;

    DeepLinkType(String authorityName, String queryParamName, String queryParamValue) {
        this.authorityName = authorityName;
        this.queryParamName = queryParamName;
        this.queryParamValue = queryParamValue;
    }

    DeepLinkType(String authorityName) {
        this(authorityName, null, null);
    }

    public String getAuthorityName() {
        return authorityName;
    }

    public String getQueryParamName() {
        return queryParamName;
    }

    public String getQueryParamValue() {
        return queryParamValue;
    }

    public static class Companion {
        private Companion() {}

        public DeepLinkType fromAuthority(String authority) {
            for (DeepLinkType value : DeepLinkType.values()) {
                // The match ignores case, so "HAILPAY" and "HailPay" both give HAIL_PAY; constants
                // are tried in declaration order, the first match wins, and a null authority
                // matches nothing.
                if (StringsKt.equals(value.getAuthorityName(), authority, true)) {
                    return value;
                }
            }

            return null;
        }
    }

    private static final EnumEntries<DeepLinkType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeepLinkType> getEntries() {
        return ENTRIES;
    }

    public static final Companion Companion = new Companion();
}
