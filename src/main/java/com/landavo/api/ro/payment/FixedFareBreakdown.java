/*
 * Money figures for one fare as doubles (fare, GST, service fee and total), plus a list of extra
 * Breakdown items, all read by Gson. The total is stored as received, and nothing here adds the
 * other amounts to derive or check it. The doubles default to 0.0 when their keys are absent,
 * while the extras list is guarded by its getter and setter.
 */
package com.landavo.api.ro.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FixedFareBreakdown implements Serializable {

    /**
     * Amounts here are doubles, whereas Breakdown.amount is an int, so money reaches callers in
     * two numeric types.
     */
    @SerializedName("Fare")
    private double fare;

    @SerializedName("GST")
    private double gst;

    /**
     * May be null when "Extras" is absent; getExtras then calls Intrinsics.throwUninitializedPropertyAccessException before returning null.
     */
    @SerializedName("Extras")
    public List<Breakdown> extras;

    @SerializedName("ServiceFee")
    private double serviceFee;

    @SerializedName("TotalAmount")
    private double totalAmount;


    public final double getFare() {
        return this.fare;
    }


    public final void setFare(double fare) {
        this.fare = fare;
    }


    public final double getGst() {
        return this.gst;
    }


    public final void setGst(double gst) {
        this.gst = gst;
    }

    public final List<Breakdown> getExtras() {
        List<Breakdown> extras = this.extras;
        if (this.extras == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extras");
            extras = null;
        }

        return extras;
    }

    public final void setExtras(List<Breakdown> extras) {
        // The argument goes to Intrinsics.checkNotNullParameter before assignment, as in FixedFare's setters.
        Intrinsics.checkNotNullParameter(extras, "<set-?>");
        this.extras = extras;
    }


    public final double getServiceFee() {
        return this.serviceFee;
    }


    public final void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }


    /**
     * Returns "TotalAmount" unchanged. For example, it returns 0.0 when that key was missing, even
     * if fare and gst hold values.
     */
    public final double getTotalAmount() {
        return this.totalAmount;
    }


    public final void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
