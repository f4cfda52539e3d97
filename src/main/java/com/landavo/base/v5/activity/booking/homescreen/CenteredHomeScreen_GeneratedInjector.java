/*
 * The component, once cast to this type, fills a CenteredHomeScreen's injected fields through this
 * single call.
 */
package com.landavo.base.v5.activity.booking.homescreen;

/**
 * Declares the method that field-injects a CenteredHomeScreen.
 */
public interface CenteredHomeScreen_GeneratedInjector {
  void injectCenteredHomeScreen(CenteredHomeScreen centeredHomeScreen);
}
