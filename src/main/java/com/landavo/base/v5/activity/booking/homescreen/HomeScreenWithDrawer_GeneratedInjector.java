/*
 * Hilt entry point the graph uses to fill a HomeScreenWithDrawer's injected fields.
 */
package com.landavo.base.v5.activity.booking.homescreen;

/**
 * Declares the method that field-injects a HomeScreenWithDrawer.
 */
public interface HomeScreenWithDrawer_GeneratedInjector {
  void injectHomeScreenWithDrawer(HomeScreenWithDrawer homeScreenWithMap);
}
