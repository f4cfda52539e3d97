package com.landavo.base.v5.rest.interceptor;

import android.content.Context;

import hn.a_2;

/**
 * Provider that builds a new interceptor with the current Context on each get(), without caching.
 */
public final class CustomRequestInterceptor_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  public CustomRequestInterceptor_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomRequestInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static CustomRequestInterceptor_Factory create(a_2<Context> contextProvider) {
    return new CustomRequestInterceptor_Factory(contextProvider);
  }

  public static CustomRequestInterceptor newInstance(Context context) {
    return new CustomRequestInterceptor(context);
  }
}
