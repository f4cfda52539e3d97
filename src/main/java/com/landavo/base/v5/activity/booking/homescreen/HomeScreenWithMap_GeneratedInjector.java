/*
 * Hilt entry point the graph uses to fill a HomeScreenWithMap's injected fields.
 */
package com.landavo.base.v5.activity.booking.homescreen;

/**
 * Declares the method that field-injects a HomeScreenWithMap.
 */
public interface HomeScreenWithMap_GeneratedInjector {
  void injectHomeScreenWithMap(HomeScreenWithMap homeScreenWithMap);
}
