/*
 * Wraps the passenger payment endpoints under the Payment controller: listing, saving and deleting
 * cards, fetching the payment-server profile, the encryption certificate, booking payment state
 * and receipts. Every method follows one pattern: clear errorMsg, set request and response content
 * types, apply the caller's BccApiHeader with setHeader, add parameters or a JSON body to the
 * shared connector, then call and map the status. Reads need exactly 200 and writes accept any
 * 2xx. Other statuses go through setErrorFor, which either records the server's message and lets
 * the method return its empty value, or throws. A body that cannot be parsed as JSON is reported
 * as MyException.
 */
package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.converter.Serializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BookingPaymentStatusDisplay;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.MPSProfile;
import com.landavo.api.ro.Receipt;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the passenger's payment cards and payment state (Payment/…). Status handling is the
 * same as in the other clients: on failure getError holds the server's message, and without one a
 * generic message is thrown as MyException.
 */
public class BccPaymentClient extends BccApiClient {

    /**
     * Controller segment shared by every call; only the method name after it varies.
     */
    private static final String PAYMENT = "Payment";

    public BccPaymentClient(BccApiServerOption bccApiServer) {
        super(bccApiServer);
    }

    public BccPaymentClient(String baseUrl) {
        super(baseUrl);
    }

    /**
     * The saved cards (GET Payment/cards); a non-empty cardId asks for that card only. Empty list
     * on failure.
     */
    public ArrayList<CardToDisplay> getCards(BccApiHeader header, String cardId) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        // Null and "" both mean every card; no cardId parameter is sent then.
        if (cardId != null && !cardId.isEmpty()) {
            connector.addParam("cardId", cardId);
        }

        int statusCode = connector.call(BaseHttpMethod.GET, PAYMENT, "cards");
        if (statusCode == 200) {
            try {
                // Parsing happens here so that a malformed body surfaces as MyException rather
                // than JSONException; Deserializer reads each card with plain field names.
                return Deserializer.deserializeCardList(new JSONArray(connector.getResult()));
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        }
        setErrorFor(statusCode);
        return new ArrayList<>();
    }

    /**
     * Saves a card whose number, CVV and expiry were encrypted with encryptCard
     * (POST Payment/cards); a saved card (one with an id) has its settings updated
     * (PUT Payment/cards/{cardId}).
     */
    public boolean saveCard(BccApiHeader header, Card card) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        try {
            // The whole Card is serialised before the HTTP method is chosen, so the same body goes
            // out with both POST and PUT.
            connector.setJSONObject(Serializer.serializeCard(card));
        } catch (JSONException e) {
            throw new MyException("Cannot serialise this object.");
        }

        // A non-empty cardId marks a card that already exists on the server: cardId "7" sends PUT
        // Payment/cards/7, while null or "" sends POST Payment/cards.
        boolean saved = card.cardId != null && !card.cardId.isEmpty();
        int statusCode = saved ? connector.call(BaseHttpMethod.PUT, PAYMENT, "cards/" + card.cardId)
                : connector.call(BaseHttpMethod.POST, PAYMENT, "cards");
        if (statusCode >= 200 && statusCode <= 299) {
            return true;
        }
        setErrorFor(statusCode);
        return false;
    }

    /**
     * Deletes a saved card (DELETE Payment/cards?cardId=); true when the server confirms.
     */
    public boolean deleteCard(BccApiHeader header, String cardId) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        // The id travels as the cardId parameter on a DELETE to Payment/cards, not as a path
        // segment as in the PUT of saveCard.
        connector.addParam("cardId", cardId);

        int statusCode = connector.call(BaseHttpMethod.DELETE, PAYMENT, "cards");
        if (statusCode >= 200 && statusCode <= 299) {
            return true;
        }
        setErrorFor(statusCode);
        return false;
    }

    /**
     * The passenger's profile at the payment server (GET Payment/mpsProfile); empty on failure.
     */
    public MPSProfile getMPSProfile(BccApiHeader header) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        int statusCode = connector.call(BaseHttpMethod.GET, PAYMENT, "mpsProfile");
        if (statusCode == 200) {
            try {
                return Deserializer.deserializeMPSProfile(new JSONObject(connector.getResult()));
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        }
        setErrorFor(statusCode);
        // A handled failure gives a fresh MPSProfile rather than null, so only getError tells it
        // apart from a real profile.
        return new MPSProfile();
    }

    /**
     * The Base64 RSA certificate that card fields are encrypted with
     * (GET Payment/certificate/android); "" on failure.
     */
    public String getCertificate(BccApiHeader header) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.DEFAULT);
        setHeader(header);

        int statusCode = connector.call(BaseHttpMethod.GET, PAYMENT, "certificate/android");
        if (statusCode == 200) {
            // The body is returned untouched, with no trimming or quote removal, unlike the token
            // call in BccMPSClient.
            return connector.getResult();
        }
        setErrorFor(statusCode);
        return "";
    }

    /**
     * Payment state of a booking (GET Payment/status?bookingId=).
     */
    public BookingPaymentStatusDisplay getPaymentStatus(BccApiHeader header, long bookingId) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        connector.addParam("bookingId", bookingId);

        int statusCode = connector.call(BaseHttpMethod.GET, PAYMENT, "status");
        if (statusCode < 200 || statusCode > 299) {
            setErrorFor(statusCode);
        }
        return new BookingPaymentStatusDisplay();
    }

    /**
     * The receipt of a booking (GET Payment/receipt?bookingId=; no Retrofit service names this
     * call, so the path follows Payment/status). Null on failure.
     */
    public Receipt getReceipt(BccApiHeader header, long bookingId) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        connector.addParam("bookingId", bookingId);

        int statusCode = connector.call(BaseHttpMethod.GET, PAYMENT, "receipt");
        if (statusCode == 200) {
            // A default Gson maps the body straight into Receipt with field names as they are;
            // Gson's own parse exceptions are not converted to MyException here.
            return new Gson().fromJson(connector.getResult(), Receipt.class);
        }
        setErrorFor(statusCode);
        return null;
    }

    /**
     * The user's street-hail receipts (GET Payment/receipts; path as getReceipt's); empty list on
     * failure.
     */
    public ArrayList<Receipt> getReceipts(BccApiHeader header) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        int statusCode = connector.call(BaseHttpMethod.GET, PAYMENT, "receipts");
        // Created before the status check so both the success path and the handled-failure path
        // return a list, never null.
        ArrayList<Receipt> receipts = new ArrayList<>();
        if (statusCode == 200) {
            try {
                JSONArray list = new JSONArray(connector.getResult());
                for (int i = 0; i < list.length(); i++) {
                    // Each element is turned back into text and read by its own Gson instance; an
                    // element that is not an object makes getJSONObject throw JSONException, which
                    // fails the whole list as MyException.
                    receipts.add(new Gson().fromJson(list.getJSONObject(i).toString(), Receipt.class));
                }
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
            return receipts;
        }
        setErrorFor(statusCode);
        return receipts;
    }

    /**
     * Shared tail of every failed call: a message from the server is kept for getError and the
     * caller returns its empty value; without one, a 4xx status gives "Request error N" and any
     * other status gives "Error N", and that text is thrown. Example: 403 without a message throws
     * "Request error 403", and 302 throws "Error 302".
     */
    private void setErrorFor(int statusCode) throws MyException {
        errorMsg = connector.getResponseMsg();
        if (errorMsg.length() == 0) {
            errorMsg = (statusCode >= 400 && statusCode <= 499 ? "Request error " : "Error ") + statusCode;
            throw new MyException(errorMsg);
        }
    }
}
