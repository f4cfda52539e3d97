/*
 * Holds a campaign id read from the "id" JSON key.
 */
package com.landavo.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EthnioCampaignActive implements Serializable {
    @SerializedName(value = "id")
    public String id;
}
