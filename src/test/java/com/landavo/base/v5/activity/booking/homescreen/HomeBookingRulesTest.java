/*
 * Checks two plain helpers from the home-screen booking code without any Android runtime.
 * isCardExpiredAt compares a card's month/year expiry against a pickup time by whole month.
 * fareFor and fixedEstimateID pick a car type's estimate from a map keyed by car-type name,
 * falling back to the sedan entry. The estimate map is built by Gson from JSON, so its keys and
 * field names must match what EstimateFare deserializes.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landavo.api.global.CarType;
import com.landavo.api.global.CardType;
import com.landavo.api.newmodels.EstimateFare;
import com.landavo.api.ro.CardToDisplay;

import java.util.GregorianCalendar;
import java.util.Map;

import org.junit.Test;

/**
 * The rules a home-screen booking rests on: a card's expiry is checked by month against the
 * pickup time, and a car type without its own estimate falls back to the sedan's (a maxi doesn't).
 */
public class HomeBookingRulesTest {

    @Test
    public void cardExpiryIsComparedByMonthAtThePickupTime() {
        CardToDisplay card = new CardToDisplay();
        card.cardType = CardType.VISA;
        card.expiryDate = "05/24";

        // GregorianCalendar months are zero-based, so month index 4 is the expiry's own month: a
        // pickup in its last hour still counts as valid.
        assertFalse(HomeBookingKt.isCardExpiredAt(card, new GregorianCalendar(2024, 4, 31, 23, 0).getTime()));
        // Month index 5 is the first morning of the next month, which is already past a
        // month-level expiry.
        assertTrue(HomeBookingKt.isCardExpiredAt(card, new GregorianCalendar(2024, 5, 1, 8, 0).getTime()));
        // A later year also counts as expired, so the year takes part in the comparison, not only
        // the month.
        assertTrue(HomeBookingKt.isCardExpiredAt(card, new GregorianCalendar(2025, 0, 1, 8, 0).getTime()));

        // An expiry the card can't be read by (month 13) never blocks the booking.
        card.expiryDate = "13/24";
        assertFalse(HomeBookingKt.isCardExpiredAt(card, new GregorianCalendar(2030, 0, 1).getTime()));
    }

    @Test
    public void carTypesWithoutTheirOwnEstimateFallBackToTheSedan() {
        // Only "Sedan" and "Wagon" entries exist; the keys are the names fareFor looks up, so
        // every other car type must fall back or get nothing.
        Map<String, EstimateFare> estimates = new Gson().fromJson(
                "{\"Sedan\":{\"Id\":\"fare-sedan\",\"FixedFare\":{\"TotalAmount\":31.5}},"
                        + "\"Wagon\":{\"Id\":\"fare-wagon\",\"FixedFare\":{\"TotalAmount\":36.0}}}",
                new TypeToken<Map<String, EstimateFare>>() { }.getType());

        // assertSame shows that the map's own instance is returned, not a rebuilt estimate.
        assertSame(estimates.get("Wagon"), HomeFragmentFareExtKt.fareFor(estimates, CarType.WAGON));
        // The wheelchair type has no entry and receives the sedan's.
        assertSame(estimates.get("Sedan"), HomeFragmentFareExtKt.fareFor(estimates, CarType.ONE_WHEELCHAIR));
        // A maxi has no fallback, so a missing entry gives null.
        assertNull(HomeFragmentFareExtKt.fareFor(estimates, CarType.MAXI));
        assertEquals("fare-sedan", HomeFragmentFareExtKt.fixedEstimateID(estimates, CarType.ANY));
        // With no fare found, the ID comes back as an empty string rather than null.
        assertEquals("", HomeFragmentFareExtKt.fixedEstimateID(estimates, CarType.MAXI));
    }
}
