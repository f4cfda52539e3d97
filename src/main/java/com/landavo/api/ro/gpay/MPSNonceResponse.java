/*
 * Gson target for a card returned by a payment nonce call, which is turned into a CardToDisplay
 * for the interface. Every field is a string read from the JSON key of the same name.
 * toDisplayCard copies the fields across and converts the card type through CardType.fromValue.
 */
package com.landavo.api.ro.gpay;

import com.landavo.api.global.CardType;
import com.landavo.api.ro.CardToDisplay;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MPSNonceResponse {
    @Expose
    @SerializedName("cardId")
    public String cardId;

    @Expose
    @SerializedName("cardName")
    public String cardName;

    @Expose
    @SerializedName("cardNumber")
    public String cardNumber;

    @Expose
    @SerializedName("cardType")
    public String cardType;

    @Expose
    @SerializedName("paymentType")
    public String paymentType;

    @Expose
    @SerializedName("cardClass")
    public String cardClass;

    public MPSNonceResponse () {
    }

    /**
     * Builds a new CardToDisplay on each call. cardNumber fills both the number and its display
     * form, and cardClass is not copied.
     */
    public CardToDisplay toDisplayCard () {
        CardToDisplay cardToDisplay = new CardToDisplay();
        cardToDisplay.cardName = this.cardName;
        cardToDisplay.paymentType = this.paymentType;
        cardToDisplay.cardId = this.cardId;
        cardToDisplay.cardNumber = this.cardNumber;
        cardToDisplay.cardNumberDisplay = this.cardNumber;
        cardToDisplay.cardType = CardType.fromValue(this.cardType);
        return cardToDisplay;
    }


    @Override
    public String toString() {
        // With cardId "7" and every other field null, this returns "MPSNonceResponse[cardId = 7,
        // cardName = null, cardNumber = null, cardType = null, paymentType = null]", because
        // string concatenation prints null as "null". cardClass is not included.
        StringBuffer sb = new StringBuffer();
        sb.append(MPSNonceResponse.class.getSimpleName())
                .append("[");
        sb.append("cardId" + " = " + this.cardId)
                .append(", cardName" + " = " + this.cardName)
                .append(", cardNumber" + " = " + this.cardNumber)
                .append(", cardType" + " = " + this.cardType)
                .append(", paymentType" + " = " + this.paymentType);
        sb.append("]");
        return sb.toString();
    }
}
