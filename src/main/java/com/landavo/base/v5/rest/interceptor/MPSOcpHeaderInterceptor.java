/*
 * Adds partner identification headers and a subscription-key header to each request. The key is
 * chosen by the global test-mode flag, and the customer id comes from the user stored in shared
 * preferences. The current user is looked up on every request, so a login or logout changes the
 * headers of the next request.
 */
package com.landavo.base.v5.rest.interceptor;

import com.landavo.api.global.AppSettings;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * interceptor for adding MPS OCP header dynamically based on config
 */
public final class MPSOcpHeaderInterceptor implements Interceptor {
    public static final int $stable = 8;

    private static final String MPS_OCP_HEADER_NAME = "Ocp-Apim-Subscription-Key";
    private static final String MPS_DEV_SUBSCRIPTION_HEADER_VALUE = "YOUR_MPS_DEV_SUBSCRIPTION_KEY";
    private static final String MPS_PROD_SUBSCRIPTION_HEADER_VALUE = "YOUR_MPS_PROD_SUBSCRIPTION_KEY";

    public static final Companion Companion = new Companion(null);

    private final SharedPreferencesHelper preferencesHelper;

    public MPSOcpHeaderInterceptor(SharedPreferencesHelper preferencesHelper) {
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * Read on every call, so switching test mode affects the very next request.
     */
    private final String headerValue() {
        return AppSettings.getInstance().isTestMode()
                ? MPS_DEV_SUBSCRIPTION_HEADER_VALUE
                : MPS_PROD_SUBSCRIPTION_HEADER_VALUE;
    }

    public final SharedPreferencesHelper getPreferencesHelper() {
        return preferencesHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Request.Builder request = chain.request().newBuilder();
        BccUserV2 currentUser = preferencesHelper.getCurrentUser();
        String partCustId = null;
        // With no stored user, partCustId stays null and the header is left off entirely.
        if (null != currentUser) {
            partCustId = Long.valueOf(currentUser.userId).toString();
        }
        // Removing first means each of these three headers appears at most once, whatever the
        // caller set; appId and partnerId are then always "0".
        request.removeHeader("appId");
        request.removeHeader("partnerId");
        request.removeHeader("partCustId");
        request.addHeader("appId", "0").addHeader("partnerId", "0");

        // A userId of 42 gives "42"; Long.toString never yields a blank string, so in practice
        // only the null case skips the header.
        if (partCustId != null && !StringsKt.isBlank(partCustId)) {
            request.addHeader("partCustId", partCustId);
        }

        String headerValue = headerValue();
        // Appended without a prior remove, so a key already on the request is sent alongside this
        // one.
        request.addHeader(MPS_OCP_HEADER_NAME, headerValue);
        return chain.proceed(request.build());
    }

    /**
     * Holds no members and serves only as the static Companion instance.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

    }
}
