/*
 * Declares the one method through which the activity component sets CuratedLocationActivity's
 * injected fields.
 */
package com.landavo.base.v5.getaddress.oblevio;

/**
 * Declares the method that field-injects a CuratedLocationActivity.
 */
public interface CuratedLocationActivity_GeneratedInjector {
  void injectCuratedLocationActivity(CuratedLocationActivity curatedLocationActivity);
}
