/*
 * A static entry for Java callers that passes the fragment and the chosen field unchanged to the
 * Kotlin top-level openAddressSelect; the private constructor keeps the class from being
 * instantiated.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.activity.booking.homescreen.HomeFragment;

/**
 * The home map's way into the address screen: for the pickup or the destination tapped on the map
 * (HomeFragmentAddressKt.openAddressSelect).
 */
public final class AddressSearchHelper {

    private AddressSearchHelper() {
    }

    public static void openAddressSelect(HomeFragment fragment, AddressSelect addressType) {
        HomeFragmentAddressKt.openAddressSelect(fragment, addressType);
    }
}
