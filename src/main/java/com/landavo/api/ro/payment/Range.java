/*
 * A pair of integer bounds read by Gson from "Maximum" and "Minimum", both 0 when absent. Neither
 * the getters nor the setters check that minimum does not exceed maximum.
 */
package com.landavo.api.ro.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Range implements Serializable {
    @SerializedName("Maximum")
    private int maximum;

    @SerializedName("Minimum")
    private int minimum;

    public final int getMaximum() {
        return this.maximum;
    }

    public final void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public final int getMinimum() {
        return this.minimum;
    }

    public final void setMinimum(int minimum) {
        this.minimum = minimum;
    }
}
