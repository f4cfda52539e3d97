/*
 * Static helper that has ApiModule build the Mps OkHttpClient, which chains the custom interceptor
 * before the MPS header interceptor, and throws NullPointerException if the module returns null.
 */
package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.rest.interceptor.MPSOcpHeaderInterceptor;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class MpsOkHttpClientProvider {
    public static OkHttpClient provideMpsOkHttpClient(ApiModule instance, CustomRequestInterceptor customRequestInterceptor, MPSOcpHeaderInterceptor mpsOcpHeaderInterceptor) {
        return Preconditions.checkNotNullFromProvides(instance.createMpsOkHttpClient(customRequestInterceptor, mpsOcpHeaderInterceptor));
    }
}
