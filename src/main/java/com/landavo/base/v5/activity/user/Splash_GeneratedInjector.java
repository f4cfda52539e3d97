/*
 * Interface through which Hilt's activity component field-injects a Splash.
 */
package com.landavo.base.v5.activity.user;

/**
 * Declares the method that field-injects a Splash.
 */
public interface Splash_GeneratedInjector {
  void injectSplash(Splash splash);
}
