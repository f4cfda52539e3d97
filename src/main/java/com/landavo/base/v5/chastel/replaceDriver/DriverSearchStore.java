/*
 * Holds at most one found driver in a static field for the life of the process; null means none is
 * held. Both accessors synchronise on the class. The value outlives activity changes but not
 * process death.
 */
package com.landavo.base.v5.chastel.replaceDriver;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

/**
 * The driver the passenger found and wants to add, handed from the add screen to the limit pop-up
 * and on to the list that picks the driver it replaces.
 */
public final class DriverSearchStore {
    private static SearchMultipleDrivers searchResult;

    private DriverSearchStore() {
    }

    public static synchronized SearchMultipleDrivers getSearchResult() {
        return searchResult;
    }

    public static synchronized void setSearchResult(SearchMultipleDrivers driver) {
        searchResult = driver;
    }
}
