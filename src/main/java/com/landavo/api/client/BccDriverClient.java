package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.converter.Serializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.global.BccApiResource;
import com.landavo.api.global.FlightDirection;
import com.landavo.api.global.FlightType;
import com.landavo.api.response.AvatarResponse;
import com.landavo.api.response.NewsLetterResponse;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.Driver;
import com.landavo.api.ro.DriverBooking;
import com.landavo.api.ro.DriverStatus;
import com.landavo.api.ro.FlightInfo;
import com.landavo.api.ro.SimpleAddress;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client used for Driver web service.
 */
public class BccDriverClient extends BccApiClient {


    /**
     * Create a new Client using the given server option
     * @param bccApiServer server option
     */
    public BccDriverClient(BccApiServerOption bccApiServer) {
        super(bccApiServer);
    }

    /**
     * Create a new Client using the given url.
     * @param baseUrl server url
     */
    public BccDriverClient(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Get a list of simple addresses for the specified search string.<br/>
     * Send a GET request to the API.<br/>
     * Format: {baseUrl}/driver/addressSearch?searchString={searchString}
     * @param bccApiHeader HTTP header for this request
     * @param searchString search criteria
     * @return Arraylist of SimpleAddress objects en-bare in BccApiHeader(0 size list if error)
     * @throws MyException if cannot deserialise json object returned from server
     * @throws IOException in case of unknown network error
     */

    public ArrayList<SimpleAddress> addressSearch(BccApiHeader bccApiHeader, String searchString) throws MyException, IOException {

        // Reset so that errorMsg reflects only this request.
        errorMsg = "";

        // Prepare connection
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        // Every driver endpoint uses setHeaderForDriver rather than setHeader.
        setHeaderForDriver(bccApiHeader);
        // Sent as a query parameter, giving addressSearch?searchString=....
        connector.addParam("searchString", searchString);

        int statusCode = connector.call(BaseHttpMethod.GET, BccApiResource.DRIVER.toString(), "addressSearch");


        if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
            String response = connector.getResult();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The addresses arrive as a string under "Addresses", which is parsed again as an
                // array. A missing key throws JSONException, which becomes a MyException.
                String addressesJson = jsonObject.getString("Addresses");
                JSONArray jsonArray = new JSONArray(addressesJson);
                return Deserializer.deserializeSimpleAddressList(jsonArray);

            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        } else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + statusCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + statusCode;
                throw new MyException(errorMsg);
            }
        }
        return new ArrayList<>();
    }

    /**
     * Get a avatar information for driver with the given driverId.<br/>
     * Send a GET request to the API.<br/>
     * Format: {baseUrl}/driver/{driverId}/avatar
     * @param bccApiHeader HTTP header for this request
     * @param driverId id of driver
     * @param checksum checksum for avatars
     * @return avatar information en-bare in BccApiHeader (empty AvatarResponse if error)
     * @throws MyException if cannot deserialise json object returned from server
     * @throws IOException in case of unknown network error
     */

    public AvatarResponse getDriverAvatar(BccApiHeader bccApiHeader, int driverId, String checksum) throws MyException, IOException {

        errorMsg = "";
        // Prepare connection
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeaderForDriver(bccApiHeader);
        // The caller's checksum lets the server answer 304 when the avatar is unchanged.
        connector.addParam("checksum", checksum);

        int statusCode = connector.call(BaseHttpMethod.GET, BccApiResource.DRIVER.toString(), driverId + "/avatar");

        if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
            String response = connector.getResult();
            try {
                JSONObject jsonObject = new JSONObject(response);
                return Deserializer.deserializeAvatarResponse(jsonObject);
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        } else if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
            return new AvatarResponse("", checksum);
        } else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + statusCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + statusCode;
                throw new MyException(errorMsg);
            }
        }
        // Reached only when a 4xx or 5xx error carried a server message.
        return new AvatarResponse();
    }

    /**
     * Get a list of all driver bookings for the given driver.<br/>
     * Send a GET request to the API.<br/>
     * Format: {baseUrl}/driver/bookings
     * @param bccApiHeader HTTP header for this request
     * @return ArrayList of DriverBooking objects en-bare in bccApiHeader(0 size list if error)
     * @throws MyException if cannot deserialise json object returned from server
     * @throws IOException in case of unknown network error
     */
    public ArrayList<DriverBooking> getDriverBookings(BccApiHeader bccApiHeader) throws MyException, IOException {

        errorMsg = "";
        // Prepare connection
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeaderForDriver(bccApiHeader);

        int statusCode = connector.call(BaseHttpMethod.GET, BccApiResource.DRIVER.toString(), "bookings");

        if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
            String response = connector.getResult();
            try {
                JSONArray jsonArray = new JSONArray(response);
                return Deserializer.deserializeDriverBookingList(jsonArray);
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        } else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + statusCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + statusCode;
                throw new MyException(errorMsg);
            }
        }
        return new ArrayList<>();
    }

    /**
     * Get a driver's current status.<br/>
     * Send a GET request to the API.<br/>
     * Format:{baseUrl}/driver/status
     * @param bccApiHeader HTTP header for this request
     * @return driver status en-bare in BccApiHeader(empty DriverStatus if error)
     * @throws MyException if cannot deserialise json object returned from server
     * @throws IOException in case of unknown network error
     */

    public DriverStatus getDriverStatus(BccApiHeader bccApiHeader) throws MyException, IOException {

        errorMsg = "";
        // Prepare connection
        connector.setRequestContentType(BaseContentType.JSON);
        // The request content type is JSON even though this GET sends no body; only the response
        // type affects parsing.
        connector.setResponseContentType(BaseContentType.JSON);
        setHeaderForDriver(bccApiHeader);

        int statusCode = connector.call(BaseHttpMethod.GET, BccApiResource.DRIVER.toString(), "status");

        if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
            String response = connector.getResult();
            try {
                JSONObject jsonObject = new JSONObject(response);
                return Deserializer.deserializeDriverStatus(jsonObject);
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        } else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + statusCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + statusCode;
                throw new MyException(errorMsg);
            }
        }
        return new DriverStatus();
    }

    /**
     * Get a list of all driver flights for the given type and direction.<br/>
     * Send a GET request to the API.<br/>
     * Format:{baseUrl}/driver/flights
     * @param bccApiHeader HTTP header for this request
     * @param flightType flight type of flights
     * @param flightDirection flight-direction of flights
     * @return list of flight information  en-bare in BccApiHeader(0 size list if error)
     * @throws MyException if cannot deserialise json object returned from server
     * @throws IOException in case of unknown network error
     */
    public ArrayList<FlightInfo> getFlightInfos(BccApiHeader bccApiHeader, FlightType flightType, FlightDirection flightDirection) throws MyException, IOException {

        errorMsg = "";
        // Prepare connection
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeaderForDriver(bccApiHeader);
        // Both enums are sent through toString(), so the server receives their string form.
        connector.addParam("flightType", flightType.toString());
        connector.addParam("flightDirection", flightDirection.toString());

        int statusCode = connector.call(BaseHttpMethod.GET, BccApiResource.DRIVER.toString(), "flights");

        if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
            String response = connector.getResult();
            try {
                JSONArray jsonArray = new JSONArray(response);
                return Deserializer.deserializeFlightInfoList(jsonArray);
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        } else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + statusCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + statusCode;
                throw new MyException(errorMsg);
            }
        }
        return new ArrayList<>();
    }

    /**
     * Get newsletter for the given driver.<br/>
     * Send a GET request to the API.<br/>
     * Format: {baseUrl}/driver/newsletterLink
     * @param bccApiHeader HTTP header for this request
     * @return NewsLetterResponse object en-bare in BccApiHeader (empty NewsLetterResponse if error)
     * @throws MyException if cannot deserialise json object returned from server
     * @throws IOException in case of unknown network error
     */
    public NewsLetterResponse getNewsLetterLink(BccApiHeader bccApiHeader) throws MyException, IOException {

        errorMsg = "";
        // Prepare connection
        connector.setRequestContentType(BaseContentType.DEFAULT);
        // The response type is DEFAULT, yet the body is still parsed as a JSON object. A non-JSON
        // body raises MyException.
        connector.setResponseContentType(BaseContentType.DEFAULT);
        setHeaderForDriver(bccApiHeader);

        int statusCode = connector.call(BaseHttpMethod.GET, BccApiResource.DRIVER.toString(), "newsletterLink");

        if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
            String response = connector.getResult();
            try {
                JSONObject jsonObject = new JSONObject(response);
                return Deserializer.deserializeNewsLetter(jsonObject);
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        } else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + statusCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + statusCode;
                throw new MyException(errorMsg);
            }
        }
        return new NewsLetterResponse();
    }

    /**
     * Save the given driver.<br/>
     * Send a POST request to the API.<br/>
     * Format: {baseUrl}/driver
     * @param bccApiHeader HTTP header for this request
     * @param driver the Driver object to update
     * @return return false if update unsuccessful
     * @throws MyException if the server returns an error without a message
     * @throws IOException in case of unknown network error
     */

    public boolean saveDriver(BccApiHeader bccApiHeader, Driver driver) throws MyException, IOException, JSONException {

        errorMsg = "";
        // Prepare connection
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);

        // The same POST to the DRIVER root serves for saving the driver.
        BaseHttpMethod httpMethod = BaseHttpMethod.POST;
        setHeaderForDriver(bccApiHeader);
        // Serialisation errors escape as JSONException before any request is sent.
        JSONObject jsonObject = Serializer.serializeDriver(driver);
        connector.setJSONObject(jsonObject);

        int statusCode = connector.call(httpMethod, BccApiResource.DRIVER.toString(), "");

        // Success is decided by status alone; the response body is never read.
        if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
            return true;
        } else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + statusCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + statusCode;
                throw new MyException(errorMsg);
            }
        }
        // False means the server rejected the save with a message, now in errorMsg.
        return false;
    }

    /**
     * Send the the given driver feedback can optionally be left anonymous.<br/>
     * Send a POST request to the API.<br/>
     * Format: {baseUrl}/driver/driverFeedback
     * @param bccApiHeader HTTP header for this request
     * @param feedback the feedback from driver
     * @param isAnonymous true if this feedback should be anonymous, otherwise this is false
     * @return true if driver feedback sent successful, otherwise false
     * @throws MyException if the server returns an error without a message
     */
    public boolean sendDriverFeedback(BccApiHeader bccApiHeader, String feedback, boolean isAnonymous) throws MyException, IOException {

        errorMsg = "";
        // Prepare connection
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.DEFAULT);
        setHeaderForDriver(bccApiHeader);
        // The feedback and the anonymity flag are sent as parameters named "Comments" and
        // "Anonymous", not as a JSON body.
        connector.addParam("Comments", feedback);
        connector.addParam("Anonymous", isAnonymous);

        int statusCode = connector.call(BaseHttpMethod.POST, BccApiResource.DRIVER.toString(), "driverFeedback");

        if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
            return true;
        } else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + statusCode;
                throw new MyException(errorMsg);
            }
            // A 4xx with a message returns false immediately. The end of the method gives the same
            // result.
            return false;
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + statusCode;
                throw new MyException(errorMsg);
            }
        }
        return false;
    }

    /**
     * Signs the driver out on the given device.<br/>
     * Send a GET request to the API.<br/>
     * Format: {baseUrl}/driver/SignOut
     * @param bccApiHeader HTTP header for this request
     * @param deviceId id of device
     * @throws MyException if the server returns an error without a message
     */

    public void signOut(BccApiHeader bccApiHeader, String deviceId) throws MyException, IOException {

        errorMsg = "";
        // Prepare connection
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        // This parameter is added before the header is set; both are held on the connector until
        // call sends them.
        connector.addParam("deviceId", deviceId);

        BaseHttpMethod httpMethod = BaseHttpMethod.GET;
        setHeaderForDriver(bccApiHeader);

        int statusCode = connector.call(httpMethod, BccApiResource.DRIVER.toString(), "SignOut");

        if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
            // Success returns without reading a body. An error with a server message also returns
            // normally, so callers must check errorMsg to tell the two apart.
            return;
        } else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + statusCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + statusCode;
                throw new MyException(errorMsg);
            }
        }
    }

    /**
     * Gets information about a driver.<br/>
     * Send a GET request to the API.<br/>
     * Format: {baseUrl}/driver/SignIn
     * @param bccApiHeader HTTP header for this request
     * @param dc the drivers number to check
     * @param pin the drivers PIN to check
     * @param dispatchId  The ID of the dispatch system for the driver
     * @param deviceId id of device
     * @param pushId id of push notification
     * @return driver en-bare in BccApiHeader (empty Driver if error)
     * @throws MyException if cannot deserialise json object returned from server
     * @throws IOException in case of unknown network error
     */

    public Driver validateDriver(BccApiHeader bccApiHeader, String dc, String pin, int dispatchId, String deviceId, String pushId) throws MyException, IOException {

        errorMsg = "";
        // Prepare connection
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeaderForDriver(bccApiHeader);
        // The credentials and device identifiers all go as request parameters on a GET to SignIn.
        connector.addParam("dc", dc);
        connector.addParam("pin", pin);
        // The parameter name is dispatchSystemId, not dispatchId.
        connector.addParam("dispatchSystemId", dispatchId);
        connector.addParam("deviceId", deviceId);
        connector.addParam("pushId", pushId);

        int statusCode = connector.call(BaseHttpMethod.GET, BccApiResource.DRIVER.toString(), "SignIn");

        if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
            String response = connector.getResult();
            try {
                JSONObject jsonObject = new JSONObject(response);
                return Deserializer.deserializeDriver(jsonObject);
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        } else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + statusCode;
                throw new MyException(errorMsg);
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + statusCode;
                throw new MyException(errorMsg);
            }
        }
        // An empty Driver means sign-in failed with a server message, not that the driver exists
        // with blank fields.
        return new Driver();
    }
}
