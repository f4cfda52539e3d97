/*
 * Wraps the Booking resource of the booking API: ringback, cancel, fetch, history, status, driver
 * details, save, payment card and wrong-pickup requests. Each method clears errorMsg, sets the
 * content types and headers on the shared connector, and makes one call. On 2xx it parses the JSON
 * body through Deserializer, Gson or org.json. Any other status takes the server's message into
 * errorMsg. MyException is thrown only when that message is empty; otherwise the method returns
 * false, an empty value or a default object, and callers must read getError to tell a failure from
 * a result.
 */
package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.converter.Serializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.global.BccApiResource;
import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.response.BookingDriver;
import com.landavo.api.response.BookingStatus;
import com.landavo.api.response.BookingStatusResponse;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccBookingSummary;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BccBookingClient extends BccApiClient{

    public BccBookingClient(BccApiServerOption _server) {
        super(_server);
    }
    public BccBookingClient(String alternateBookingApiUrl) {
        super(alternateBookingApiUrl);
    }

    /**
     * Sends GET Booking/Ringback/{id}. It returns true on 2xx. With a 404 whose body says "X", it
     * returns false and getError gives "X". With a 404 and an empty body, it throws "Request error
     * 404".
     */
    public boolean addRingback(BccApiHeader _header, long _bookingID) throws IllegalStateException, IOException, MyException {

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(_header);

        int status = connector.call(BaseHttpMethod.GET, BccApiResource.BOOKING.toString(), "Ringback/" + _bookingID);
        // Statuses outside 2xx and 4xx, including 1xx and 3xx, fall to the last branch. An empty
        // 302 throws "Error 302".
        if (status >= 200 && status <= 299) {
            return true;
        } else if (status >= 400 && status <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + status;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status;
                throw new MyException(errorMsg);
            }
        }
        return false;

    }

    /**
     * Sends GET Booking/Cancel/{id}, and follows the same true, false or exception rules as
     * addRingback.
     */
    public boolean cancelBooking(BccApiHeader _header, long _bookingID) throws IllegalStateException, IOException, MyException {

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(_header);

        int status = connector.call(BaseHttpMethod.GET, BccApiResource.BOOKING.toString(), "Cancel/" + _bookingID);
        if (status >= 200 && status <= 299) {
            return true;
        } else if (status >= 400 && status <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + status;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status;
                throw new MyException(errorMsg);
            }
        }
        return false;

    }

    /**
     * Fetches one booking by id. On a failure that carries a server message, it returns a new,
     * empty BccBooking rather than null.
     */
    public BccBooking getBooking(BccApiHeader _header, long _bookingID) throws IllegalStateException, IOException, MyException, JSONException {

        BccBooking booking = new BccBooking();

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(_header);
        // These query flags ask for the full booking, the status in this client's own format, and
        // the v4 fare estimate.
        connector.addParam("full", true);
        connector.addParam("useDefaultStatusFormat", false);
        connector.addParam("loadFareEstimateV4", true);
        int status = connector.call(BaseHttpMethod.GET, BccApiResource.BOOKING.toString(), "" + _bookingID);
        if (status >= 200 && status <= 299) {
            String result = connector.getResult();
            booking = Deserializer.deserializeBooking(new JSONObject(result));
        } else if (status == 404) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Booking not found";
                throw new MyException(errorMsg);
            }
        } else if (status >= 400 && status <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + status;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status;
                throw new MyException(errorMsg);
            }
        }

        return booking;

    }

    /**
     * The passenger's booking history, newest first as the server orders it; full asks for the
     * whole history rather than the recent part.
     */
    public ArrayList<BccBookingSummary> getBookingHistorySummary(BccApiHeader _header, boolean full) throws IllegalStateException, IOException, MyException, JSONException {

        // Starts as an empty list, so the caller gets an empty list rather than null for a 204 or
        // for a failure that carries a message.
        ArrayList<BccBookingSummary> bookings = new ArrayList<BccBookingSummary>(0);

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(_header);
        connector.addParam("full", full);
        int status = connector.call(BaseHttpMethod.GET, BccApiResource.BOOKING.toString(), "HistorySummary");
        if (status >= 200 && status <= 299) {
            // A 204 carries no body, and parsing an empty string as a JSONArray would throw
            // JSONException, so the empty list is kept.
            if (status != 204) {
                bookings = Deserializer.deserializeBookingSummaryList(new JSONArray(connector.getResult()));
            }
        } else if (status >= 400 && status <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + status;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status;
                throw new MyException(errorMsg);
            }
        }

        return bookings;
    }

    /**
     * Fetches completed bookings in full, unlike the history call, which returns summaries. Each
     * array element goes through the same Deserializer.deserializeBooking used by getBooking.
     */
    public ArrayList<BccBooking> getBookingCompletedSummary(BccApiHeader _header) throws IllegalStateException, IOException, MyException, JSONException {

        ArrayList<BccBooking> bookings = new ArrayList<BccBooking>(0);

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(_header);
        connector.addParam("useDefaultStatusFormat", false);
        int status = connector.call(BaseHttpMethod.GET, BccApiResource.BOOKING.toString(), "completed");
        if (status >= 200 && status <= 299) {
            String result = connector.getResult();
            JSONArray jarray = new JSONArray(result);
            int len = jarray.length();
            for (int i = 0; i < len; i++) {
                // optJSONObject gives null for an element that is not an object, and that null
                // goes to the deserializer as it is.
                BccBooking _booking = Deserializer.deserializeBooking(jarray.optJSONObject(i));
                bookings.add(_booking);
            }
        } else if (status >= 400 && status <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + status;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status;
                throw new MyException(errorMsg);
            }
        }

        return bookings;

    }

    /**
     * Reads the status of one booking into a BookingStatusResponse. On failure with a message, the
     * default object is returned.
     */
    public BookingStatusResponse getBookingStatus(BccApiHeader _header, long _bookingID) throws IllegalStateException, IOException, MyException, JSONException {

        BookingStatusResponse status = new BookingStatusResponse();

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(_header);
        connector.addParam("useDefaultStatusFormat", false);
        int status_code = connector.call(BaseHttpMethod.GET, BccApiResource.BOOKING.toString(), "Status/" + _bookingID);
        if (status_code >= 200 && status_code <= 299) {
            String result = connector.getResult();
            // Parsing with org.json first makes a body that is not a JSON object throw
            // JSONException. Its toString is then mapped by STATUS_GSON, which turns dates and
            // status ids into GregorianCalendar and DispatchStatus.
            status = STATUS_GSON.fromJson(new JSONObject(result).toString(), BookingStatusResponse.class);
            // A bookingID of 0 after mapping counts as an unreadable answer. The text is recorded
            // in errorMsg, no exception is thrown, and the object is still returned.
            if (status.bookingID == 0) {
                if (errorMsg.length() == 0) {
                    errorMsg = "Error reading booking status";
                }
            }
        } else if (status_code >= 400 && status_code <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + status_code;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status_code;
                throw new MyException(errorMsg);
            }
        }

        return status;

    }

    /**
     * Returns nothing: on success it only checks that the body is a JSON object, and it reports
     * failures through errorMsg or MyException.
     */
    public void getDirections(BccApiHeader _header, String _bookingID) throws IllegalStateException, IOException, MyException, JSONException {

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(_header);
        connector.addParam("full", true);
        connector.addParam("useDefaultStatusFormat", false);
        // The call uses an empty path, so it goes to the Booking resource itself with the full and
        // useDefaultStatusFormat flags.
        int status = connector.call(BaseHttpMethod.GET, BccApiResource.BOOKING.toString(), "");
        if (status >= 200 && status <= 299) {
            String result = connector.getResult();
            // the response is only parsed, its content is not used
            new JSONObject(result);
        } else if (status == 404) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Booking not found";
                throw new MyException(errorMsg);
            }
        } else if (status >= 400 && status <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + status;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status;
                throw new MyException(errorMsg);
            }
        }

    }

    /**
     * Calls Booking/{id}/driver/details with the id as a string, and maps the body with
     * deserializeGetDriverDetail. Its JSONException reaches the caller unchanged.
     */
    public GetDriverDetailsSilver getDriverDetails(BccApiHeader _header, String _bookingID) throws IllegalStateException, IOException, MyException, JSONException {

        GetDriverDetailsSilver driver = new GetDriverDetailsSilver();


        errorMsg = "";

        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(_header);
        int status = connector.call(BaseHttpMethod.GET, BccApiResource.BOOKING.toString(), _bookingID + "/driver/details");
        if (status >= 200 && status <= 299) {
            String result = connector.getResult();
            driver = Deserializer.deserializeGetDriverDetail(new JSONObject(result));
        } else if (status >= 400 && status <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + status;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status;
                throw new MyException(errorMsg);
            }
        }

        return driver;

    }

    /**
     * Uses the same driver/details path as getDriverDetails, but with a numeric id and the
     * BookingDriver model.
     */
    public BookingDriver getDriverDetailsForBooking(BccApiHeader _header, long _bookingID) throws IllegalStateException, IOException, MyException {

        BookingDriver bookingDriver = new BookingDriver();

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(_header);
        int status = connector.call(BaseHttpMethod.GET, BccApiResource.BOOKING.toString(), _bookingID + "/driver/details");
        if (status >= 200 && status <= 299) {
            try {
                String result = connector.getResult();
                bookingDriver = Deserializer.deserializeBookingDriver(new JSONObject(result));
            } catch (JSONException jex) {
                throw new MyException("Cannot deserialise this object.");
            }
        } else if (status >= 400 && status <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + status;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status;
                throw new MyException(errorMsg);
            }
        }

        return bookingDriver;

    }

    /**
     * Sends GET Booking/paxConnectPhone/{id} with the status-format flag.
     */
    public String getPaxConnectNumberV0(BccApiHeader _header, long _bookingID) throws IllegalStateException, IOException, MyException {

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(_header);
        connector.addParam("useDefaultStatusFormat", false);
        int status = connector.call(BaseHttpMethod.GET, BccApiResource.BOOKING.toString(), "paxConnectPhone/" + _bookingID);
        if (status >= 200 && status <= 299) {
            // Returns the raw response body as it stands, without parsing it as JSON.
            return connector.getResult();
        } else if (status >= 400 && status <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + status;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status;
                throw new MyException(errorMsg);
            }
        }

        // An empty string means the request failed with a server message, which getError holds.
        return "";

    }

    /**
     * Creates or updates a booking, and reads back the ids and pickup point the server assigned.
     */
    public BookingStatus saveBooking(BccApiHeader _header, BccBooking _booking) throws IllegalStateException, IOException, JSONException, MyException {

        BookingStatus status = new BookingStatus();
        errorMsg = "";
        int status_code = 0;
        String resource = "";

        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        // The caller's header object is changed here, so the caller's later requests with the same
        // header also send ApiVersion 1.
        _header.apiVersion = "1";
        setHeader(_header);
        JSONObject json = Serializer.serializeBooking(_booking, _header);

        connector.setJSONObject(json);
        // A positive bookingID means an existing booking, updated with PUT Booking/{id}. Zero or a
        // negative id creates one with POST to the Booking resource itself, since resource stays
        // empty.
        if (_booking.bookingID > 0) {
            status_code = connector.call(BaseHttpMethod.PUT, BccApiResource.BOOKING.toString(), "" + _booking.bookingID);
        } else {

            status_code = connector.call(BaseHttpMethod.POST, BccApiResource.BOOKING.toString(), resource);
        }
        if (status_code >= 200 && status_code <= 299) {
            String result = connector.getResult();
            JSONObject jobj = new JSONObject(result);
            // optLong gives 0 when BookingID or DispatchBookingID is missing.
            status.bookingID = jobj.optLong("BookingID");
            status.dispatchBookingID = jobj.optLong("DispatchBookingID");
            // getInt and getString throw JSONException when DispatchSystemID or
            // RequestedDriverNumber is missing, so a 2xx answer without them does not return a
            // status.
            status.dispatchSystemID = jobj.getInt("DispatchSystemID");
            status.reqdriverNumber = jobj.getString("RequestedDriverNumber");
            // A missing PickUpGeoPoint reaches deserializeGeoPoint as null, because optJSONObject
            // returns null.
            status.pickupGeoPoint = Deserializer.deserializeGeoPoint(jobj.optJSONObject("PickUpGeoPoint"));
        } else if (status_code >= 400 && status_code <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + status_code;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status_code;
                throw new MyException(errorMsg);
            }

        }

        return status;

    }

    /**
     * Sets a payment card on a booking with PUT Booking/{id}/paymentCard and a body holding CardId
     * and DeviceData.
     */
    public boolean updatePaymentCard(BccApiHeader _header, long _bookingID, String _paymentTokenId, String _deviceData) throws IllegalStateException, IOException, MyException, JSONException {

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(_header);

        JSONObject obj = new JSONObject();
        obj.put("CardId", _paymentTokenId);
        obj.put("DeviceData", _deviceData);
        connector.setJSONObject(obj);
        int status = connector.call(BaseHttpMethod.PUT, BccApiResource.BOOKING.toString(), _bookingID + "/paymentCard");
        if (status >= 200 && status <= 299) {
            return true;
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status;
                throw new MyException(errorMsg);
            }
        }
        return false;

    }

    /**
     * Sends GET Booking/wrongPickup/{id}, and follows the same true, false or exception rules as
     * addRingback.
     */
    public boolean wrongPickup(BccApiHeader _header, long _bookingID) throws IllegalStateException, IOException, MyException {

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(_header);

        int status = connector.call(BaseHttpMethod.GET, BccApiResource.BOOKING.toString(), "wrongPickup/" + _bookingID);
        if (status >= 200 && status <= 299) {
            return true;
        } else if (status >= 400 && status <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + status;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status;
                throw new MyException(errorMsg);
            }

        }

        return false;

    }

    /**
     * Bookings still to be paid (GET Booking/payable; no Retrofit service names this call, so the
     * path follows the Booking resource's summaries). Empty list on failure.
     */
    public ArrayList<BccBookingSummary> getPayableBookings(BccApiHeader _header) throws IllegalStateException, IOException, MyException, JSONException {
        // Unlike getBookingHistorySummary, a 204 is not special-cased here, so an empty success
        // body throws JSONException.
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(_header);
        int status_code = connector.call(BaseHttpMethod.GET, BccApiResource.BOOKING.toString(), "payable");
        if (status_code >= 200 && status_code <= 299) {
            return Deserializer.deserializeBookingSummaryList(new JSONArray(connector.getResult()));
        }
        errorMsg = connector.getResponseMsg();
        if (errorMsg.length() == 0) {
            // Both failure branches are folded into one expression: 403 gives "Request error 403",
            // and 503 or 302 give "Error 503" or "Error 302".
            errorMsg = (status_code >= 400 && status_code <= 499 ? "Request error " : "Error ") + status_code;
            throw new MyException(errorMsg);
        }
        // Reached only when the server sent a message, which getError now holds.
        return new ArrayList<>();
    }

    /**
     * Reads a status answer: dates as the API writes them, the status by its id.
     */
    private static final Gson STATUS_GSON = new GsonBuilder()
            .registerTypeAdapter(GregorianCalendar.class, (JsonDeserializer<GregorianCalendar>) (json, type, context) ->
                    LibUtilities.dateFromDBDateTime(json.getAsString()))
            .registerTypeAdapter(DispatchStatus.class, (JsonDeserializer<DispatchStatus>) (json, type, context) ->
                    DispatchStatus.fromStatusID(json.getAsInt()))
            .create();
}
