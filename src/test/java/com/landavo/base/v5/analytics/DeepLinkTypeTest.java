/*
 * Checks DeepLinkType.Companion.fromAuthority: an authority matches its type regardless of case
 * and brings that type's query parameter name and value, and an authority with no type gives null.
 */
package com.landavo.base.v5.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DeepLinkTypeTest {
    @Test
    public void authorityMatchesIgnoringCaseAndCarriesItsQueryParameter() {
        DeepLinkType type = DeepLinkType.Companion.fromAuthority("HailPay");
        assertEquals(DeepLinkType.HAIL_PAY, type);
        assertEquals("adj_label", type.getQueryParamName());
        assertEquals("hail_to_app_booking", type.getQueryParamValue());
    }

    @Test
    public void unknownAuthorityGivesNoLinkType() {
        assertNull(DeepLinkType.Companion.fromAuthority("booking"));
    }
}
