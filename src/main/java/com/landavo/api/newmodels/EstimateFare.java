/*
 * Gson-filled, read-only node of an estimate tree. It has the same route, fare and promo fields as
 * BccFareV4, and it can hold a map of further EstimateFare values, so the structure nests as deep
 * as the JSON does.
 */
package com.landavo.api.newmodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * Fare estimate for one vehicle type: the fixed price and metered range, the promo code result
 * and, where the server gives them, the route and nested estimates.
 */
public class EstimateFare implements Serializable {
    @SerializedName("Id")
    private String id;
    @SerializedName("FixedFare")
    private FixedPrice fixedFare;
    @SerializedName("MeteredFare")
    private MeteredEstimate meteredFare;
    @SerializedName("DiscountCodeAcceptance")
    private DiscountCodeAcceptance discountCodeAcceptance;
    @SerializedName("Route")
    private Route route;
    /**
     * Recursive field where null ends the nesting; code walking it has to stop at null rather than
     * assume a fixed depth.
     */
    @SerializedName("EstimateFareList")
    private Map<String, EstimateFare> estimateFareList;

    public String getId() {
        return id;
    }

    public FixedPrice getFixedFare() {
        return fixedFare;
    }

    public MeteredEstimate getMeteredFare() {
        return meteredFare;
    }

    public DiscountCodeAcceptance getDiscountCodeAcceptance() {
        return discountCodeAcceptance;
    }

    public Route getRoute() {
        return route;
    }

    public Map<String, EstimateFare> getEstimateFareList() {
        return estimateFareList;
    }
}
