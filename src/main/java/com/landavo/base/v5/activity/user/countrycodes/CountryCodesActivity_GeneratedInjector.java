/*
 * Interface through which the activity component injects a CountryCodesActivity.
 * Hilt_CountryCodesActivity casts the component to it.
 */
package com.landavo.base.v5.activity.user.countrycodes;

/**
 * Declares the method that field-injects a CountryCodesActivity.
 */
public interface CountryCodesActivity_GeneratedInjector {
  void injectCountryCodesActivity(CountryCodesActivity countryCodesActivity);
}
