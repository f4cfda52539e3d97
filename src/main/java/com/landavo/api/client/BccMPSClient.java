package com.landavo.api.client;

import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.ro.MPSProfile;

import java.io.IOException;

/**
 * Client for the payment server (MPS_PROD / MPS_TEST); requests name the passenger's MPS profile
 * through the appId and partnerId headers.
 */
public class BccMPSClient extends BccApiClient {

    public BccMPSClient(BccApiServerOption bccApiServer) {
        super(bccApiServer);
    }

    public BccMPSClient(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Token for the card fraud check's device data (GET mobile/clientToken), with surrounding
     * quotes removed; "" on failure, with the server's message in getError.
     */
    public String getKountClientToken(MPSProfile profile) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.DEFAULT);
        connector.setResponseContentType(BaseContentType.DEFAULT);
        connector.addHeader("appId", String.valueOf(profile.appId));
        connector.addHeader("partnerId", String.valueOf(profile.partnerId));

        int statusCode = connector.call(BaseHttpMethod.GET, "mobile", "clientToken");
        if (statusCode == 200) {
            return connector.getResult().trim().replaceAll("^\"|\"$", "");
        }
        errorMsg = connector.getResponseMsg();
        if (errorMsg.length() == 0) {
            errorMsg = (statusCode >= 400 && statusCode <= 499 ? "Request error " : "Error ") + statusCode;
            throw new MyException(errorMsg);
        }
        return "";
    }
}
