/*
 * Plain Gson target of two public strings, each key accepted in PascalCase or camelCase.
 */
package com.landavo.api.newmodels.booking;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the share-trip request: a status containing "Ok" and, as result, the link to share.
 */
public class ShareBookingDetails {
    @SerializedName(value = "Status", alternate = {"status"})
    public String status;
    @SerializedName(value = "Result", alternate = {"result"})
    public String result;
}
