/*
 * Reads an input stream into a UTF-8 string.
 */
package com.landavo.base.v5.retrofit;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class CommonKt {
    public static final String convertToString(InputStream inputStream) {
        try {
            Intrinsics.checkNotNullParameter(inputStream, "<this>");
            // The buffer size comes from available() and a single read fills it, so bytes beyond
            // that estimate are not read.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            return new String(buffer, Charsets.UTF_8);
        } catch (Throwable throwable) {
            // Any throwable, including a checked IOException, propagates as-is even though the
            // method declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
