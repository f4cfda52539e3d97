/*
 * Reads social events and registers for them on the SOCIAL_EVENTS resource. Success is tested
 * against exact codes rather than the 2xx range: 200 carries a body, 204 has its own branch, and
 * anything else, such as 201, goes to the generic error branch. Actions on a single event put the
 * event id both in the path, for example "12/register", and in an eventId parameter.
 */
package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.global.BccApiResource;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.SocialEvent;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class BccSocialEventClient extends BccApiClient {
    public BccSocialEventClient(String serverUrl) {
        super(serverUrl);
    }

    public BccSocialEventClient(BccApiServerOption option) {super(option);}

    /**
     * Returns the events in server order. On 204 with a non-empty message the list comes back
     * empty, and with an empty message the method throws "Request error 204".
     */
    public ArrayList<SocialEvent> getSocialEvents(BccApiHeader header) throws MyException, IOException {
        ArrayList<SocialEvent> events = new ArrayList<>();
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        int responseCode = connector.call(BaseHttpMethod.GET, BccApiResource.SOCIAL_EVENTS.toString(), "");
        if (responseCode == 200) {
            String result = connector.getResult();
            try {
                // A malformed body is wrapped in MyException, so JSONException never reaches the
                // caller from this method.
                JSONArray jsonArray = new JSONArray(result);
                for(int i=0; i< jsonArray.length(); i++){
                    events.add(Deserializer.deserializeSocialEvent(jsonArray.optJSONObject(i)));
                }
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
        return events;
    }

    public boolean isRegistered(BccApiHeader header, long userId, int eventId) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.DEFAULT);
        setHeader(header);
        connector.addParam("eventId", eventId);
        connector.addParam("userId", userId);

        // userId travels only as a parameter, while eventId appears both in the path and as a
        // parameter.
        int responseCode = connector.call(BaseHttpMethod.GET, BccApiResource.SOCIAL_EVENTS.toString(),
                eventId + "/isRegistered");

        if (responseCode == 200) {
            String result = connector.getResult();
            // The plain-text body goes through Boolean.parseBoolean, so only "true", in any letter
            // case, gives true. Anything else, including an empty body, gives false.
            return Boolean.parseBoolean(result);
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

        return false;
    }

    /**
     * Registers the device for an event, sending the position plus the header's notification push
     * id and device id. Both 200 and 204 count as success here, unlike in the read methods.
     */
    public boolean registerSocailEvent(BccApiHeader header, int eventId, double latitude, double longitude) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.DEFAULT);
        setHeader(header);
        connector.addParam("eventId", eventId);
        connector.addParam("latitude", latitude);
        connector.addParam("longitude", longitude);
        connector.addParam("pushId", header.notificationPushId);
        connector.addParam("deviceId", header.deviceId);

        int responseCode = connector.call(BaseHttpMethod.POST, BccApiResource.SOCIAL_EVENTS.toString(), eventId + "/register");

        if (responseCode == 200) {
            return true;
        } else if (responseCode == 204) {
            return true;
        } else {
            errorMsg = connector.getResponseMsg();
            if (errorMsg.length() == 0) {
                errorMsg = "Error " + responseCode;
                throw new MyException(errorMsg);
            }
        }
        // false is returned only when some other status arrives with a non-empty server message.
        return false;
    }
}
