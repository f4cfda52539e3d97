/*
 * The component, once cast to this type, fills a CustomMapFragment's injected fields through this
 * single call.
 */
package com.landavo.base.v5.activity.booking.homescreen;

/**
 * Declares the method that field-injects a CustomMapFragment.
 */
public interface CustomMapFragment_GeneratedInjector {
  void injectCustomMapFragment(CustomMapFragment customMapFragment);
}
