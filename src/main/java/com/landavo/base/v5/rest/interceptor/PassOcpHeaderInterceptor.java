/*
 * Appends a subscription-key header to each request, picking the development or production value
 * by the global test-mode flag at the moment the request passes through. The interceptor holds no
 * state, so one instance can serve any number of clients.
 */
package com.landavo.base.v5.rest.interceptor;

import com.landavo.api.global.AppSettings;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor adding the OCP subscription header
 */
public final class PassOcpHeaderInterceptor implements Interceptor {
    public static final int $stable = 0;
    private static final String PASS_OCP_HEADER_NAME = "Ocp-Apim-Subscription-Key";
    private static final String PASS_DEV_SUBSCRIPTION_HEADER_VALUE = "YOUR_PASS_DEV_SUBSCRIPTION_KEY";
    private static final String PASS_PROD_SUBSCRIPTION_HEADER_VALUE = "YOUR_PASS_PROD_SUBSCRIPTION_KEY";

    public static final Companion Companion = new Companion(null);

    private String headerValue() {
        // Evaluated per request rather than once at construction.
        return AppSettings.getInstance().isTestMode()
                ? PASS_DEV_SUBSCRIPTION_HEADER_VALUE
                : PASS_PROD_SUBSCRIPTION_HEADER_VALUE;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // addHeader appends, so an existing header of the same name is kept and this value is sent
        // in addition.
        Request request = chain.request().newBuilder()
                .addHeader(PASS_OCP_HEADER_NAME, headerValue())
                .build();
        return chain.proceed(request);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

    }
}
