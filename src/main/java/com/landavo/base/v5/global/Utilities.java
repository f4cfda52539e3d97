/*
 * Thin static wrappers that hand each request to BccApiUtils, so the result of each call is
 * whatever BccApiUtils returns. Two methods do their own work: GetCountryZipCode, which maps a
 * country code through java.util.Locale, and getCabChatFileDir, which makes the chat directory
 * under the app's internal files directory.
 */
package com.landavo.base.v5.global;

import android.content.Context;
import android.os.Build;

import com.landavo.api.client.BccApiClient;
import com.landavo.api.global.CardType;
import com.landavo.api.ro.BccApiHeader;

import java.io.File;
import java.util.Locale;

import app.booking.BccApiUtils;

/**
 * What the background tasks need to reach the backend (server, request header, device and app
 * details) and the card icons. The header and server follow BccApiUtils.
 */
public final class Utilities {

    private Utilities() {
    }

    public static BccApiClient.BccApiServerOption getServerOption(Context context) {
        return BccApiUtils.getServerOption(context);
    }

    /**
     * A new header built from the stored session on every call.
     */
    public static BccApiHeader getBccApiHeader(Context context) {
        return BccApiUtils.createApiHeader(context);
    }

    public static String getApiApplicationID(Context context) {
        return BccApiUtils.getApplicationId(context);
    }

    public static String getDeviceID(Context context) {
        return BccApiUtils.getDeviceId(context);
    }

    public static String getAppVersionName(Context context) {
        return BccApiUtils.getAppVersion(context);
    }

    public static String getDeviceName() {
        return BccApiUtils.getDeviceModel();
    }

    public static String getNotificationPushID(Context context) {
        return BccApiUtils.getPushId(context);
    }

    public static int getCardResourceIdByCardType(CardType cardType) {
        return BccApiUtils.getCardIconRes(cardType);
    }

    public static int getCardResourceIDSmall(CardType cardType) {
        return BccApiUtils.getSmallCardIconRes(cardType);
    }

    /**
     * The country's name, in the device language, for a two-letter ISO country code ("AU" gives
     * "Australia"); a code no country has comes back unchanged.
     */
    public static String GetCountryZipCode(String countryCode) {
        // The input is trimmed before the lookup. For example, " au " becomes "au", which Locale
        // reads as AU. A null code throws NullPointerException at trim. A blank code yields an
        // empty display name, so the original untrimmed string comes back.
        String name = new Locale("", countryCode.trim()).getDisplayCountry();
        return name.isEmpty() ? countryCode : name;
    }

    /**
     * Directory for downloaded cab chat files, created on first use.
     */
    public static File getCabChatFileDir(Context context) {
        // The directory lives under internal storage, so it goes when the app's data is cleared.
        File dir = new File(context.getFilesDir(), "cabchat");
        if (!dir.exists()) {
            // Created only when it is missing; the File is returned whether or not creation
            // succeeded.
            dir.mkdirs();
        }
        return dir;
    }
}
