/*
 * Wraps the next converter for each response type; it must be registered before the converter it
 * should shield, since Retrofit asks factories in order and nextResponseBodyConverter only
 * searches those after this one.
 */
package com.landavo.base.v5.di;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Lets a call whose answer has an empty body succeed with a null result; any other body goes to
 * the next converter that accepts the type.
 */
public final class EmptyBodyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, Object> next = retrofit.nextResponseBodyConverter(this, type, annotations);
        // contentLength is -1 when the length is unknown, so such a body goes to the next
        // converter even if it turns out empty.
        return body -> body.contentLength() == 0 ? null : next.convert(body);
    }
}
