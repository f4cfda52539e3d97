/*
 * Holds one saved payment method as the server sends it and turns it into display text and a Card.
 * Gson fills the annotated fields from keys such as CardNumber and CardExpiry. The masking methods
 * all build on getLastFourDigits. isExpired parses the MM/yy expiry once and caches the answer,
 * except for digital products, which ask their DigitalProduct each time. toCard copies identity
 * and type into a Card but not expiry month and year, which copyExpiryDate fills separately.
 */
package com.landavo.api.ro;

import com.landavo.api.global.CardType;
import com.landavo.api.global.SecurityOption;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CardToDisplay extends BccBaseCard {

    private static final long serialVersionUID = 10;
    /**
     * Cached isExpired result for ordinary cards: null means not yet computed, and setExpired
     * overwrites it.
     */
    private Boolean __isExpired;

    public int order = 0;
    @SerializedName("CardNumber")
    public String cardNumberDisplay ="";
    @SerializedName("IsDefault")
    public boolean isDefault;
    @SerializedName("PaymentType")
    public String paymentType;
    @SerializedName(value = "ProductDetails", alternate = "productDetails")
    public DigitalProduct digitalProduct;
    @SerializedName(value = "CardExpiry", alternate = "cardExpiry")
    public String expiryDate;
    /**
     * Not bound to JSON. The server's SecurityOption string lands in securityOptionStr, and this
     * enum keeps the AUTO set by the constructor unless code assigns it.
     */
    public SecurityOption securityOption;
    @SerializedName("SecurityOption")
    public String securityOptionStr;
    @SerializedName("IsBlocked")
    public boolean isBlocked;
    @SerializedName("BlockedReason")
    public String blockedReason;
    /**
     * Boxed; the constructor starts it at false.
     */
    @SerializedName("CheckFor3Ds")
    public Boolean shouldCheckFor3DS;

    /**
     * A card built without JSON starts as an unknown, non-default, unblocked type with AUTO
     * security, no block reason and no 3DS check.
     */
    public CardToDisplay() {
        super();
        this.cardType = CardType.UNKNOWN;
        this.isDefault = false;
        this.securityOption = SecurityOption.AUTO;
        this.isBlocked = false;
        this.blockedReason = "";
        this.shouldCheckFor3DS = false;
    }

    /**
     * Parses fromCard.expiryDate strictly as MM/yy and writes the month and two-digit year into
     * toCard: "03/27" sets expiryMonth 3 and expiryYear 27. A null, malformed or out-of-range
     * value such as "13/27" leaves toCard unchanged.
     */
    public static void copyExpiryDate(CardToDisplay fromCard, Card toCard) {
        if (fromCard.expiryDate != null) {
            DateFormat format = new SimpleDateFormat("MM/yy");
            DateFormat formatYear = new SimpleDateFormat("yy");
            DateFormat formatMonth = new SimpleDateFormat("MM");

            // Strict parsing makes month 13 fail instead of rolling over into the next year.
            format.setLenient(false);
            try {
                String expiryDateStr = fromCard.expiryDate;
                Date expiryDate = format.parse(expiryDateStr);
                toCard.expiryMonth = Integer.parseInt(formatMonth.format(expiryDate));
                toCard.expiryYear = Integer.parseInt(formatYear.format(expiryDate));
            } catch (ParseException e) {
            }
        }
    }

    /**
     * True when the display value is present and has no four-asterisk mask: "****1234" gives
     * false, an empty string gives false, and unmasked text gives true.
     */
    public boolean shouldDisplayPayPalEmailFromServer() {
        return cardNumberDisplay != null && !cardNumberDisplay.isEmpty() && !cardNumberDisplay.contains("****");
    }

    /**
     * Keeps up to the last four characters: "4111111111111234" gives "1234", "12" gives "12", and
     * null gives an empty string.
     */
    public String getLastFourDigits() {
        if (cardNumberDisplay == null) {
            return ("");
        }
        int lastFourDigitCount = Math.min(4, cardNumberDisplay.length());
        return (cardNumberDisplay.substring(0 + cardNumberDisplay.length() - lastFourDigitCount));
    }

    /**
     * Always adds the four asterisks, so an empty number yields just "****".
     */
    public String getMaskedCardNumber() {
        return ("****" + getLastFourDigits());
    }

    /**
     * Adds a brand label for some types: VISA ending 1234 gives "Visa ****1234". Digital, unknown
     * and types not listed keep the bare masked number.
     */
    public String getMaskedCardNumberWithType() {
        String retVal;
        retVal = getMaskedCardNumber();

        switch (this.cardType) {
            case CABCHARGE:
                retVal = "Cabcharge " + retVal;
                break;
            case AMEX:
                retVal = "Amex " + retVal;
                break;
            case MASTERCARD:
                retVal = "Master " + retVal;
                break;
            case VISA:
                retVal = "Visa " + retVal;
                break;
            case DIGITALPASS:
                break;
            case DIGITALFASTCARD:
                break;
            case UNION_PAY:
                retVal = "UnionPay " + retVal;
            case UNKNOWN:
                break;
        }

        return retVal;
    }

    /**
     * Returns the same value as getLastFourDigits.
     */
    public String getNotMaskedCardNumber() {
        return getLastFourDigits();
    }

    public boolean isPayPal() {
        // Case-insensitive match, unlike isGPay and isApplePay, which need the exact case.
        return "PayPal".equalsIgnoreCase(paymentType);
    }

    public boolean isGPay() {
        return "AndroidPayCard".equals(paymentType);
    }

    public boolean isApplePay() { return "ApplePayCard".equals(paymentType); }

    public Boolean isCabChargeCard() {
        return cardType == CardType.CABCHARGE;
    }

    /**
     * Digital pass and fastcard types defer to digitalProduct on every call without caching. Other
     * cards compute once and are valid through their expiry month: "03/25" counts as expired only
     * from April 2025 on. A missing or unparseable date counts as not expired.
     */
    public boolean isExpired() {
        if (this.cardType == CardType.DIGITALPASS || this.cardType == CardType.DIGITALFASTCARD) {
            return digitalProduct.isExpired();
        } else if (this.__isExpired == null) {
            this.__isExpired = Boolean.FALSE;

            if (this.expiryDate != null) {
                DateFormat format = new SimpleDateFormat("MM/yy");
                format.setLenient(false);
                try {
                    Date expiryDate = format.parse(this.expiryDate);
                    // Both dates use Date's years-since-1900 and zero-based month, so the year and
                    // month comparisons line up.
                    Date today = new Date();

                    if (expiryDate.getYear() < today.getYear()) {
                        this.__isExpired = Boolean.TRUE;
                    }

                    if ((expiryDate.getYear() == today.getYear()) && (expiryDate.getMonth() < today.getMonth())) {
                        this.__isExpired = Boolean.TRUE;
                    }

                } catch (ParseException e) {
                }
            }
        }

        return this.__isExpired;
    }

    /**
     * Sets the cached answer used for ordinary cards; digital types never read it because
     * isExpired returns early for them.
     */
    public void setExpired(boolean isExpired) {
        this.__isExpired = isExpired;
    }

    /**
     * True only when the server asked for a 3DS check and the type is outside the excluded list. A
     * VISA with CheckFor3Ds true gives true; any excluded type gives false.
     */
    public boolean shouldInitiate3DSForBooking() {
        return shouldCheckFor3DS && cardType != CardType.CASH && cardType != CardType.GPAY && cardType != CardType.TSS && cardType != CardType.PAYPAL && cardType != CardType.DIGITALFASTCARD && cardType != CardType.DIGITALPASS && cardType != CardType.CABCHARGE && cardType != CardType.APPLEPAY && cardType != CardType.UNKNOWN;
    }

    /**
     * Copies id, type, name and the display number. It sets securityOption to AUTO and isDefault
     * to true whatever this card's flag is, and stores the current isExpired result.
     */
    public Card toCard() {
        Card toCard = new Card();

        toCard.cardId = this.cardId;
        toCard.cardType = this.cardType;
        toCard.cardNumber = this.cardNumberDisplay;
        toCard.cardName = this.cardName;
        toCard.securityOption = SecurityOption.AUTO;
        toCard.setExpired(this.isExpired());
        toCard.isDefault = true;

        return toCard;
    }

    @Override
    public String toString() {
        // Calls isExpired, so printing an ordinary card can fill the expiry cache.
        return(new StringBuffer().append("CardToDisplay[").
                append("cardName = " + cardName).
                append(", cardNumberDisplay = " + cardNumberDisplay).
                append(", cardType = " + cardType).
                append(", isDefault = " + isDefault).
                append(", paymentType = " + paymentType).
                append(", expiryDate = " + expiryDate).
                append(", isExpired = " + isExpired()).
                append("]").toString());
    }
}
