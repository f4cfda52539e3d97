/*
 * Carries a driver's display name, a Base64 image and an image URL, all empty by default, and
 * decodes the Base64 text into image bytes.
 */
package com.landavo.api.response;

import android.util.Base64;

public class BookingDriver {
    public String displayName;
    public String imageBase64String;
    public String imageUrl;

    public BookingDriver() {
        displayName = "";
        imageBase64String = "";
        imageUrl = "";
    }

    /**
     * Convert base64 encoded String to byte array
     */
    public byte[] getImageByteArray() {
        return Base64.decode(imageBase64String, Base64.DEFAULT);
    }
}
