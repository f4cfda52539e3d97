/*
 * Collects the values sent alongside API calls: the application key, device and network details,
 * app and OS versions, a push id, credentials, a state and an API version, plus a dispatch system
 * id and an identity token.
 */
package com.landavo.api.ro;

public class BccApiHeader {
    public String applicationKey;
    public String deviceId;
    public String ipAddress;
    public String appVersion;
    public String osVersion;
    public String notificationPushId;
    public String username;
    public String password;
    public String state;
    public String apiVersion;
    public int dispatchSystemId;
    public String auth0IdToken;

    public BccApiHeader() {
        this("", "", "", "", "", "", "", "", "", "");
    }

    public BccApiHeader(String applicationKey, final String deviceId, final String ipAddress, final String appVersion, final String osVersion, final String notificationPushId, final String username, final String password, String state, String apiVersion) {
        this.applicationKey = applicationKey;
        this.deviceId = deviceId;
        this.ipAddress = ipAddress;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.notificationPushId = notificationPushId;
        this.username = username;
        this.password = password;
        this.state = state;
        this.apiVersion = apiVersion;
        // The ten-argument constructor always resets these two fields to 0 and an empty string, so
        // callers that need them must assign them afterwards.
        dispatchSystemId = 0;
        auth0IdToken = "";


    }
}
