package com.landavo.api.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * Checks that the driver-share hash round-trips and how validateLocationCondition matches car
 * types, passenger counts and suburb conditions.
 */
public class LibUtilitiesTest {

    /** The share link hashes driver number + 4-digit fleet; the deep link reads both back. */
    @Test
    public void driverHashReadsBackBothWays() {
        // addZeros(2, "45") gives "0045", so the combined number is "139921" + "0045" =
        // 1399210045.
        long driverAndFleet = Long.parseLong("139921" + LibUtilities.addZeros(2, "45"));
        String hash = LibUtilities.toHash(driverAndFleet);

        // hashToCombinedNumber returns the number as a string, and its last four characters are
        // the padded fleet.
        String combined = LibUtilities.hashToCombinedNumber(hash);
        assertEquals("1399210045", combined);
        assertEquals("0045", combined.substring(combined.length() - 4));
        assertEquals(1399210045, LibUtilities.fromHash(hash));
    }

    @Test
    public void maxiNeedsTheSeaterConditionForItsPassengers() {
        ArrayList<Condition> conditions = new ArrayList<>(Arrays.asList(Condition.SEVEN_SEATER, Condition.WAGON));

        // With a seven-seater condition present, MAXI accepts 7 passengers but rejects 8 and 4.
        assertTrue(LibUtilities.validateLocationCondition(conditions, CarType.MAXI, 7));
        assertFalse(LibUtilities.validateLocationCondition(conditions, CarType.MAXI, 8));
        assertFalse(LibUtilities.validateLocationCondition(conditions, CarType.MAXI, 4));
        // SCOOTER is rejected even for one passenger, while SEDAN passes when the suburb has no
        // conditions at all.
        assertFalse(LibUtilities.validateLocationCondition(conditions, CarType.SCOOTER, 1));
        assertTrue(LibUtilities.validateLocationCondition(new ArrayList<>(), CarType.SEDAN, 3));
    }
}
