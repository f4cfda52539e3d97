/*
 * Uploads a JPEG photo, together with a position and a comment, as one multipart POST to the
 * SaveTaxiTrackerInfo action of the SERVICE resource. The HTTP status becomes either a boolean or
 * a MyException. The method uses the inherited connector, setHeader and errorMsg, and it clears
 * errorMsg before each call.
 */
package com.landavo.api.client;

import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.global.BccApiResource;
import com.landavo.api.ro.BccApiHeader;

import java.io.IOException;

public class BccFileClient extends BccApiClient {

    public BccFileClient(String serverUrl) {
        super(serverUrl);
    }

    public BccFileClient(BccApiServerOption option) {super(option);}

    public boolean UploadTaxiTrackerPhoto(BccApiHeader header, byte[] data,
                                          double latitude, double longitude, String comment) throws MyException, IOException {
        errorMsg = "";
        boolean success = false;
        connector.setRequestContentType(BaseContentType.MULTIPART);
        connector.setResponseContentType(BaseContentType.DEFAULT);
        setHeader(header);

        // The file part always has the name taxitracker.jpg and the type image/jpeg, whatever
        // bytes are passed in data.
        connector.setFile("taxitracker.jpg", data, "image/jpeg");
        connector.addParam("Latitude", latitude);
        connector.addParam("Longitude", longitude);
        connector.addParam("Comments", comment);

        int responseCode = connector.call(BaseHttpMethod.POST, BccApiResource.SERVICE.toString(),
                "SaveTaxiTrackerInfo");
        if (responseCode >= 200 && responseCode <= 299) {
            success = true;
        } else if (responseCode >= 400 && responseCode <= 499) {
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

        return success;
    }
}
