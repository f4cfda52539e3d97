/*
 * Static fare helpers for the home fragment and the hail screens. Every lookup and fare request is
 * delegated to PriceFormatter.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.view.View;

import com.landavo.api.global.CarType;
import com.landavo.api.newmodels.EstimateFare;

import java.util.Map;

/**
 * The fare row of the booking panel: shown with a fresh estimate once pickup and destination are
 * set, hidden and cleared otherwise; and the fare lookups the hail screens share.
 */
public final class FareHelpersKt {

    private FareHelpersKt() {
    }

    public static final EstimateFare findEstimateFare(Map<String, EstimateFare> fares, CarType carType) {
        return PriceFormatter.findFareForCarType(fares, carType);
    }

    /** The fixed fare's id for the car type, or an empty string. */
    public static final String findFixedFareId(Map<String, EstimateFare> fares, CarType carType) {
        // A null map, or a car type with no fare or no id, gives an empty id and never null, so
        // callers can send it without checking.
        EstimateFare fare = fares != null ? PriceFormatter.findFareForCarType(fares, carType) : null;
        String id = fare != null ? fare.getId() : null;
        return id == null ? "" : id;
    }

    public static final void showFares(HomeFragment fragment) {
        // The visibility change is skipped while the binding is null, but the fare request below
        // still goes out.
        if (fragment.getBinding() != null) {
            fragment.getBinding().fareLayout.setVisibility(View.VISIBLE);
        }
        PriceFormatter.requestFare(fragment);
    }

    public static final void hideFares(HomeFragment fragment) {
        // The views are reset only when a binding exists. Unlike showFares, nothing else happens
        // without one.
        if (fragment.getBinding() != null) {
            fragment.getBinding().fareLayout.setVisibility(View.GONE);
            PriceFormatter.resetFareViews(fragment);
        }
    }
}
