/*
 * Talks to the payment server on behalf of one payment profile: each call puts the profile's appId
 * and partnerId into headers on the inherited connector, sends one request and turns the status
 * into a value or an error. Both methods clear errorMsg first, so getError reflects only the
 * latest call. A failed status that carries a server message returns an empty value ("" or null),
 * while a failed status without one throws MyException.
 */
package com.landavo.api.client;

import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.MPSProfile;
import com.landavo.api.ro.gpay.MPSNonceResponse;
import com.google.gson.Gson;

import java.io.IOException;

/**
 * Client for the payment server (MPS_PROD / MPS_TEST); requests name the passenger's MPS profile
 * through the appId and partnerId headers.
 */
public class BccMPSClient extends BccApiClient {

    public BccMPSClient(BccApiServerOption bccApiServer) {
        super(bccApiServer);
    }

    public BccMPSClient(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Token for the card fraud check's device data (GET mobile/clientToken), with surrounding
     * quotes removed; "" on failure, with the server's message in getError.
     */
    public String getKountClientToken(MPSProfile profile) throws MyException, IOException {
        // Cleared before the call so a message left by an earlier request cannot show through
        // getError after a success.
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.DEFAULT);
        connector.addHeader("appId", String.valueOf(profile.appId));
        connector.addHeader("partnerId", String.valueOf(profile.partnerId));

        int statusCode = connector.call(BaseHttpMethod.GET, "mobile", "clientToken");
        if (statusCode == 200) {
            // The body may arrive as a JSON string literal, so trim and then the regex drop one
            // leading and one trailing double quote: "\"abc\"" becomes abc, and quotes inside
            // stay.
            return connector.getResult().trim().replaceAll("^\"|\"$", "");
        }
        errorMsg = connector.getResponseMsg();
        // Only a status with no server message throws; with a message the method returns "" and
        // the caller reads getError. Example: 404 with an empty message throws "Request error
        // 404", and 500 throws "Error 500".
        if (errorMsg.length() == 0) {
            errorMsg = (statusCode >= 400 && statusCode <= 499 ? "Request error " : "Error ") + statusCode;
            throw new MyException(errorMsg);
        }
        return "";
    }

    /**
     * Vaults a card for the user (POST 13cabs/{userId}/cards, form fields as MPSApiService.saveCard
     * sends them) and returns it as shown in the card list; null on failure.
     */
    public CardToDisplay saveCard(BccUserV2 user, Card card, String deviceData, MPSProfile profile) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        connector.addHeader("appId", String.valueOf(profile.appId));
        connector.addHeader("partnerId", String.valueOf(profile.partnerId));
        connector.addParam("cardClass", card.getCardClass());
        connector.addParam("cardType", card.cardType.name());
        connector.addParam("cardName", card.cardName);
        connector.addParam("cardNumber", card.cardNumberEnc);
        connector.addParam("cardExpiry", card.cardExpiryEnc);
        connector.addParam("cardCCV", card.cvvEnc);
        connector.addParam("deviceData", deviceData);
        // Only the digits and dots of the contact phone.
        connector.addParam("phone", user.contactPhone.replaceAll("[^\\d.]", ""));
        connector.addParam("NameOnCard", card.cardHolderName);
        connector.addParam("verifyToken", card.verificationToken);

        // The user id becomes the path segment after 13cabs, so user 42 posts to 13cabs/42/cards;
        // any 2xx counts as success here, while the token call needs exactly 200.
        int statusCode = connector.call(BaseHttpMethod.POST, "13cabs", user.userId + "/cards");
        if (statusCode >= 200 && statusCode <= 299) {
            // The body is read into MPSNonceResponse with field names as they are and converted by
            // toDisplayCard, so callers get the same type the card list uses.
            return new Gson().fromJson(connector.getResult(), MPSNonceResponse.class).toDisplayCard();
        }
        errorMsg = connector.getResponseMsg();
        if (errorMsg.length() == 0) {
            errorMsg = (statusCode >= 400 && statusCode <= 499 ? "Request error " : "Error ") + statusCode;
            throw new MyException(errorMsg);
        }
        return null;
    }
}
