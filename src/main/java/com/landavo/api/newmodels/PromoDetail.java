/*
 * Gson-filled holder of a single code string, null when the JSON has no Code key.
 */
package com.landavo.api.newmodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A promo code the server accepted.
 */
public class PromoDetail implements Serializable {
    @SerializedName("Code")
    private String code;

    public String getCode() {
        return code;
    }
}
