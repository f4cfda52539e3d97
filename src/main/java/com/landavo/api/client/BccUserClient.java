/*
 * Covers the signed-in user's account: terms agreements, settings and subsidy schemes through
 * direct calls, and the version 2 account endpoints (sign-in, account creation, password, name,
 * picture, referral code, phone verification) through the private helper callV2. callV2 holds the
 * shared version 2 sequence. It sets the JSON body, forces apiVersion to 2 on the caller's header,
 * sends the request and unwraps the response envelope, throwing when the envelope reports Success
 * false. readUser then takes the envelope's Result and maps it to BccUserV2 with default Gson
 * field names. Failed statuses go through setErrorFor, so a null or false result can come with a
 * server message in getError instead of an exception.
 */
package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.converter.Serializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.TermsAndConditions;
import com.landavo.api.ro.UserSetting;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeDataBinder;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;

import com.google.gson.Gson;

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
     * Records that the user agreed to the given terms and conditions (PUT User/tncAgreements, a list
     * of {TncId, Agreed}); true when the server took it.
     */
    public boolean agreeTermsAndConditions(BccApiHeader header, int tncId) throws MyException, IOException {
        errorMsg = "";
        connector.setRequestContentType(BaseContentType.JSON);
        connector.setResponseContentType(BaseContentType.JSON);
        setHeader(header);
        try {
            // The endpoint takes a list even for one agreement, so the single object is wrapped in
            // a one-element array; Agreed is fixed at true, so this method can record consent but
            // not withdraw it.
            JSONObject agreement = new JSONObject();
            agreement.put("TncId", tncId);
            agreement.put("Agreed", true);
            connector.setJSONArray(new JSONArray().put(agreement));
        } catch (JSONException e) {
            throw new MyException("Cannot serialise this object.");
        }
        int statusCode = connector.call(BaseHttpMethod.PUT, "User", "tncAgreements");
        if (statusCode >= 200 && statusCode <= 299) {
            return true;
        }
        setErrorFor(statusCode);
        return false;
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
        // Selects version 2 for this request; the controller segment is Users here, not the User
        // of the calls above.
        connector.setApiVersion("2");

        int statusCode = connector.call(BaseHttpMethod.GET, "Users", "subsidyScheme");
        if (statusCode == 200) {
            try {
                JSONObject envelope = new JSONObject(connector.getResult());
                // A 200 can still carry a failure. When Success (or lowercase success) is false,
                // the method returns an empty list and puts the envelope's Message in getError
                // without throwing, unlike callV2. A missing flag counts as success, so
                // {"Success":false,"Message":"x"} gives an empty list with "x", while {} goes on
                // to read Result.
                if (!envelope.optBoolean("Success", envelope.optBoolean("success", true))) {
                    errorMsg = envelope.optString("Message", envelope.optString("message"));
                    return new ArrayList<>();
                }
                // Result is looked up in PascalCase first, then lowercase; if neither exists, the
                // null array gives an empty list from the Deserializer.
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
            // Only the schemes passed in are serialised into the body; an empty list sends an
            // empty array.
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

    /**
     * Signs in with email and password (POST 2/Users/signIn); the user is the envelope's "Result".
     */
    public BccUserV2 validateUserV2(BccApiHeader header, String email, String password) throws MyException, IOException, JSONException {
        // The keys are PascalCase; if the call fails or the envelope has no Result, readUser gives
        // null.
        JSONObject body = new JSONObject();
        body.put("Email", email);
        body.put("Password", password);
        return readUser(callV2(header, BaseHttpMethod.POST, "Users", "signIn", body));
    }

    /**
     * Creates an account from the registration form (POST 2/Users/create) and returns the new user.
     */
    public BccUserV2 createNewAccountV2(BccApiHeader header, String email, String password, String fullName,
                                        String twoLetterRegionName, String phoneNumber, String verificationCode,
                                        double latitude, double longitude, String suburb, String state,
                                        String city, String country, String referralCode) throws MyException, IOException, JSONException {
        // JSONObject.put with a null value removes the key, so a null argument such as
        // referralCode leaves that key out of the body instead of sending null.
        JSONObject body = new JSONObject();
        body.put("Email", email);
        body.put("Password", password);
        body.put("FullName", fullName);
        body.put("TwoLetterISORegionName", twoLetterRegionName);
        body.put("PhoneNumber", phoneNumber);
        body.put("VerificationCode", verificationCode);
        body.put("Latitude", latitude);
        body.put("Longitude", longitude);
        body.put("Suburb", suburb);
        body.put("State", state);
        body.put("City", city);
        body.put("Country", country);
        body.put("ReferralCode", referralCode);
        return readUser(callV2(header, BaseHttpMethod.POST, "Users", "create", body));
    }

    /**
     * Mails the user a link to reset the password (POST 2/users/email/sendResetPasswordLink).
     */
    public boolean sendResetPasswordLinkV2(BccApiHeader header, String email) throws MyException, IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("Email", email);
        // Only whether callV2 returned an envelope matters; an empty 2xx body still counts as
        // success because callV2 turns it into an empty envelope.
        return callV2(header, BaseHttpMethod.POST, "users", "email/sendResetPasswordLink", body) != null;
    }

    /**
     * Sets the signed-in user's password (PUT 2/users/updatePassword).
     */
    public boolean updatePasswordV2(BccApiHeader header, String newPassword) throws MyException, IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("Password", newPassword);
        return callV2(header, BaseHttpMethod.PUT, "users", "updatePassword", body) != null;
    }

    /**
     * Sets the user's first and last name (PUT 2/users/updateContactName) and returns the user.
     */
    public BccUserV2 updateContactNameV2(BccApiHeader header, String firstName, String lastName) throws MyException, IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("FirstName", firstName);
        body.put("LastName", lastName);
        // The user comes from the envelope's Result; if the server omits it, the method returns
        // null even though the update succeeded.
        return readUser(callV2(header, BaseHttpMethod.PUT, "users", "updateContactName", body));
    }

    /**
     * Uploads a JPEG as the user's picture (POST 2/users/uploadImage, multipart) and returns its
     * address, "imageURL" in the envelope's "Result".
     */
    public String uploadUserImage(BccApiHeader header, byte[] image) throws MyException, IOException {
        // The multipart type is set before callV2, which only switches to JSON when a body is
        // given, so passing null as the body keeps the upload multipart.
        connector.setRequestContentType(BaseContentType.MULTIPART);
        connector.setFile("image.jpg", image, "image/jpeg");
        JSONObject envelope = callV2(header, BaseHttpMethod.POST, "users", "uploadImage", null);
        JSONObject result = envelope != null ? envelope.optJSONObject("Result") : null;
        // The address is read as imageURL first, then ImageURL; with neither present, or after a
        // failed call, the result is "".
        return result != null ? result.optString("imageURL", result.optString("ImageURL")) : "";
    }

    /**
     * Applies a referral code word for the user's place (POST 2/Users/CodeWord).
     */
    public boolean setReferralCodeV2(BccApiHeader header, String codeWord, String suburbName, String state,
                                     double latitude, double longitude) throws MyException, IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("CodeWord", codeWord);
        body.put("Suburb", suburbName);
        body.put("State", state);
        body.put("Latitude", latitude);
        body.put("Longitude", longitude);
        return callV2(header, BaseHttpMethod.POST, "Users", "CodeWord", body) != null;
    }

    /**
     * Sends a verification code to the contact phone number (POST 2/PhoneNumber/verification).
     */
    public boolean requestVerificationCodeV2(BccApiHeader header, String phoneNumber) throws MyException, IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("PhoneNumber", phoneNumber);
        // DeviceId comes from the caller's header and goes as a connector parameter beside the
        // JSON body; verifyContactPhoneV2 sends it the same way.
        connector.addParam("DeviceId", header.deviceId);
        return callV2(header, BaseHttpMethod.POST, "PhoneNumber", "verification", body) != null;
    }

    /**
     * Checks the code sent to the contact phone (PUT 2/PhoneNumber/verification/check).
     */
    public boolean verifyContactPhoneV2(BccApiHeader header, String verificationCode) throws MyException, IOException, JSONException {
        JSONObject body = new JSONObject();
        // This body key is lowercase verificationCode, unlike the PascalCase keys of the other
        // version 2 bodies.
        body.put("verificationCode", verificationCode);
        connector.addParam("DeviceId", header.deviceId);
        return callV2(header, BaseHttpMethod.PUT, "PhoneNumber", "verification/check", body) != null;
    }

    /**
     * Sends a v2 request; returns the answer's envelope (an empty one when the body is empty), or
     * null on a failed status. An envelope with Success false throws its Message.
     */
    private JSONObject callV2(BccApiHeader header, BaseHttpMethod method, String endpoint, String methodName, JSONObject body) throws MyException, IOException {
        // Cleared first so a message from an earlier call cannot survive a success.
        errorMsg = "";
        if (body != null) {
            connector.setRequestContentType(BaseContentType.JSON);
            connector.setJSONObject(body);
        }
        connector.setResponseContentType(BaseContentType.JSON);
        // The caller's header object is changed in place, so its apiVersion stays "2" after this
        // call returns.
        header.apiVersion = "2";
        setHeader(header);

        int statusCode = connector.call(method, endpoint, methodName);
        if (statusCode >= 200 && statusCode <= 299) {
            String result = connector.getResult();
            try {
                // A blank body yields an empty envelope, which counts as success because a missing
                // Success flag defaults to true; a 204 with no content returns {}.
                JSONObject envelope = result.trim().isEmpty() ? new JSONObject() : new JSONObject(result);
                if (!envelope.optBoolean("Success", envelope.optBoolean("success", true))) {
                    // The text falls back from Message to message to the literal Error, so
                    // {"Success":false} alone throws "Error"; this MyException is not a
                    // JSONException, so it passes the catch below unchanged.
                    errorMsg = envelope.optString("Message", envelope.optString("message", "Error"));
                    throw new MyException(errorMsg);
                }
                return envelope;
            } catch (JSONException e) {
                throw new MyException("Cannot deserialise this object.");
            }
        }
        setErrorFor(statusCode);
        return null;
    }

    /**
     * Sign-in with a Facebook account (token, user id). Facebook sign-in is a service this build
     * does not reach: no user comes back and getError says so.
     */
    public BccUserV2 facebookSignInV2(BccApiHeader header, String accessToken, String userId) {
        // Only errorMsg is set; nothing is placed on the connector and no request is sent.
        errorMsg = "Facebook sign-in is not available.";
        return null;
    }

    /** Sign-in with a Google account (contact id); not reached either, as facebookSignInV2. */
    public BccUserV2 googleSignInV2(BccApiHeader header, String contactId) {
        errorMsg = "Google sign-in is not available.";
        return null;
    }

    /**
     * A null envelope from a failed call, or one whose Result is missing or not an object, gives
     * null; otherwise Gson maps Result's keys to BccUserV2 fields by their exact names.
     */
    private BccUserV2 readUser(JSONObject envelope) {
        JSONObject result = envelope != null ? envelope.optJSONObject("Result") : null;
        return result != null ? new Gson().fromJson(result.toString(), BccUserV2.class) : null;
    }

    /**
     * A message from the server is kept and the caller returns null or false; only when the server
     * sent none is a generic text thrown, "Request error N" for 4xx and "Error N" otherwise.
     */
    private void setErrorFor(int statusCode) throws MyException {
        errorMsg = connector.getResponseMsg();
        if (errorMsg.length() == 0) {
            errorMsg = (statusCode >= 400 && statusCode <= 499 ? "Request error " : "Error ") + statusCode;
            throw new MyException(errorMsg);
        }
    }
}
