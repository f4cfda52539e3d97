/*
 * Gson-filled pair of amounts read through getters.
 */
package com.landavo.api.newmodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fixed price of a fare estimate in dollars; discountAmount is null when no discount applies.
 */
public class FixedPrice implements Serializable {
    /**
     * Boxed Double, so a missing amount stays null instead of becoming 0.0; unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName("TotalAmount")
    private Double totalAmount;
    @SerializedName("DiscountAmount")
    private Double discountAmount;

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }
}
