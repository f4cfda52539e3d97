/*
 * Lets the activity component field-inject a MarketingNotificationActivity through the one method
 * it declares.
 */
package com.landavo.base.v5.activity.user.update;

/**
 * Declares the method that field-injects a MarketingNotificationActivity.
 */
public interface MarketingNotificationActivity_GeneratedInjector {
  void injectMarketingNotificationActivity(MarketingNotificationActivity marketingNotificationActivity);
}
