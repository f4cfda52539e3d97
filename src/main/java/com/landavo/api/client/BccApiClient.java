/*
 * Holds the shared HTTP connector and the request-header setup that the booking API clients build
 * on. A server option resolves to a base URL, the constructor builds one ApiConnector2 on that
 * URL, and subclasses call setHeader or setHeaderForDriver before each request. Subclasses then
 * record any failure text in errorMsg, which getError returns until the next request resets it.
 */
package com.landavo.api.client;

import android.util.Base64;

import com.landavo.api.core.ApiConnector2;
import com.landavo.api.global.AppSettings;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.di.ApiModule;

import java.nio.charset.StandardCharsets;

public class BccApiClient {

    public static boolean dumpCurl = false;

    /**
     * Each option pairs a base URL with a numeric id, and fromValue looks options up by that id.
     */
    public static enum BccApiServerOption {

        PRODUCTION("https://bookingapi.taxiservice.example/api/", 1),
        TEST("https://apitest.taxiservice.example/api/", 2),
        TEST_SHARPIES("https://booking-api-dev.taxiservice.example/api/", 9),
        CAB_CHARGE_DEV("https://payments-dev.fareservice.example/", 3),
        CAB_CHARGE_PRODUCTION("https://payments.fareservice.example/", 4),
        MPS_PROD("https://prodapi.fareservice.example/mps-core/1.0/api/1.0/", 7),
        MPS_TEST("https://devapi.fareservice.example/mps-core/1.0/api/1.0/", 8);

        public String url;
        public final int value;

        BccApiServerOption(String url, int value) {
            this.url = url;
            this.value = value;
        }

        /**
         * Searches the options in declaration order and never returns null. An id that matches
         * none, such as 5 or 6, falls back to TEST when the app is in test mode and to PRODUCTION
         * otherwise.
         */
        public static BccApiServerOption fromValue(int value) {
            for (BccApiServerOption _value : BccApiServerOption.values()) {
                if (_value.value == value) {
                    return _value;
                }
            }
            return AppSettings.getInstance().isTestMode() ? BccApiServerOption.TEST : BccApiServerOption.PRODUCTION;
        }

        @Override
        public String toString() {
            // The base-URL settings that ApiModule reads replace these hosts here too, so the
            // older clients reach the same server as the Retrofit services.
            if (this == PRODUCTION || this == TEST) return System.getProperty(ApiModule.BCC_BASE_URL_SETTING, this.url);
            if (this == MPS_PROD || this == MPS_TEST) return System.getProperty(ApiModule.MPS_BASE_URL_SETTING, this.url);
            return this.url;
        }
    }

    /**
     * Starts empty, and each request method in a subclass clears it before calling the server.
     */
    protected String errorMsg = "";
    protected ApiConnector2 connector;

    /**
     * The URL is resolved once, here, so a later change to the base-URL system properties does not
     * move an existing client.
     */
    public BccApiClient(BccApiServerOption _server) {
        connector = new ApiConnector2(_server.toString());
    }

    /**
     * A null, empty or blank alternate URL falls back to the same test or production choice as
     * fromValue, still through toString, so the base-URL properties apply here as well.
     */
    public BccApiClient(String alternateBookingApiUrl) {
        if (!LibUtilities.stringIsNullOrEmptyOrBlank(alternateBookingApiUrl)) {
            connector = new ApiConnector2(alternateBookingApiUrl);
        } else if (AppSettings.getInstance().isTestMode()) {
            connector = new ApiConnector2(BccApiServerOption.TEST.toString());
        } else {
            connector = new ApiConnector2(BccApiServerOption.PRODUCTION.toString());
        }
    }

    public String getError() {
        return errorMsg;
    }

    /**
     * auth0IdToken and username must be non-null, because isEmpty is called on them. A non-empty
     * ID token wins and is sent as Bearer. Otherwise "user:pass" is sent as Basic: "a" and "b"
     * give "Basic YTpi". If both are empty, no Authorization header is added.
     */
    protected void setHeader(BccApiHeader header) {
        connector.addHeader("AppKey", header.applicationKey);
        connector.addHeader("DeviceID", header.deviceId);
        connector.addHeader("IpAddress", header.ipAddress);
        connector.addHeader("AppVersion", header.appVersion);
        connector.addHeader("OsVersion", header.osVersion);
        connector.addHeader("PushID", header.notificationPushId);
        connector.addHeader("State", header.state);
        connector.addHeader("ApiVersion", header.apiVersion);
        String auth = "";
        if (!header.auth0IdToken.isEmpty()) {
            auth = "Bearer " + header.auth0IdToken;
        } else if (!header.username.isEmpty()) {
            String encoded = header.username + ":" + header.password;
            // NO_WRAP keeps the encoded value on one line, so no line break ends up inside the
            // header value.
            encoded = Base64.encodeToString(encoded.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            auth = "Basic " + encoded;
        }
        if (!auth.isEmpty()) {
            connector.addHeader("Authorization", auth);
        }
        connector.setApiVersion(header.apiVersion);
    }

    /**
     * Drivers always use Basic credentials, with the dispatch system id in front. Id 3, user "d"
     * and password "p" encode "3:d:p" as "MzpkOnA=". With an empty username, no Authorization
     * header is set.
     */
    protected void setHeaderForDriver(BccApiHeader header) {
        connector.addHeader("AppKey", header.applicationKey);
        connector.addHeader("DeviceID", header.deviceId);
        connector.addHeader("IpAddress", header.ipAddress);
        connector.addHeader("AppVersion", header.appVersion);
        connector.addHeader("OsVersion", header.osVersion);
        connector.addHeader("PushID", header.notificationPushId);
        connector.addHeader("State", header.state);
        connector.addHeader("ApiVersion", header.apiVersion);
        if (header.username.length() > 0) {
            String encoded = header.dispatchSystemId + ":" + header.username + ":" + header.password;
            encoded = Base64.encodeToString(encoded.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            connector.addHeader("Authorization", "Basic " + encoded);
        }
        connector.setApiVersion(header.apiVersion);
    }
}
