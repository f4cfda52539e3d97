/*
 * Builds the argument bundle for the vehicle and driver picker sheet from the home fragment's
 * current selections and shows that sheet. With a selected address, drivers come from the shared
 * BookingState list, narrowed to the address's fleet. The sheet is attached to the fragment's
 * child fragment manager.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.os.Bundle;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.retrofit.ApplicationStateKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.parceler.Parcels;

import booking.state.BookingState;

public final class PickerSheetKt {

    /**
     * Opens the vehicle and driver picker. Without a selected address the sheet gets no
     * local drivers and fleet 1.
     */
    public static final void showPickerSheet(HomeFragment homeFragment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SELECTED_VEHICLE", Parcels.wrap(homeFragment.getSelectedVehicle()));
        bundle.putParcelable("DEFAULT_DRIVER", Parcels.wrap(homeFragment.getDefaultDriver()));
        bundle.putSerializable("CALENDAR_TIME", homeFragment.getCalendarTime());
        BccAddress address = homeFragment.getSelectedAddress();
        // unit acts as a flag: it stays null only when there is no address, so the fallback block
        // runs in exactly that case.
        Unit unit = null;
        if (address != null) {
            List<DriverDetails> all = BookingState.instance.getFilteredDrivers();
            Number num = address.fleetId;
            // fleetId is unboxed here and again for FLEET_ID, so an address is expected to carry
            // one; for fleet 3, only the filtered drivers that ApplicationStateKt matches to fleet
            // 3 are wrapped.
            bundle.putParcelable("LOCAL_DRIVERS", Parcels.wrap(ApplicationStateKt.filteredByFleetId(all, num.intValue())));
            Number num2 = address.fleetId;
            bundle.putInt("FLEET_ID", num2.intValue());
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            bundle.putParcelable("LOCAL_DRIVERS", Parcels.wrap(new ArrayList()));
            bundle.putInt("FLEET_ID", 1);
        }
        // setCancelable(true) lets the user dismiss the sheet.
        PickerBottomSheet newInstance = PickerBottomSheet.Companion.newInstance(bundle);
        newInstance.setCancelable(true);
        newInstance.show(homeFragment.getChildFragmentManager(), newInstance.getTag());
    }
}
