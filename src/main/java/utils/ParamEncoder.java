/*
 * encodeId and decodeId are a pair built on URL form encoding in UTF-8. encodeFlag and decodeFlag
 * are a pair built on Boolean parsing, so decodeFlag(encodeFlag(x)) always equals
 * Boolean.parseBoolean(x).
 */
package utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Puts a booking id and a yes/no flag into the string form the driver tasks take, and reads them
 * back.
 */
public final class ParamEncoder {

    private ParamEncoder() {
    }

    public static String encodeId(String id) {
        try {
            // A null id becomes empty and surrounding spaces are dropped, so a round trip gives
            // back the trimmed id: for example, " 12 " comes back as "12", and "a b" is sent as
            // "a+b".
            return URLEncoder.encode(id == null ? "" : id.trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every JVM must support, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static String decodeId(String encoded) {
        try {
            // Turns '+' back into a space, matching how encodeId wrote spaces.
            return URLDecoder.decode(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "true" (in any case) stays true; anything else is false. */
    public static String encodeFlag(String flag) {
        return String.valueOf(Boolean.parseBoolean(flag));
    }

    public static boolean decodeFlag(String encoded) {
        return Boolean.parseBoolean(encoded);
    }
}
