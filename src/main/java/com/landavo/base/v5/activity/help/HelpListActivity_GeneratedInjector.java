/*
 * Gives the activity component its inject method for HelpListActivity, called from
 * Hilt_HelpListActivity.
 */
package com.landavo.base.v5.activity.help;

/**
 * Declares the method that field-injects a HelpListActivity.
 */
public interface HelpListActivity_GeneratedInjector {
  void injectHelpListActivity(HelpListActivity helpListActivity);
}
