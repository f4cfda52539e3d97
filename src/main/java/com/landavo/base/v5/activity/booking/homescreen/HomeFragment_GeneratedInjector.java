/*
 * Hilt entry point through which the graph fills HomeFragment's injected fields.
 */
package com.landavo.base.v5.activity.booking.homescreen;

/**
 * Declares the method that field-injects a HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
