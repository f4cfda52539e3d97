/*
 * Fetches three lists for one suburb from the SUBURB resource: app features, vehicle conditions
 * and radio stations. Each uses a path made of the suburb id followed by the list name, such as
 * "7/appFeatures". All three methods share one shape. A 200 body is parsed as a JSON array and
 * handed to the matching Deserializer array method, and a malformed body becomes MyException. A
 * 204 or any other status stores the server message in errorMsg and returns an empty list,
 * throwing only when that message is empty.
 */
package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.global.BccApiResource;
import com.landavo.api.global.Condition;
import com.landavo.api.ro.AppFeature;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.MediaBroadcast;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class BccSuburbClient extends BccApiClient {
    public BccSuburbClient(String serverUrl){
        super(serverUrl);
    }

    public BccSuburbClient(BccApiServerOption option) {super(option);}

    /**
     * Returns the features for suburbId. The empty list created first is what the caller gets on
     * any non-200 status that comes with a message.
     */
    public ArrayList<AppFeature> getAppFeatures(BccApiHeader header, int suburbId) throws MyException,
            IOException {
        ArrayList<AppFeature> appFeatures = new ArrayList<>();
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        int responseCode = connector.call(BaseHttpMethod.GET, BccApiResource.SUBURB.toString(),
                suburbId + "/appFeatures");
        if (responseCode == 200) {

            String result = connector.getResult();
            try {
                JSONArray jsonArray = new JSONArray(result);
                // The list built by Deserializer replaces the empty one, so its content and order
                // come from that method.
                appFeatures = Deserializer.deserializeAppFeatureArray(jsonArray);
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }

        } else if (responseCode == 204) {
            // With no server message, a 204 throws "Request error 204", while any other non-200
            // code gives "Error" plus the code, for example "Error 500".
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
        return appFeatures;
    }

    /**
     * Returns the vehicle conditions for suburbId from the vehicleConditions path, with the same
     * status handling as getAppFeatures.
     */
    public ArrayList<Condition> getConditions(BccApiHeader header, int suburbId) throws MyException,
            IOException {
        ArrayList<Condition> conditions = new ArrayList<>();
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        int responseCode = connector.call(BaseHttpMethod.GET, BccApiResource.SUBURB.toString(),
                suburbId + "/vehicleConditions");
        if (responseCode == 200) {
            String result = connector.getResult();
            try {
                JSONArray jsonArray = new JSONArray(result);
                // Deserializer.deserializeConditionArray supplies the returned list, replacing the
                // empty one made at the start.
                conditions = Deserializer.deserializeConditionArray(jsonArray);
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        } else if (responseCode == 204) {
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
        return conditions;
    }

    /**
     * Returns the radio stations for suburbId as MediaBroadcast entries from the radioStations
     * path. A 204 or error status with a message gives an empty list.
     */
    public ArrayList<MediaBroadcast> getRadioStations(BccApiHeader header, int suburbId) throws MyException,
            IOException {
        ArrayList<MediaBroadcast> mediaBroadcasts = new ArrayList<>();
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        int responseCode = connector.call(BaseHttpMethod.GET, BccApiResource.SUBURB.toString(),
                suburbId + "/radioStations");
        if (responseCode == 200) {
            String result = connector.getResult();
            try {
                JSONArray jsonArray = new JSONArray(result);
                // A parse failure surfaces as MyException with "Cannot deserialise this object.",
                // so callers need to handle only MyException and IOException.
                mediaBroadcasts = Deserializer.deserializeMediaBroadcastArray(jsonArray);
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        } else if (responseCode == 204) {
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
        return mediaBroadcasts;
    }

}
