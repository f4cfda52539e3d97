/*
 * Dagger factory that builds an MPSOcpHeaderInterceptor from a SharedPreferencesHelper provider.
 */
package com.landavo.base.v5.rest.interceptor;

import com.landavo.base.v5.lib.SharedPreferencesHelper;

import dagger.internal.Factory;

public final class MPSOcpHeaderInterceptor_Factory implements Factory {
  private final Factory<SharedPreferencesHelper> preferencesHelperProvider;

  public MPSOcpHeaderInterceptor_Factory(
      Factory<SharedPreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public MPSOcpHeaderInterceptor get() {
    // Returns a new interceptor on each get() call, built with whatever helper the provider
    // returns at that moment; the factory itself keeps only the provider.
    return newInstance(preferencesHelperProvider.get());
  }

  public static MPSOcpHeaderInterceptor_Factory create(
      Factory<SharedPreferencesHelper> preferencesHelperProvider) {
    return new MPSOcpHeaderInterceptor_Factory(preferencesHelperProvider);
  }

  /**
   * Static entry point that bypasses the provider, for callers that already hold a helper.
   */
  public static MPSOcpHeaderInterceptor newInstance(SharedPreferencesHelper preferencesHelper) {
    return new MPSOcpHeaderInterceptor(preferencesHelper);
  }
}
