package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.converter.Serializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.TermsAndConditions;
import com.landavo.api.ro.UserSetting;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeDataBinder;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the signed-in user's terms and conditions, settings and taxi subsidy schemes. Status
 * handling is the same as in the other clients: on failure getError holds the server's message,
 * and without one a generic message is thrown as MyException.
 */
public class BccUserClient extends BccApiClient {

    public BccUserClient(BccApiServerOption bccApiServer) {
        super(bccApiServer);
    }

    public BccUserClient(String baseUrl) {
        super(baseUrl);
    }

    /**
     * The terms and conditions with whether the user agreed to each (GET User/tncAgreements).
     */
    public ArrayList<TermsAndConditions> getTermsAndConditions(BccApiHeader header) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        int statusCode = connector.call(BaseHttpMethod.GET, "User", "tncAgreements");
        if (statusCode == 200) {
            try {
                return Deserializer.deserializeTermsAndConditionsList(new JSONArray(connector.getResult()));
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        }
        setErrorFor(statusCode);
        return new ArrayList<>();
    }

    /**
     * The user's settings (GET User/settings).
     */
    public ArrayList<UserSetting> getUserSettings(BccApiHeader header) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);

        int statusCode = connector.call(BaseHttpMethod.GET, "User", "settings");
        if (statusCode == 200) {
            try {
                return Deserializer.deserializeUserSettingList(new JSONArray(connector.getResult()));
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        }
        setErrorFor(statusCode);
        return new ArrayList<>();
    }

    /**
     * The subsidy schemes of the user's state with whether each is on (GET 2/Users/subsidyScheme,
     * the list in the envelope's "Result").
     */
    public ArrayList<SubsidySchemeModel> getSubsidyScheme(BccApiHeader header) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        connector.setApiVersion("2");

        int statusCode = connector.call(BaseHttpMethod.GET, "Users", "subsidyScheme");
        if (statusCode == 200) {
            try {
                JSONObject envelope = new JSONObject(connector.getResult());
                if (!envelope.optBoolean("Success", envelope.optBoolean("success", true))) {
                    errorMsg = envelope.optString("Message", envelope.optString("message"));
                    return new ArrayList<>();
                }
                JSONArray result = envelope.optJSONArray("Result");
                return Deserializer.deserializeSubsidySchemeList(result != null ? result : envelope.optJSONArray("result"));
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        }
        setErrorFor(statusCode);
        return new ArrayList<>();
    }

    /**
     * Turns the given schemes on or off (PUT 2/Users/subsidyScheme); true when the server took it.
     */
    public boolean updateSubsidyScheme(BccApiHeader header, ArrayList<SubsidySchemeDataBinder> schemes) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        connector.setApiVersion("2");
        try {
            connector.setJSONArray(Serializer.serializeSchemeModel(schemes));
        } catch (JSONException e) {
            throw new MyException("Cannot serialise this object.");
        }

        int statusCode = connector.call(BaseHttpMethod.PUT, "Users", "subsidyScheme");
        if (statusCode >= 200 && statusCode <= 299) {
            return true;
        }
        setErrorFor(statusCode);
        return false;
    }

    private void setErrorFor(int statusCode) throws MyException {
        errorMsg = connector.getResponseMsg();
        if (errorMsg.length() == 0) {
            errorMsg = (statusCode >= 400 && statusCode <= 499 ? "Request error " : "Error ") + statusCode;
            throw new MyException(errorMsg);
        }
    }
}
