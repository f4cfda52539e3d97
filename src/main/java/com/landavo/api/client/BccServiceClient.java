/*
 * Groups calls to the SERVICE resource: active states, latest app version, remarks, feedback and
 * ratings. It also covers a versioned suburb database, which getNextDbVersion checks and
 * updateToNextDbVersion fetches. saveNotes posts to Bookings instead. Each method clears errorMsg,
 * sets both content types on the inherited connector, applies the header, and maps the status. A
 * 2xx gives the parsed result, while 4xx and other codes store the server message in errorMsg and
 * return a fallback value, throwing MyException only when that message is empty. Where these
 * methods parse JSON, a malformed body propagates as JSONException instead of being wrapped in
 * MyException.
 */
package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.converter.Serializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.global.BccApiResource;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BookingRating;
import com.landavo.api.ro.State;
import com.landavo.api.ro.appversion.AppVersion;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BccServiceClient extends  BccApiClient{
    public BccServiceClient(String serverUrl){
        super(serverUrl);
    }

    public BccServiceClient(BccApiServerOption option){
        super(option);
    }

    /**
     * Expects the body to be a bare JSON array and deserialises each element as a State, keeping
     * the server's order. If an error status comes with a message, the list is returned empty.
     */
    public ArrayList<State> getActiveStates(BccApiHeader header) throws MyException, IOException, JSONException {
        ArrayList<State> states = new ArrayList<>();
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        int responseCode = connector.call(BaseHttpMethod.GET, BccApiResource.SERVICE.toString(),
                "ActiveStates");
        if (responseCode >= 200 && responseCode <= 299) {
            String result = connector.getResult();
            JSONArray jsonArray = new JSONArray(result);
            int length = jsonArray.length();
            for(int i=0; i< length; i++){
                // optJSONObject gives null for an element that is not an object, and that null is
                // passed unchanged to the deserializer.
                states.add(Deserializer.deserializeActiveState(jsonArray.optJSONObject(i)));
            }
        } else if (responseCode >= 400 && responseCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + responseCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + responseCode;
                throw new MyException(errorMsg);
            }
        }

        return states;
    }

    public AppVersion getLatestAppVersion(BccApiHeader header) throws MyException, IOException, JSONException {
        errorMsg = "";
        // Of the methods in this client, only this one sets a read time-out on the connector, and
        // it does so before the request.
        connector.setReadTimeOut(15000);
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        int responseCode = connector.call(BaseHttpMethod.GET, BccApiResource.SERVICE.toString(),
                "latestAppVersion");
        // This is read before the status is checked. So after a successful call, errorMsg holds
        // the connector's response message rather than the empty string set at the start.
        errorMsg = connector.getResponseMsg();
        if (responseCode >= 200 && responseCode <= 299) {
            String result = connector.getResult();
            JSONObject jsonObject = new JSONObject(result);
            AppVersion appVersion = Deserializer.deserializeAppVersion(jsonObject);
            return appVersion;
        } else if (responseCode >= 400 && responseCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + responseCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + responseCode;
                throw new MyException(errorMsg);
            }
        }

        // The fallback is null, not an empty AppVersion, when a non-2xx status comes with a server
        // message.
        return null;
    }

    /**
     * check if there is new a new database version
     * @param header
     * @param currentDbVersion
     * @return -1 for error, 0 for no update available, otherwise next db version number
     * @throws MyException
     * @throws IOException
     * @throws JSONException
     */
    public int getNextDbVersion(BccApiHeader header, int currentDbVersion) throws MyException, IOException, JSONException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        // The current version and the fixed type "suburb" go as parameters, the same pair that
        // updateToNextDbVersion sends.
        connector.addParam("version", currentDbVersion);
        connector.addParam("type", "suburb");

        int responseCode = connector.call(BaseHttpMethod.GET, BccApiResource.SERVICE.toString(),
                "NextDbVersion");
        if (responseCode >= 200 && responseCode <= 299) {
            String result = connector.getResult();
            JSONObject jsonObject = new JSONObject(result);
            int nextDbVersion = jsonObject.optInt("NextDbVersion");
            boolean available = jsonObject.optBoolean("Available");
            // Only a step of exactly one counts. With currentDbVersion 5, a reply of NextDbVersion
            // 6 with Available true returns 6. A reply of 7, or of 6 with Available false, returns
            // 0. Missing keys read as 0 and false, which also gives 0.
            if (nextDbVersion == currentDbVersion + 1 && available) {
                return nextDbVersion;
            } else
                return 0;
        } else if (responseCode >= 400 && responseCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + responseCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + responseCode;
                throw new MyException(errorMsg);
            }
        }

        // -1 is reached only when a non-2xx status comes with a non-empty server message.
        return -1;
    }

    public String[] getRemarks(BccApiHeader header) throws MyException, IOException, JSONException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        int responseCode = connector.call(BaseHttpMethod.GET, BccApiResource.SERVICE.toString(),
                "Remarks");
        // As in getLatestAppVersion, errorMsg is filled before the status check, so it may be
        // non-empty even on success.
        errorMsg = connector.getResponseMsg();
        if (responseCode >= 200 && responseCode <= 299) {
            String result = connector.getResult();
            JSONArray jsonArray = new JSONArray(result);
            int length = jsonArray.length();
            // Each element is read with optString, so the array has the server's length and order.
            String[] remarks = new String[length];
            for (int i = 0; i < length; i++) {
                remarks[i] = jsonArray.optString(i);
            }
            return remarks;
        } else if (responseCode >= 400 && responseCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + responseCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + responseCode;
                throw new MyException(errorMsg);
            }
        }

        return new String[]{};
    }

    /**
     * Sends comments as a plain parameter. Any 2xx counts as success, and the response body is not
     * read.
     */
    public boolean saveFeedback(BccApiHeader header, String comments) throws MyException, IOException {
        errorMsg = "";
        boolean success = false;
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.DEFAULT);
        setHeader(header);

        connector.addParam("comments", comments);

        int responseCode = connector.call(BaseHttpMethod.POST, BccApiResource.SERVICE.toString(),
                "SaveFeedback");
        if (responseCode >= 200 && responseCode <= 299) {
            success = true;
        } else if (responseCode >= 400 && responseCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + responseCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + responseCode;
                throw new MyException(errorMsg);
            }
        }

        return success;
    }

    public boolean saveRating(BccApiHeader header, BookingRating bookingRating) throws MyException, IOException, JSONException {
        errorMsg = "";
        boolean success = false;
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.DEFAULT);
        setHeader(header);

        // The rating is turned into JSON by Serializer and sent as the request body. Like
        // saveFeedback, this method reads no response body.
        JSONObject jsonObject = Serializer.serializeBookingRating(bookingRating);
        connector.setJSONObject(jsonObject);

        int responseCode = connector.call(BaseHttpMethod.POST, BccApiResource.SERVICE.toString(),
                "SaveRating");
        if (responseCode >= 200 && responseCode <= 299) {
            success = true;
        } else if (responseCode >= 400 && responseCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + responseCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + responseCode;
                throw new MyException(errorMsg);
            }
        }

        return success;
    }

    /**
     * Sends the passenger's notes for the driver of a booking (POST 2/Bookings/SendDriverNotes);
     * true when the server took them.
     */
    public boolean saveNotes(BccApiHeader header, Long bookingId, String notes) throws MyException, IOException, JSONException {
        errorMsg = "";
        boolean success = false;
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        // The version is set on the connector directly, so the caller's header object is left
        // unchanged, unlike in the phone-number client.
        connector.setApiVersion("2");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("BookingId", bookingId);
        jsonObject.put("Notes", notes);
        connector.setJSONObject(jsonObject);

        // The resource is the literal "Bookings" rather than a BccApiResource constant.
        int responseCode = connector.call(BaseHttpMethod.POST, "Bookings", "SendDriverNotes");
        if (responseCode >= 200 && responseCode <= 299) {
            success = true;
        } else if (responseCode >= 400 && responseCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + responseCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + responseCode;
                throw new MyException(errorMsg);
            }
        }

        return success;
    }

    /**
     * Fetches the suburbs for the version step that getNextDbVersion reports. The reply is a JSON
     * object whose Suburbs array is deserialised one element at a time, in order.
     */
    public ArrayList<Suburb> updateToNextDbVersion(BccApiHeader header, int currentVersion) throws MyException, IOException, JSONException {
        ArrayList<Suburb> suburbs = new ArrayList<>();
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        connector.addParam("version", currentVersion);
        connector.addParam("type", "suburb");

        int responseCode = connector.call(BaseHttpMethod.GET, BccApiResource.SERVICE.toString(),
                "Update");
        if (responseCode >= 200 && responseCode <= 299) {
            String result = connector.getResult();
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArrayOfSuburbs = jsonObject.optJSONArray("Suburbs");
            int length = jsonArrayOfSuburbs.length();
            for(int i=0; i< length; i++){
                suburbs.add(Deserializer.deserializeSuburb(jsonArrayOfSuburbs.optJSONObject(i)));
            }
        } else if (responseCode >= 400 && responseCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + responseCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + responseCode;
                throw new MyException(errorMsg);
            }
        }

        return suburbs;
    }
}
