package com.landavo.api.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Checks that CardType picks a card scheme from the leading digits and from the API's stored type
 * string, and that CreditCardUtil strips spaces before the Luhn check.
 */
public class CardTypeTest {

    /** The card entry fields pick lengths and spacing from the scheme the digits show. */
    @Test
    public void schemeFollowsTheLeadingDigits() {
        assertEquals(CardType.VISA, CardType.fromCardNumber("4111111111111111"));
        assertEquals(CardType.AMEX, CardType.fromCardNumber("378282246310005"));
        // Two digits are enough to fix the layout: a card starting 37 or 34 gets a 15-digit number
        // and a 4-digit CVV.
        assertEquals(15, CardType.fromCardNumber("37").numberLength());
        assertEquals(4, CardType.fromCardNumber("34").cvvLength());
        // Numbers starting 2221 are read as MasterCard, and a lone leading 9 matches no scheme.
        assertEquals(CardType.MASTERCARD, CardType.fromCardNumber("2221000000000009"));
        assertEquals(CardType.DINERS_CLUB, CardType.fromCardNumber("30569309025904"));
        assertEquals(CardType.UNKNOWN, CardType.fromCardNumber("9"));
    }

    @Test
    public void luhnChecksumOnDigitsOnly() {
        String digits = CreditCardUtil.getDigitsOnlyString("4111 1111 1111 1111");
        assertEquals("4111111111111111", digits);
        // The spaced entry becomes 16 bare digits, which pass Luhn. Changing only the last digit
        // makes the checksum fail.
        assertTrue(CreditCardUtil.passesLuhnChecksum(digits));
        assertFalse(CreditCardUtil.passesLuhnChecksum("4111111111111112"));
    }

    /** Saved cards come back with the API's CardType string. */
    @Test
    public void apiValueMapsBackToTheType() {
        assertEquals(CardType.AMEX, CardType.fromValue(CardType.AMEX.toString()));
        assertEquals(CardType.CABCHARGE, CardType.fromValue("cabcharge"));
        // The lookup ignores case, since "cabcharge" maps to CABCHARGE, and null gives UNKNOWN
        // rather than throwing.
        assertEquals(CardType.UNKNOWN, CardType.fromValue(null));
    }
}
