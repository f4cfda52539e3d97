/*
 * Wraps the version 2 phone-number calls: listing country codes, validating a mobile number,
 * starting a verification, and checking the code the user received. Each method forces apiVersion
 * to "2" on the caller's header and sends the header's deviceId as a DeviceId parameter. It then
 * calls the PHONE_NUMBER resource and reads a JSON envelope, where a false Success flag raises
 * MyException and a true one lets the result through. For a non-2xx status the server message goes
 * into errorMsg and a fallback value is returned. A MyException is thrown there only when that
 * message is empty.
 */
package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.global.BccApiResource;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.CountryCode;
import com.landavo.api.ro.PhoneNumber;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BccPhoneNumberClient extends BccApiClient {

    public BccPhoneNumberClient(String serverUrl) {
        super(serverUrl);
    }

    public BccPhoneNumberClient(BccApiServerOption serverOption) {
        super(serverOption);
    }

    /**
     * Sends a PUT to verification/check with the code, two-letter region, number and position as a
     * JSON body. It returns true only when the envelope's Success is true, because a false Success
     * throws with the server's Message, or with "Error" if no Message is present.
     */
    public boolean checkVerificationCodeV2(BccApiHeader header, String verificationCode, String countryCode,
                                           String phoneNumber, double latitude, double longitude) throws MyException, IOException, JSONException {
        errorMsg = "";
        boolean success = false;
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        // This assignment changes the caller's header object, so that object still carries version
        // 2 after the method returns.
        header.apiVersion = "2";
        setHeader(header);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("verificationCode", verificationCode);
        jsonObject.put("twoLetterISORegionName", countryCode);
        jsonObject.put("PhoneNumber", phoneNumber);
        jsonObject.put("Latitude", latitude);
        jsonObject.put("Longitude", longitude);
        // DeviceId goes as a separate parameter next to the JSON body, not inside it.
        connector.addParam("DeviceId", header.deviceId);
        connector.setJSONObject(jsonObject);

        int responseCode = connector.call(BaseHttpMethod.PUT,
                BccApiResource.PHONE_NUMBER.toString(), "verification/check");
        if (responseCode >= 200 && responseCode <= 299) {
            String result = connector.getResult();
            try {
                // A body that is not valid JSON is reported as MyException with "Cannot
                // deserialise this object." rather than as a JSONException.
                JSONObject jsonOut = new JSONObject(result);
                success = jsonOut.optBoolean("Success", false);
                if (!success) {
                    errorMsg = jsonOut.optString("Message", "Error");
                    throw new MyException(errorMsg);
                }
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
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
     * Returns the country codes from the envelope's Result array. When a non-2xx status comes with
     * a server message, it returns a new empty list instead.
     */
    public ArrayList<CountryCode> getCountryCodesV2(BccApiHeader header) throws MyException,
            IOException {
        errorMsg = "";
        ArrayList<CountryCode> countryCodes;
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        header.apiVersion = "2";
        setHeader(header);
        connector.addParam("DeviceId", header.deviceId);

        int responseCode = connector.call(BaseHttpMethod.GET,
                BccApiResource.PHONE_NUMBER.toString(), "getCountryCodes");
        if (responseCode >= 200 && responseCode <= 299) {
            String result = connector.getResult();
            try {
                JSONObject jsonObject = new JSONObject(result);
                boolean success = jsonObject.optBoolean("Success", false);
                if (!success) {
                    // On failure, this method reads the first entry of an Errors array, unlike its
                    // siblings, which read a Message field. An empty Errors array gives the text
                    // "Error".
                    JSONArray jsonErrors = jsonObject.optJSONArray("Errors");
                    if (jsonErrors.length() > 0) {
                        errorMsg = jsonErrors.optString(0);
                    } else {
                        errorMsg = "Error";
                    }
                    throw new MyException(errorMsg);
                }

                JSONArray jsonArray = jsonObject.optJSONArray("Result");
                // The Result array is handed whole to Deserializer, which builds the list the
                // caller gets.
                countryCodes = Deserializer.deserializeCountryCodesArray(jsonArray);
                return countryCodes;
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + responseCode;
                throw new MyException(errorMsg);
            }
        }

        return new ArrayList<>();
    }

    /**
     * Sends the mobile number and region as parameters of a GET to validate, and returns the
     * PhoneNumber deserialised from Result.
     */
    public PhoneNumber validateMobileNumberV2(BccApiHeader header, String mobile, String countryCode) throws MyException, IOException {
        errorMsg = "";
        // The new PhoneNumber made here is what the caller gets back, not null, when a non-2xx
        // status arrives with a server message.
        PhoneNumber phoneNumber = new PhoneNumber();
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        header.apiVersion = "2";
        setHeader(header);
        connector.addParam("DeviceId", header.deviceId);
        connector.addParam("input", mobile);
        connector.addParam("twoLetterISORegionName", countryCode);

        int responseCode = connector.call(BaseHttpMethod.GET,
                BccApiResource.PHONE_NUMBER.toString(), "validate");
        if (responseCode >= 200 && responseCode <= 299) {
            String result = connector.getResult();
            try {
                JSONObject jsonObject = new JSONObject(result);
                boolean success = jsonObject.optBoolean("Success", false);
                if (!success) {
                    errorMsg = jsonObject.optString("Message", "Error");
                    throw new MyException(errorMsg);
                }

                // The PhoneNumber is taken from the Result object of the envelope, not from its
                // top level.
                JSONObject jsonPhoneNumber = jsonObject.optJSONObject("Result");
                phoneNumber = Deserializer.deserializePhoneNumber(jsonPhoneNumber);
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + responseCode;
                throw new MyException(errorMsg);
            }
        }

        return phoneNumber;
    }

    /**
     * Starts a verification with a POST to verification, carrying region, number and position but
     * no code. checkVerificationCodeV2 later sends these same fields plus the code with a PUT.
     */
    public boolean verifyMobileNumberV2(BccApiHeader header, String countryCode,
                                        String phoneNumber, double latitude, double longitude) throws MyException, IOException, JSONException {
        errorMsg = "";
        boolean success = false;
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        header.apiVersion = "2";
        setHeader(header);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("twoLetterISORegionName", countryCode);
        jsonObject.put("PhoneNumber", phoneNumber);
        jsonObject.put("Latitude", latitude);
        jsonObject.put("Longitude", longitude);
        connector.addParam("DeviceId", header.deviceId);
        connector.setJSONObject(jsonObject);

        int responseCode = connector.call(BaseHttpMethod.POST,
                BccApiResource.PHONE_NUMBER.toString(), "verification");
        if (responseCode >= 200 && responseCode <= 299) {
            String result = connector.getResult();
            try {
                JSONObject jsonOut = new JSONObject(result);
                success = jsonOut.optBoolean("Success", false);
                if (!success) {
                    errorMsg = jsonOut.optString("Message", "Error");
                    throw new MyException(errorMsg);
                }
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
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
}
