/*
 * Converts a HailCarType into the API's CarType one-to-one; four constants keep their names, while
 * SILVERSERVICE becomes SILVER_SERVICE and WHEELCHAIR becomes ONE_WHEELCHAIR.
 */
package com.landavo.base.v5.activity.booking.hail;

import com.landavo.api.global.CarType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class HailCarTypeKt {
    public static final CarType toCarType(HailCarType hailCarType) {
        Intrinsics.checkNotNullParameter(hailCarType, "<this>");
        switch (hailCarType) {
            case SEDAN:
                return CarType.SEDAN;
            case WAGON:
                return CarType.WAGON;
            case MAXI:
                return CarType.MAXI;
            case SUV:
                return CarType.SUV;
            case SILVERSERVICE:
                return CarType.SILVER_SERVICE;
            case WHEELCHAIR:
                return CarType.ONE_WHEELCHAIR;
            // Not reached while every enum constant has a case; a HailCarType added without a case
            // here throws at runtime instead of mapping silently.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
