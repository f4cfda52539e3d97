package com.landavo.base.v5.di;

import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.rest.interceptor.MPSOcpHeaderInterceptor;

import km.b_2;

import okhttp3.OkHttpClient;

/**
 * Hands out the MPS OkHttp client. The shared request interceptor is added first and the MPS
 * header interceptor second, each setting at 60 seconds.
 */
public final class MpsOkHttpClientProvider implements hn.a_2 {
    public static OkHttpClient provideMpsOkHttpClient(ApiModule instance, CustomRequestInterceptor customRequestInterceptor, MPSOcpHeaderInterceptor mpsOcpHeaderInterceptor) {
        return b_2.c(instance.createMpsOkHttpClient(customRequestInterceptor, mpsOcpHeaderInterceptor));
    }
}
