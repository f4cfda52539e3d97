/*
 * Holds a payment card's id, number, name and type; Gson reads the id from CardId or _id and the
 * name from CardName or cardName. getCardClass reduces the type to "cabcharge" for CABCHARGE and
 * "credit" for every other value, including a cardType that was never set.
 */
package com.landavo.api.ro;

import com.landavo.api.global.CardType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BccBaseCard implements Serializable {
    private static final long serialVersionUID = 10L;
    @SerializedName(alternate = "_id", value = "CardId")
    public String cardId;
    public String cardNumber;
    @SerializedName(alternate = "cardName", value = "CardName")
    public String cardName;
    /**
     * setCardType fills this field by converting text through CardType.fromValue.
     */
    public CardType cardType;
    protected String CARD_CLASS_CABCHARGE = "cabcharge";
    protected String CARD_CLASS_CREDIT = "credit";
    @SerializedName("CardType")
    public String cardTypeStr;

    public BccBaseCard() {
        cardId = "";
        cardNumber = "";
        cardName = "";
    }

    public void setCardType(String type) {
        this.cardType = CardType.fromValue(type);
    }

    public String getCardClass() {
        return (cardType == CardType.CABCHARGE)
                ?
                CARD_CLASS_CABCHARGE
                :
                CARD_CLASS_CREDIT;
    }
}
