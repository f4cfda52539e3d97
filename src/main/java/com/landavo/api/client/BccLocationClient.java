/*
 * Turns the backend's address, place and airport endpoints into blocking calls on the connector
 * inherited from BccApiClient. Each public method clears errorMsg, sets the content types and the
 * header, and sets API version 2 for the Geocoding and googleService paths. It then adds its
 * parameters or JSON body and makes one call. V2 replies go through readEnvelopeAddress, list
 * replies are parsed as JSON arrays, and a failing status ends in setErrorFor, which either keeps
 * the server's message or throws. Because connector and errorMsg are shared fields, calls on one
 * instance must not overlap.
 */
package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.converter.Serializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.response.LocationResponse;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.airport.AirportResult;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for addresses: reverse geocoding, Google place lookup and the user's saved address
 * points. The V2 answers come in an envelope whose "Result" holds the address; an envelope with
 * "Success" false leaves its "Message" in getError.
 */
public class BccLocationClient extends BccApiClient {

    public BccLocationClient(BccApiServerOption bccApiServer) {
        super(bccApiServer);
    }

    public BccLocationClient(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Address at a point (GET 2/Geocoding/reverseGeocode); the response's other lists stay empty.
     */
    public LocationResponse latLngToAddress(BccApiHeader header, double latitude, double longitude) throws MyException, IOException {
        // Created before the call so that a failed lookup still returns a response, one with no
        // address assigned.
        LocationResponse response = new LocationResponse();
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        connector.setApiVersion("2");
        connector.addParam("latitude", latitude);
        connector.addParam("longitude", longitude);

        int statusCode = connector.call(BaseHttpMethod.GET, "Geocoding", "reverseGeocode");
        // Null comes back on a failed envelope or on a bad status whose server message setErrorFor
        // kept; without a message setErrorFor throws instead.
        BccAddress address = readEnvelopeAddress(statusCode);
        if (address != null) {
            response.address = address;
        }
        return response;
    }

    /**
     * Address of a Google place (GET 2/googleService/searchAddressByGoogle); isFirstPickup tells
     * the server the place is the booking's pickup. Empty address on failure.
     */
    public BccAddress searchAddressByGooglePlaceID(BccApiHeader header, String placeId, boolean isFirstPickup) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        connector.setApiVersion("2");
        connector.addParam("placeId", placeId);
        connector.addParam("isFirstPickup", isFirstPickup);

        int statusCode = connector.call(BaseHttpMethod.GET, "googleService", "searchAddressByGoogle");
        BccAddress address = readEnvelopeAddress(statusCode);
        // Failure yields a fresh empty BccAddress, never null, so only errorMsg tells a failed
        // lookup from an address with no fields set.
        return address != null ? address : new BccAddress();
    }

    /**
     * The user's saved address points (GET location/addressPoints); empty list on failure.
     */
    public ArrayList<BccAddress> getAddressPoints(BccApiHeader header) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        // These location/ calls set no API version, unlike the Geocoding and googleService ones.
        setHeader(header);

        int statusCode = connector.call(BaseHttpMethod.GET, "location", "addressPoints");
        // Only exactly 200 counts as success: a 204 or any other 2xx goes to setErrorFor, which
        // throws "Error 204" when there is no message.
        if (statusCode == 200) {
            try {
                // The body must be a JSON array; an object or malformed text becomes MyException
                // rather than an empty list.
                return Deserializer.deserializeAddressList(new JSONArray(connector.getResult()));
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        }
        // With a server message this only stores it, and the empty list below is returned; without
        // one it throws, so the return is not reached.
        setErrorFor(statusCode);
        return new ArrayList<>();
    }

    /**
     * Saves an address point (POST location/addressPoint) and returns its id from the envelope's
     * "Result", or 0 when the answer carries none.
     */
    public int saveAddressPoint(BccApiHeader header, BccAddress addressPoint) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        try {
            // Serializer builds the body from the address point; a JSONException there becomes
            // MyException and nothing is sent.
            connector.setJSONObject(Serializer.serializeAddressPoint(addressPoint));
        } catch (JSONException e) {
            throw new MyException("Cannot serialise this object.");
        }

        int statusCode = connector.call(BaseHttpMethod.POST, "location", "addressPoint");
        // Any 2xx counts here, unlike the 200-only reads, so a 201 reply is read too.
        if (statusCode >= 200 && statusCode <= 299) {
            try {
                JSONObject envelope = new JSONObject(connector.getResult());
                // A missing Success flag, in either capitalisation, counts as success:
                // {"Result":42} returns 42, while {"Success":false,"Message":"m"} leaves "m" in
                // errorMsg and returns 0.
                if (!envelope.optBoolean("Success", envelope.optBoolean("success", true))) {
                    errorMsg = envelope.optString("Message", envelope.optString("message"));
                    return 0;
                }
                // The capitalised key wins over the lower-case one; with neither present the id is
                // 0, the same value failures return.
                return envelope.optInt("Result", envelope.optInt("result", 0));
            } catch (JSONException e) {
                // A body that is not a JSON object gives 0 with errorMsg still empty, where
                // readEnvelopeAddress would throw.
                return 0;
            }
        }
        setErrorFor(statusCode);
        return 0;
    }

    /**
     * The passenger's saved locations (GET location/userLocations); empty list on failure.
     */
    public ArrayList<BccAddress> getUserLocations(BccApiHeader header) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        int statusCode = connector.call(BaseHttpMethod.GET, "location", "userLocations");
        if (statusCode == 200) {
            try {
                return Deserializer.deserializeAddressList(new JSONArray(connector.getResult()));
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        }
        setErrorFor(statusCode);
        return new ArrayList<>();
    }

    /**
     * The point of an address (GET 2/Geocoding/geocode with the address text; no Retrofit service
     * names this call, so the path follows reverseGeocode's). Null on failure.
     */
    public GeoPoint addressToLatlng(BccApiHeader header, BccAddress address) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        connector.setApiVersion("2");
        // The address is sent as its toString() text, so what the server geocodes is whatever
        // BccAddress prints; a null address throws before any call.
        connector.addParam("address", address.toString());

        int statusCode = connector.call(BaseHttpMethod.GET, "Geocoding", "geocode");
        BccAddress found = readEnvelopeAddress(statusCode);
        // Only the found address's geoPoint is kept, and failure gives null rather than an empty
        // point.
        return found != null ? found.geoPoint : null;
    }

    /**
     * The address with its place's data (GET 2/Geocoding/geocode, as addressToLatlng); the
     * response's other lists stay empty. Null on failure.
     */
    public LocationResponse getAddressGeoData(BccApiHeader header, BccAddress address) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        connector.setApiVersion("2");
        connector.addParam("address", address.toString());

        int statusCode = connector.call(BaseHttpMethod.GET, "Geocoding", "geocode");
        BccAddress found = readEnvelopeAddress(statusCode);
        // Unlike latLngToAddress, failure returns null instead of an empty LocationResponse, so
        // callers must check for null.
        if (found == null) {
            return null;
        }
        LocationResponse response = new LocationResponse();
        response.address = found;
        return response;
    }

    /**
     * Airports matching the text (GET location/airports; no Retrofit service names this call, so
     * the path follows the location resource). Empty list on failure.
     */
    public ArrayList<AirportResult> getAirports(BccApiHeader header, String search, int count) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        connector.addParam("search", search);
        connector.addParam("count", count);

        int statusCode = connector.call(BaseHttpMethod.GET, "location", "airports");
        if (statusCode == 200) {
            // The list is only returned after the whole array has been read; a parse error throws,
            // so a partial list never reaches the caller.
            ArrayList<AirportResult> airports = new ArrayList<>();
            try {
                JSONArray list = new JSONArray(connector.getResult());
                for (int i = 0; i < list.length(); i++) {
                    // Each element goes from org.json to text and back through Gson into
                    // AirportResult, so its fields follow Gson's mapping of that class; an element
                    // that is not an object throws JSONException, which becomes MyException.
                    airports.add(new Gson().fromJson(list.getJSONObject(i).toString(), AirportResult.class));
                }
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
            return airports;
        }
        setErrorFor(statusCode);
        return new ArrayList<>();
    }

    /**
     * Places matching the text near a point (GET location/searchPlace; no Retrofit service names
     * this call, so the path follows the location resource). Empty list on failure.
     */
    public ArrayList<BccAddress> searchPlace(BccApiHeader header, String search, int suburbId, double latitude, double longitude) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        connector.addParam("search", search);
        // suburbId and the coordinates are always sent, so 0 and 0.0 reach the server as values
        // rather than being left out.
        connector.addParam("suburbId", suburbId);
        connector.addParam("latitude", latitude);
        connector.addParam("longitude", longitude);

        int statusCode = connector.call(BaseHttpMethod.GET, "location", "searchPlace");
        if (statusCode == 200) {
            try {
                return Deserializer.deserializeAddressList(new JSONArray(connector.getResult()));
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        }
        setErrorFor(statusCode);
        return new ArrayList<>();
    }

    /**
     * Shared reader for the V2 envelope. A 200 with Success true or absent yields the deserialised
     * Result. One with Success false leaves its Message in errorMsg and yields null. Any other
     * status goes to setErrorFor.
     */
    private BccAddress readEnvelopeAddress(int statusCode) throws MyException {
        if (statusCode == 200) {
            try {
                JSONObject envelope = new JSONObject(connector.getResult());
                if (!envelope.optBoolean("Success", envelope.optBoolean("success", true))) {
                    errorMsg = envelope.optString("Message", envelope.optString("message"));
                    return null;
                }
                JSONObject result = envelope.optJSONObject("Result");
                // Result is tried before result; when neither holds an object, the deserializer is
                // handed null. An unparseable body throws below, where saveAddressPoint returns 0.
                return Deserializer.deserializeAddress(result != null ? result : envelope.optJSONObject("result"));
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        }
        setErrorFor(statusCode);
        return null;
    }

    /**
     * Same status handling as the other clients: the server's message, else a generic one that is
     * thrown.
     */
    private void setErrorFor(int statusCode) throws MyException {
        errorMsg = connector.getResponseMsg();
        if (errorMsg.length() == 0) {
            // Only 4xx gets the request-error label: with no message, 404 throws "Request error
            // 404", while 500 or 204 throws "Error 500" or "Error 204".
            errorMsg = (statusCode >= 400 && statusCode <= 499 ? "Request error " : "Error ") + statusCode;
            throw new MyException(errorMsg);
        }
    }
}
