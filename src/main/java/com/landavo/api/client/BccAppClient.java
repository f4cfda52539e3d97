package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.global.BccApiResource;
import com.landavo.api.ro.AppFeature;
import com.landavo.api.ro.AppUpdateInfo;
import com.landavo.api.ro.BccApiHeader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Client for BCCApp
 */
public class BccAppClient extends BccApiClient {

    /**
     * Create a new Client using the given BccApiServerOption
     * @param bccApiServer option of server
     */
    public BccAppClient(BccApiServerOption bccApiServer) {
        super(bccApiServer);
    }

    /**
     * Create a new Client using the given url
     * @param baseUrl server url
     */
    public BccAppClient(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Get all app features for the given BccApiHeader with the given suburb id
     * @param bccApiHeader HTTP header for this request
     * @param suburbId id of suburb
     * @return Arraylist of AppFeature objects en--bare in BccApiHeader(0 size list if error)
     * @throws MyException if cannot deserialise json object returned from server
     * @throws IOException in case of unknown network error
     */
    public ArrayList<AppFeature> getAppFeatures(BccApiHeader bccApiHeader, int suburbId) throws MyException, IOException {
        // Starts empty so a non-200 response whose message is non-empty falls through and returns
        // a zero-size list.
        ArrayList<AppFeature> appFeatures = new ArrayList<>();
        // Cleared first so a message left by an earlier call on this client is not read as this
        // call's error.
        errorMsg = "";

        // Prepare connection
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        // Headers and the suburbId parameter must be set on the connector before call, which sends
        // them with the request.
        setHeader(bccApiHeader);
        connector.addParam("suburbId", suburbId);

        int statusCode = connector.call(BaseHttpMethod.GET, BccApiResource.APP.toString(), "features");

        // Only 200 is parsed here; any other 2xx status falls to the final branch.
        if (statusCode == HttpURLConnection.HTTP_OK) {
            String response = connector.getResult();
            try {
                // A body that is not a JSON array raises JSONException, which becomes a
                // MyException.
                JSONArray jsonArray = new JSONArray(response);
                appFeatures = Deserializer.deserializeAppFeatureArray(jsonArray);
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        } else if (statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Request error " + statusCode;
                throw new MyException(errorMsg);
            }
        } else {
            // When the server gave a message, nothing is thrown: the caller gets an empty list and
            // must check errorMsg.
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + statusCode;
                throw new MyException(errorMsg);
            }
        }
        return appFeatures;
    }

    /**
     * Get the update information of the apps.
     * @return list of AppUpdateInfo objects (null if error)
     * @throws MyException if the server returns an error without a message
     * @throws IOException in case of unknown network error
     * @throws JSONException if the response cannot be parsed
     */
    public ArrayList<AppUpdateInfo> getAppUpdateInfoList() throws MyException, IOException, JSONException {

        // Prepare connection
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);


        // An empty sub-path targets the APP resource root.
        int statusCode = connector.call(BaseHttpMethod.GET, BccApiResource.APP.toString(), "");

        // Any 2xx status counts as success, unlike getAppFeatures, which accepts only 200.
        if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
            String response = connector.getResult();
            // JSONException is not caught here; it reaches the caller, as declared in the
            // signature.
            JSONArray jsonArray = new JSONArray(response);
            return Deserializer.deserializeAppUpdateInfoList(jsonArray);
        } else if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "App not found";
                throw new MyException(errorMsg);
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
        // Reached only when the server sent a non-empty error message; that message is left in
        // errorMsg.
        return null;
    }
}
