/*
 * Posts a place's details, given as JSON text, to the backend and reports failure through
 * errorMsg. It uses the connector inherited from BccApiClient, with JSON both ways and API version
 * 2.
 */
package com.landavo.api.client;

import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.response.GooglePlacesResponse;
import com.landavo.api.ro.BccApiHeader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Hands the backend the details of a Google place the passenger picked (POST
 * 2/googleService/placeDetails), as the Places SDK gave them: name, formatted address, geometry,
 * address components, place id and whether it is the first pickup.
 */
public class BccGooglePlaces extends BccApiClient {

    public BccGooglePlaces(BccApiServerOption bccApiServer) {
        super(bccApiServer);
    }

    public BccGooglePlaces(String baseUrl) {
        super(baseUrl);
    }

    public GooglePlacesResponse getGooglePlaces(BccApiHeader header, String placeDetails) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        connector.setApiVersion("2");
        try {
            // placeDetails must parse as a JSON object; anything else, an array included, becomes
            // MyException before any request is made.
            connector.setJSONObject(new JSONObject(placeDetails));
        } catch (JSONException e) {
            throw new MyException("Cannot serialise this object.");
        }

        int statusCode = connector.call(BaseHttpMethod.POST, "googleService", "placeDetails");
        if (statusCode >= 200 && statusCode <= 299) {
            return new GooglePlacesResponse();
        }
        // A non-2xx status sets errorMsg to the server's message or, when that is empty, to "Error
        // " and the status, so 503 gives "Error 503"; unlike the location client, this never
        // throws.
        errorMsg = connector.getResponseMsg();
        if (errorMsg.length() == 0) {
            errorMsg = "Error " + statusCode;
        }
        return new GooglePlacesResponse();
    }
}
