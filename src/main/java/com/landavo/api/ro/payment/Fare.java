/*
 * One fare option, read by Gson from "FixedFareBreakdown", "Id" and "Range". The three fields are
 * public, so Gson or callers can assign them directly. Each getter throws on a null value and
 * names the field. Reading a public field directly returns null instead of throwing.
 */
package com.landavo.api.ro.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Fare implements Serializable {

    @SerializedName("FixedFareBreakdown")
    public FixedFareBreakdown breakdown;


    @SerializedName("Id")
    public String id;


    @SerializedName("Range")
    public Range range;

    /**
     * Each getter passes its field name to Intrinsics.throwUninitializedPropertyAccessException when the field is null and otherwise returns the
     * field unchanged.
     */
    public final FixedFareBreakdown getBreakdown() {
        FixedFareBreakdown breakdown = this.breakdown;
        if (this.breakdown == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breakdown");
            breakdown = null;
        }

        return breakdown;
    }

    /**
     * Accepts null without a check, unlike FixedFare.setFare, so a later getBreakdown would throw.
     */
    public final void setBreakdown(FixedFareBreakdown breakdown) {

        this.breakdown = breakdown;
    }


    public final String getId() {
        String id = this.id;
        if (this.id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            id = null;
        }

        return id;
    }

    /**
     * Null is stored here as well, and getId then throws.
     */
    public final void setId(String id) {

        this.id = id;
    }

    public final Range getRange() {
        Range range = this.range;
        if (this.range == null) {
            Intrinsics.throwUninitializedPropertyAccessException("range");
            range = null;
        }

        return range;
    }

    public final void setRange(Range range) {

        this.range = range;
    }
}
