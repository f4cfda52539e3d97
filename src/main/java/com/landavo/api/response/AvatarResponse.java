/*
 * Holds an avatar image as Base64 text with a checksum string, and decodes the text into raw image
 * bytes when asked.
 */
package com.landavo.api.response;

import android.util.Base64;

public class AvatarResponse {

    public String avatarBase64;
    public String checksum;

    public AvatarResponse() {
        this("", "");
    }

    public AvatarResponse(String avatarBase64, String checksum) {
        this.avatarBase64 = avatarBase64;
        this.checksum = checksum;
    }

    /**
     * Convert base64 encoded String to byte array
     */
    public byte[] getImageByteArray() {
        // Decodes again on every call; malformed Base64 text makes Base64.decode throw
        // IllegalArgumentException.
        return Base64.decode(avatarBase64, Base64.DEFAULT);
    }
}
