/*
 * Dagger factory that builds a CustomRequestInterceptor from a provided Context.
 */
package com.landavo.base.v5.rest.interceptor;

import android.content.Context;

import dagger.internal.Factory;

public final class CustomRequestInterceptor_Factory implements Factory {
  private final Factory<Context> contextProvider;

  public CustomRequestInterceptor_Factory(Factory<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomRequestInterceptor get() {
    // Each get() asks the provider for a Context and returns a new interceptor; nothing is cached
    // here, so any scoping is left to the caller.
    return newInstance(contextProvider.get());
  }

  public static CustomRequestInterceptor_Factory create(Factory<Context> contextProvider) {
    return new CustomRequestInterceptor_Factory(contextProvider);
  }

  public static CustomRequestInterceptor newInstance(Context context) {
    return new CustomRequestInterceptor(context);
  }
}
