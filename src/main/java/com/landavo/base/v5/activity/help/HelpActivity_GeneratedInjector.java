/*
 * ActivityComponent implements this interface and declares injectHelpActivity with this signature.
 */
package com.landavo.base.v5.activity.help;

/**
 * Declares the method that field-injects a HelpActivity (and the legal pages built on it).
 */
public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
