/*
 * Gson-filled response read through getters. Its main content is the per-vehicle EstimateFare map,
 * alongside a top-level route, fixed and metered fare, and promo result. Fields the JSON leaves
 * out stay null, apart from the primitive boolean.
 */
package com.landavo.api.newmodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * Answer of the V4 fare estimate: estimates keyed by vehicle type display name (CarType.display),
 * the route, the promo code result and whether in-app payment can be used.
 */
public class BccFareV4 implements Serializable {
    @SerializedName("Id")
    private String id;
    /**
     * Null when the JSON has no EstimateFareList; each value may itself hold a nested map of the
     * same shape.
     */
    @SerializedName("EstimateFareList")
    private Map<String, EstimateFare> estimateFareList;
    @SerializedName("Route")
    private Route route;
    @SerializedName("DiscountCodeAcceptance")
    private DiscountCodeAcceptance discountCodeAcceptance;
    @SerializedName("MeteredFare")
    private MeteredEstimate meteredFare;
    @SerializedName("FixedFare")
    private FixedPrice fixedFare;
    /**
     * A primitive, so a missing key leaves it false.
     */
    @SerializedName("IsPaymentSystemAvailable")
    private boolean paymentSystemAvailable;

    public String getId() {
        return id;
    }

    public Map<String, EstimateFare> getEstimateFareList() {
        return estimateFareList;
    }

    public Route getRoute() {
        return route;
    }

    public DiscountCodeAcceptance getDiscountCodeAcceptance() {
        return discountCodeAcceptance;
    }

    public MeteredEstimate getMeteredFare() {
        return meteredFare;
    }

    public FixedPrice getFixedFare() {
        return fixedFare;
    }

    public boolean isPaymentSystemAvailable() {
        return paymentSystemAvailable;
    }
}
