/*
 * Helpers over driver lists and digital products that consult the shared BookingState singleton.
 * One filters drivers by master fleet and one finds a driver by dispatch number and dispatch
 * fleet. The third copies rules onto a product from the card the booking state currently holds.
 */
package com.landavo.base.v5.retrofit;

import booking.state.BookingState;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.api.ro.DigitalProductKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * extension functions on driver lists
 */
public final class ApplicationStateKt {
    public static final List<DriverDetails> filteredByFleetId(List<? extends DriverDetails> list, int fleetId) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList drivers = new ArrayList();
        // When booking is not allowed the result is an empty list, whatever the input.
        if (BookingState.INSTANCE.isBookingAllowed()) {
            for (DriverDetails driver: list) {
                String master_fleet_id = driver.getMaster_fleet_id();
                Intrinsics.checkNotNullExpressionValue(master_fleet_id, "getMaster_fleet_id(...)");
                // Fleet ids are stored as strings; a non-numeric value throws
                // NumberFormatException and aborts the whole filter.
                if (Integer.parseInt(master_fleet_id) == fleetId) {
                    drivers.add(driver);
                }
            }
        }
        return drivers;
    }

    public static final DriverDetails findDriver(List<? extends DriverDetails> list, String id, final int fleetId) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Iterable drivers = (Iterable) list;
        Collection matches = new ArrayList();
        for (Object element : drivers) {
            DriverDetails driver = (DriverDetails) element;
            // The fleet id is parsed only for drivers whose number matches, so a malformed fleet
            // id on other drivers does not throw here.
            if (Intrinsics.areEqual(driver.dispatch_driver_number, id)) {
                String dispatch_fleet_id = driver.dispatch_fleet_id;
                Intrinsics.checkNotNullExpressionValue(dispatch_fleet_id, "dispatch_fleet_id");
                if (Integer.parseInt(dispatch_fleet_id) == fleetId) {
                    matches.add(element);
                }
            }
        }
        List filteredData = (List) matches;

        // All matches are collected but only the first in list order is returned; with no match
        // the result is null.
        return !filteredData.isEmpty() ? (DriverDetails) CollectionsKt.first(filteredData) : null;
    }

    /**
     * A digital pass set as the default card takes its remaining trips from the pass the booking
     * state last validated (the card AppStateInfoImplementation refreshed), when it is the same
     * product; once taken they stay fixed.
     */
    public static final void fixRemainingTrips(DigitalProduct product) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        // Products already marked fixed are returned unchanged.
        if (product.getRemainingTripsFixed()) {
            return;
        }
        CardToDisplay validated = BookingState.INSTANCE.getCardToDisplay();
        // Copies only when a validated card with a product exists and that product is a different
        // object from this one; the same reference needs no copy.
        if (validated != null && validated.digitalProduct != null && validated.digitalProduct != product) {
            DigitalProductKt.copyRules(product, validated.digitalProduct);
        }
    }
}
