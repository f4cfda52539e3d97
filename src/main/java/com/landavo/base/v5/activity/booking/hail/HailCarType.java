/*
 * Lists the car types offered for a street hail, each pairing a display name with a drawable icon
 * resource; HailCarTypeKt maps each one onto the booking API's CarType.
 */
package com.landavo.base.v5.activity.booking.hail;

import com.cabs.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HailCarType {
    SEDAN("Sedan", R.drawable.car_icon_sedan),
    WAGON("Wagon", R.drawable.car_icon_wagon),
    MAXI("Maxi", R.drawable.car_icon_maxi),
    SUV("SUV", R.drawable.car_icon_suv),
    SILVERSERVICE("SilverService", R.drawable.car_icon_silver_service),
    WHEELCHAIR("WheelChair", R.drawable.car_icon_wheelchair);

    /**
     * Built once from values(), so getEntries returns the same shared list instead of a fresh
     * array copy on each call.
     */
    private static final EnumEntries<HailCarType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int icon;
    private final String typeName;

    HailCarType(String str, int i) {
        this.typeName = str;
        this.icon = i;
    }

    public static EnumEntries<HailCarType> getEntries() {
        return $ENTRIES;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
