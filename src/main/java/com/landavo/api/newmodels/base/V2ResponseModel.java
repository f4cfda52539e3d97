/*
 * Generic Gson envelope with public fields. Each key is accepted in PascalCase or camelCase, and T
 * is whatever result type the caller declares.
 */
package com.landavo.api.newmodels.base;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the V2 API answers: a status text ("OK" when it worked), the success flag, a
 * message for failures and the result itself.
 */
public class V2ResponseModel<T> {
    @SerializedName(value = "Status", alternate = {"status"})
    public String status;
    /**
     * Boxed, so null when the response has no success key; check for null before unboxing.
     */
    @SerializedName(value = "Success", alternate = {"success"})
    public Boolean success;
    @SerializedName(value = "Message", alternate = {"message"})
    public String message;
    @SerializedName(value = "Result", alternate = {"result"})
    public T result;
}
