/*
 * Gson maps this card from and to the token JSON by the names given in @SerializedName; every
 * field is public and stays null when its key is absent.
 */
package com.landavo.api.ro.gpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of "androidPayCards" in the Google Pay token: the payment nonce and the card it stands
 * for. It is sent as it is to the payment server, which swaps the nonce for a card id.
 */
public class AndroidPayCard {

    /**
     * Scheme and last digits of the card behind the nonce.
     */
    public static class Details {
        @SerializedName("cardType")
        @Expose
        public String cardType;
        @SerializedName("lastTwo")
        @Expose
        public String lastTwo;
        @SerializedName("lastFour")
        @Expose
        public String lastFour;
    }

    @SerializedName("nonce")
    @Expose
    public String nonce;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("details")
    @Expose
    public Details details;
}
