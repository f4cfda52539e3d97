/*
 * Gson-filled promo check result read through getters; error holds the server's reason as
 * ErrorData.
 */
package com.landavo.api.newmodels;

import com.landavo.api.newmodels.base.ErrorData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Whether the promo code sent with a fare estimate was accepted, with the reason when it was not.
 */
public class DiscountCodeAcceptance implements Serializable {
    /**
     * A primitive, so a response without Success reads as not accepted.
     */
    @SerializedName("Success")
    private boolean success;
    @SerializedName("Error")
    private ErrorData error;

    public boolean isSuccess() {
        return success;
    }

    public ErrorData getError() {
        return error;
    }
}
