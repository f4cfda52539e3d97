/*
 * The component, once cast to this type, fills a StreetHailInstruction's injected fields through
 * this single call.
 */
package com.landavo.base.v5.activity.booking.hail;

/**
 * Declares the method that field-injects a StreetHailInstruction.
 */
public interface StreetHailInstruction_GeneratedInjector {
  void injectStreetHailInstruction(StreetHailInstruction streetHailInstruction);
}
