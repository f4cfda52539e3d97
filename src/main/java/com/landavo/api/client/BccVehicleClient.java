/*
 * Wraps vehicle and passenger-driver endpoints as blocking calls on the connector, errorMsg and
 * setHeader inherited from BccApiClient. Each public method clears errorMsg, sets the request and
 * response content types, applies the caller's header, attaches a JSON body or query parameters,
 * calls, and reads the body only for a 2xx status other than 204. A failed status throws
 * MyException only when the server gave no message. Otherwise the message is left in errorMsg and
 * the method's empty default is returned, so callers must check errorMsg. The two geo-point calls
 * share postGeoPoints.
 */
package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.global.BccApiResource;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.landavo.api.newmodels.passenger.NewDriverDetails;
import com.landavo.api.newmodels.passenger.PreferredDriverStatus;
import com.landavo.api.newmodels.passenger.SearchDriverDetailsModel;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccVehicle;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both constructors pass their argument straight to BccApiClient; this class keeps no state of its
 * own.
 */
public class BccVehicleClient extends BccApiClient {

    public BccVehicleClient(BccApiServerOption option) {
        super(option);
    }

    public BccVehicleClient(String customerUrl) {
        super(customerUrl);
    }

    /**
     * Looks up one preferred driver by fleet and dispatch driver number with a JSON POST on the
     * PASSENGER resource. The answer's "user_id" value, or "" when absent, is passed to the
     * deserializer as errorCode alongside the "preferred_driver" object. With a 204, or with an
     * error that carries a server message, the empty NewDriverDetails built first is returned.
     */
    public NewDriverDetails get_preferred_driver(BccApiHeader header,
                                                String dispatchdriverno, String fleetId) throws IllegalStateException, IOException, MyException, JSONException {
        NewDriverDetails result = new NewDriverDetails();

        // Cleared first so a message left by an earlier call is not read as this call's outcome,
        // and so the catch below sees an empty message.
        errorMsg = "";

        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);

        setHeader(header);

        JSONObject ps = new JSONObject();
        ps.put("master_fleet_id", fleetId);
        ps.put("dispatch_driver_number", dispatchdriverno);
        connector.setJSONObject(ps);
        ps.toString();

        int status = connector.call(BaseHttpMethod.POST,
                BccApiResource.PASSENGER.toString(), "get-preferred-driver");

        // Statuses split into 2xx, 4xx and everything else, 1xx and 3xx included; for example a
        // 302 with no server message throws "Error 302".
        if (status >= 200 && status <= 299) {
            // These requests have responses
            if (status != 204) {
                String jsonResponse = connector.getResult();
                try {
                    JSONObject jObj = new JSONObject(jsonResponse);

                    String errorCode = jObj.optString("user_id").toString();
                    // The nested object is copied through toString into a fresh JSONObject; a
                    // missing "preferred_driver" makes getJSONObject throw JSONException, which
                    // the catch turns into MyException.
                    result = Deserializer.deserializeNewDriverDetail(new JSONObject(jObj
                            .getJSONObject("preferred_driver").toString()), errorCode);
                } catch (Throwable tx) {
                    // The failure is rethrown as MyException carrying only the status, e.g.
                    // "Request error 200"; the caught exception's own message is not kept.
                    if (errorMsg.length() == 0) {
                        errorMsg = "Request error " + status;
                        throw new MyException(errorMsg);
                    }
                }
            }
        } else if (status >= 400 && status <= 499) {
            // A 4xx with a server message stores it and returns the default result without
            // throwing; only an empty message throws, e.g. 404 gives "Request error 404".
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

        return result;
    }

    /**
     * Posts a booking id and the add_driver flag, given by isdriverpreferred as a JSON boolean,
     * and returns the response text unparsed. The result stays "" on 204 and when an error status
     * comes with a server message.
     */
    public String getpassenger_add_non_preferrred_driver_by_booking_id(BccApiHeader header,
                                                 String bookingID, boolean isdriverpreferred) throws IllegalStateException, IOException, MyException, JSONException {
        String result = "";

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);

        setHeader(header);

        JSONObject ps = new JSONObject();
        ps.put("booking_id", bookingID);
        ps.put("add_driver", isdriverpreferred);
        connector.setJSONObject(ps);
        ps.toString();

        int status = connector.call(BaseHttpMethod.POST,
                BccApiResource.PASSENGER.toString(), "add-nonpreferred-driver-by-booking-id");

        if (status >= 200 && status <= 299) {
            // These requests have responses
            if (status != 204) {
                result = connector.getResult();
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

        return result;
    }

    /**
     * Details of a vehicle by its number (GET Vehicle/{vehicleNumber}/details).
     */
    public BccVehicle getVehicleDetails(BccApiHeader header, String vehicleNumber) throws IllegalStateException, IOException, MyException {
        errorMsg = "";

        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);

        setHeader(header);

        // The vehicle number is joined into the path, so "A12" requests A12/details under Vehicle;
        // DEFAULT content type because this GET sends no body.
        int status = connector.call(BaseHttpMethod.GET, "Vehicle", vehicleNumber + "/details");

        // The 4xx test runs first and every other non-2xx status falls to the second branch, the
        // same outcome as the three-way split used elsewhere.
        if (status >= 400 && status <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + status;
                throw new MyException(errorMsg);
            }
        } else if (status < 200 || status > 299) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + status;
                throw new MyException(errorMsg);
            }
        }

        return new BccVehicle();
    }

    /**
     * The passenger's preferred drivers (GET Passenger/preferred-drivers), read from the answer's
     * "drivers" list; an empty list on 204 or on an error that carries a server message.
     */
    public ArrayList<DriverDetails> getpassenger_preferred_drivers(BccApiHeader header) throws IllegalStateException, IOException, MyException, JSONException {
        ArrayList<DriverDetails> result = new ArrayList<>();

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);

        setHeader(header);

        int status = connector.call(BaseHttpMethod.GET,
                BccApiResource.PASSENGER.toString(), "preferred-drivers");

        if (status >= 200 && status <= 299) {
            if (status != 204) {
                // optJSONArray yields null instead of throwing when "drivers" is missing or not an
                // array; a body that is not a JSON object throws JSONException to the caller,
                // since nothing here catches it.
                result = Deserializer.deserializeDriverDetailsList(new JSONObject(connector.getResult()).optJSONArray("drivers"));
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

        return result;
    }

    /**
     * Adds the driver of a booking as a preferred driver (POST
     * Passenger/add-preferred-driver-by-booking-id, with the same body as the non-preferred call)
     * and returns the preferred drivers from the answer's "drivers" list.
     */
    public ArrayList<DriverDetails> getpassenger_add_preferrred_driver_by_booking_id(BccApiHeader header,
                                                 String bookingID, boolean isdriverpreferred) throws IllegalStateException, IOException, MyException, JSONException {
        ArrayList<DriverDetails> result = new ArrayList<>();

        errorMsg = "";

        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);

        setHeader(header);

        JSONObject ps = new JSONObject();
        ps.put("booking_id", bookingID);
        ps.put("add_driver", isdriverpreferred);
        connector.setJSONObject(ps);

        int status = connector.call(BaseHttpMethod.POST,
                BccApiResource.PASSENGER.toString(), "add-preferred-driver-by-booking-id");

        if (status >= 200 && status <= 299) {
            if (status != 204) {
                // Unlike get_preferred_driver, a malformed body is not caught here, so the caller
                // gets JSONException rather than MyException.
                result = Deserializer.deserializeDriverDetailsList(new JSONObject(connector.getResult()).optJSONArray("drivers"));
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

        return result;
    }

    /**
     * Fetches a driver's details by dispatch login id and fleet through API version 2 with a GET
     * on drivers/details. Both values go as query parameters, not a body. The capitalised "Status"
     * string is passed to the deserializer with the "Result" object. A missing "Result" or any
     * parse failure becomes MyException "Request error <status>".
     */
    public SearchDriverDetailsModel searchdriverdetails(BccApiHeader header,
                                                String dispachdriverloginid, String fleetId) throws IllegalStateException, IOException, MyException, JSONException {
        SearchDriverDetailsModel result = new SearchDriverDetailsModel();

        errorMsg = "";

        // NONE, unlike the DEFAULT used by the other GETs; the request carries only query
        // parameters.
        connector.setRequestContentType(BaseContentType.NONE);
        connector.setResponseContentType(BaseContentType.JSON);

        setHeader(header);

        connector.setApiVersion("2");

        connector.addParam("dispatchDriverLoginId", dispachdriverloginid);
        connector.addParam("fleetId", fleetId);

        // Empty resource name: unlike the PASSENGER calls, only "drivers/details" is given as the
        // path.
        int status = connector.call(BaseHttpMethod.GET, "", "drivers/details");

        if (status >= 200 && status <= 299) {
            // These requests have responses
            if (status != 204) {
                String jsonResponse = connector.getResult();
                try {
                    JSONObject jObj = new JSONObject(jsonResponse);
                    String driverStatus = jObj.optString("Status").toString();
                    result = Deserializer.deserializeSearchDriverDetail(
                            new JSONObject(jObj.getJSONObject("Result").toString()), driverStatus);
                } catch (Throwable tx) {
                    if(errorMsg.length() == 0){
                        errorMsg = "Request error " + status;
                        throw new MyException(errorMsg);
                    }
                }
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

        return result;
    }


    /**
     * The status of a preferred driver (POST Passenger/preferred-driver-status, body "driver_id"),
     * read from the answer's "driver_status", one status or a list.
     */
    public ArrayList<PreferredDriverStatus> getpassenger_preferred_driver_status(BccApiHeader header, String driverId) throws IllegalStateException, IOException, MyException, JSONException {
        ArrayList<PreferredDriverStatus> result = new ArrayList<>();
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        JSONObject ps = new JSONObject();
        ps.put("driver_id", driverId);
        connector.setJSONObject(ps);

        int status = connector.call(BaseHttpMethod.POST,
                BccApiResource.PASSENGER.toString(), "preferred-driver-status");
        if (status >= 200 && status <= 299) {
            if (status != 204) {
                JSONObject answer = new JSONObject(connector.getResult());
                JSONArray list = answer.optJSONArray("driver_status");
                // When "driver_status" is absent, or is neither array nor object, the list stays
                // empty and so does the result.
                if (list == null) {
                    list = new JSONArray();
                    if (answer.optJSONObject("driver_status") != null) {
                        list.put(answer.optJSONObject("driver_status"));
                    }
                }
                for (int i = 0; i < list.length(); i++) {
                    JSONObject d = list.getJSONObject(i);
                    // Each entry repeats the answer's top-level "status" and "message". The rest
                    // comes from its own object, with absent fields read as "" and both UTC stamps
                    // parsed by LibUtilities.dateFromDBDateTime. An element that is not an object
                    // throws JSONException to the caller.
                    result.add(new PreferredDriverStatus(answer.optString("status"), answer.optString("message"),
                            LibUtilities.dateFromDBDateTime(d.optString("server_time_utc")), d.optString("dispatch_booking_id"),
                            d.optString("booking_id"), d.optString("dispatch_system_id"), d.optString("dispatch_driver_number"),
                            d.optString("dispatch_driver_url"), d.optString("preferred_status"),
                            LibUtilities.dateFromDBDateTime(d.optString("preferred_status_time_stamp_utc")),
                            d.optString("state_change_by_function"), d.optString("id")));
                }
            }
        } else {
            setErrorFor(status);
        }
        return result;
    }

    /**
     * Where a vehicle has been (POST 2/vehicle/geopoints, body CarNumber and FuzzyLevel 0).
     */
    public ArrayList<GeoPoint> getVehicleGeoPoints(BccApiHeader header, String carNumber) throws IllegalStateException, IOException, MyException, JSONException {
        JSONObject request = new JSONObject();
        request.put("CarNumber", carNumber);
        request.put("FuzzyLevel", 0);
        return postGeoPoints(header, request);
    }

    /**
     * As getVehicleGeoPoints, centred on the passenger's point ("MiddlePoint") for the
     * where-is-my-cab view, with the vehicle's dispatch system.
     */
    public ArrayList<GeoPoint> getVehicleGeoPoints_WhereIsMyCab(BccApiHeader header, String carNumber, String dispatchSystemId,
                                                                String latitude, String longitude) throws IllegalStateException, IOException, MyException, JSONException {
        JSONObject request = new JSONObject();
        request.put("CarNumber", carNumber);
        request.put("FuzzyLevel", 0);
        request.put("DispatchSystemId", dispatchSystemId);
        JSONObject middle = new JSONObject();
        // Strings are sent as JSON numbers, e.g. "12.5" becomes 12.5; a non-numeric string throws
        // NumberFormatException and null throws NullPointerException before any request.
        middle.put("Latitude", Double.parseDouble(latitude));
        middle.put("Longitude", Double.parseDouble(longitude));
        request.put("MiddlePoint", middle);
        return postGeoPoints(header, request);
    }

    /**
     * Vehicles near a point (GET Vehicle/nearby; no Retrofit service names this call, so the path
     * follows the Vehicle resource and the parameters the callers pass).
     */
    public ArrayList<BccVehicle> getNearByVehicles(BccApiHeader header, double latitude, double longitude, int radius) throws IllegalStateException, IOException, MyException, JSONException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        connector.addParam("latitude", latitude);
        connector.addParam("longitude", longitude);
        connector.addParam("radius", radius);

        int status = connector.call(BaseHttpMethod.GET, "Vehicle", "nearby");
        if (status >= 200 && status <= 299) {
            if (status != 204) {
                // Parsing as JSONArray first means a non-array body throws JSONException before
                // Gson runs. Gson then maps it to BccVehicle[], which is copied into a new
                // ArrayList because Arrays.asList alone is fixed-size.
                return new ArrayList<>(Arrays.asList(new Gson().fromJson(new JSONArray(connector.getResult()).toString(), BccVehicle[].class)));
            }
        } else {
            setErrorFor(status);
        }
        // Reached on 204 and on an error status whose server message prevented a throw; callers
        // must check errorMsg to tell these apart.
        return new ArrayList<>();
    }

    /**
     * Sends the given body to vehicle/geopoints under API version 2 and turns each element of the
     * top-level array answer into a GeoPoint, in the server's order. The result is empty on 204
     * and on an error with a server message; a body that is not an array of objects throws
     * JSONException.
     */
    private ArrayList<GeoPoint> postGeoPoints(BccApiHeader header, JSONObject request) throws IOException, MyException, JSONException {
        ArrayList<GeoPoint> result = new ArrayList<>();
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        connector.setApiVersion("2");
        connector.setJSONObject(request);

        int status = connector.call(BaseHttpMethod.POST, "vehicle", "geopoints");
        if (status >= 200 && status <= 299) {
            if (status != 204) {
                JSONArray list = new JSONArray(connector.getResult());
                for (int i = 0; i < list.length(); i++) {
                    result.add(Deserializer.deserializeGeoPoint(list.getJSONObject(i)));
                }
            }
        } else {
            setErrorFor(status);
        }
        return result;
    }

    /**
     * Stores the server's message for a failed status and throws only when it is empty, choosing
     * the prefix by range: 404 gives "Request error 404", 500 gives "Error 500". Called only for
     * statuses outside 2xx.
     */
    private void setErrorFor(int status) throws MyException {
        errorMsg = connector.getResponseMsg();
        if (errorMsg.length() == 0) {
            errorMsg = (status >= 400 && status <= 499 ? "Request error " : "Error ") + status;
            throw new MyException(errorMsg);
        }
    }
}
