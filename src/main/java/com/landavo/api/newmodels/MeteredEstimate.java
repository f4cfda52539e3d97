/*
 * Gson-filled low and high ends of a metered range, read through getters.
 */
package com.landavo.api.newmodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Metered fare range of an estimate in whole dollars.
 */
public class MeteredEstimate implements Serializable {
    /**
     * Boxed, so either end can be null when the JSON omits it.
     */
    @SerializedName("MinAmount")
    private Integer minAmount;
    @SerializedName("MaxAmount")
    private Integer maxAmount;

    public Integer getMinAmount() {
        return minAmount;
    }

    public Integer getMaxAmount() {
        return maxAmount;
    }
}
