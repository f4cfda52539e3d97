/*
 * Dagger factory for the stateless PassOcpHeaderInterceptor, which needs no inputs.
 */
package com.landavo.base.v5.rest.interceptor;

import dagger.internal.Factory;

public final class PassOcpHeaderInterceptor_Factory implements Factory {
  @Override
  public PassOcpHeaderInterceptor get() {
    return newInstance();
  }

  public static PassOcpHeaderInterceptor_Factory create() {
    // The factory is one shared instance, created lazily when InstanceHolder is first loaded;
    // get() still returns a new interceptor on each call.
    return InstanceHolder.INSTANCE;
  }

  public static PassOcpHeaderInterceptor newInstance() {
    return new PassOcpHeaderInterceptor();
  }

  private static final class InstanceHolder {
    private static final PassOcpHeaderInterceptor_Factory INSTANCE = new PassOcpHeaderInterceptor_Factory();
  }
}
