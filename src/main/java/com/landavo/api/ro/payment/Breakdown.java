/*
 * One labelled amount within a fare breakdown, read by Gson from "Amount" and "Label". The amount
 * is a plain int that defaults to 0, while getLabel throws rather than return null.
 */
package com.landavo.api.ro.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Breakdown implements Serializable {
    @SerializedName("Amount")
    private int amount;

    @SerializedName("Label")
    public String label;


    public final int getAmount() {
        return this.amount;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }


    /**
     * When label is null, Intrinsics.throwUninitializedPropertyAccessException throws with the
     * field name.
     */
    public final String getLabel() {
        String label = this.label;
        if (this.label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("label");
            label = null;
        }

        return label;
    }

    /**
     * There is no null check here, so setLabel(null) makes the next getLabel call throw.
     */
    public final void setLabel(String label) {

        this.label = label;
    }
}
