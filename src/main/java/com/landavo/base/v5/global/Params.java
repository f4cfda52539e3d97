/*
 * Holds constants shared across the app: identifiers, timeouts, a default map position, the API
 * version, and the passenger counts offered, stored as strings.
 */
package com.landavo.base.v5.global;

import com.landavo.base.v5.BuildConfig;
import com.google.android.libraries.maps.model.LatLng;

public class Params {

    public static final String DEFAULT_APP_VERSION = "Unknown";
    public static final String LOCAL_FOLDER = "com.cabs";

    public static final String LOG_TAG = "com.landavo.tag";

    public static final long TIMEOUT_SHORT = 10000;
    public static final long TIMEOUT_LONG = 30000;

    /**
     * The hard-coded sound URIs in NotificationHelper start with this same prefix.
     */
    public static final String RESOURCE_BASE_URI = "android.resource://com.cabs/";

    /**
     * Latitude then longitude, in degrees; the negative latitude puts the point south of the
     * equator.
     */
    public static final LatLng MELBOURNE = new LatLng(-37.815220, 144.959880);

    public static final boolean TEST = false;

    public static final String API_VERSION_RELEASE = "1";
    /**
     * Unlike API_VERSION_RELEASE, this is not final and stays null until other code assigns it.
     */
    public static String API_VERSION = null;

    /**
     * Resolves to com.landavo.base.v5, the package of the imported BuildConfig, which differs from
     * LOCAL_FOLDER.
     */
    public static final String PACKAGE_NAME = BuildConfig.class.getPackage().getName();

    /**
     * Passenger counts one to eleven, stored as strings.
     */
    public static final String PAX_NUM_ONE = "1";
    public static final String PAX_NUM_TWO = "2";
    public static final String PAX_NUM_THREE = "3";
    public static final String PAX_NUM_FOUR = "4";
    public static final String PAX_NUM_FIVE = "5";
    public static final String PAX_NUM_SIX = "6";
    public static final String PAX_NUM_SEVEN = "7";
    public static final String PAX_NUM_EIGHT = "8";
    public static final String PAX_NUM_NINE = "9";
    public static final String PAX_NUM_TEN = "10";
    public static final String PAX_NUM_ELEVEN = "11";

}
