/*
 * Retrofit converter factory for String-typed calls. It must come before any factory that accepts
 * every type, such as Gson's, because Retrofit asks factories in order and that one would
 * otherwise take String calls first.
 */
package com.landavo.base.v5.di;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads a String result as the raw body text (the callers parse it themselves) and sends a String
 * body as plain text; other types are left to the next converter.
 */
public final class PlainTextConverterFactory extends Converter.Factory {

    /**
     * The charset in the media type makes RequestBody.create encode the String as UTF-8, and the
     * Content-Type header says so.
     */
    private static final MediaType TEXT_PLAIN = MediaType.get("text/plain; charset=UTF-8");

    public static PlainTextConverterFactory create() {
        return new PlainTextConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // An exact match on String.class: a generic type such as List<String> doesn't match, and
        // returning null makes Retrofit ask the factories after this one.
        if (type != String.class) {
            return null;
        }
        // string() reads the whole body into memory, decoding by the charset of the response's
        // Content-Type or UTF-8 when none is given.
        return ResponseBody::string;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type != String.class) {
            return null;
        }
        // The cast gives the lambda its Converter<String, RequestBody> type; an empty String still
        // yields a body, of length zero.
        return (Converter<String, RequestBody>) value -> RequestBody.create(TEXT_PLAIN, value);
    }
}
