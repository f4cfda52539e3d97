/*
 * Request body pairing a card type string with a Google Pay response model, serialized by Gson
 * under "cardType" and "googlePay".
 */
package com.landavo.api.ro.gpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GPayBrainTreeMPIRequestModel {
    @Expose
    @SerializedName("cardType")
    public String cardType;
    @Expose
    @SerializedName("googlePay")
    public GPayBrainTreeResponseModel gPayBrainTreeResponseModel;
}
