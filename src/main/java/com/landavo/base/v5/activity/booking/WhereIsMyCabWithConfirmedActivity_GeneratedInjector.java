/*
 * Declares the one call through which the activity component sets the tracking screen's injected
 * fields.
 */
package com.landavo.base.v5.activity.booking;

/**
 * Declares the method that field-injects a WhereIsMyCabWithConfirmedActivity.
 */
public interface WhereIsMyCabWithConfirmedActivity_GeneratedInjector {
  void injectWhereIsMyCabWithConfirmedActivity(WhereIsMyCabWithConfirmedActivity whereIsMyCabWithConfirmedActivity);
}
