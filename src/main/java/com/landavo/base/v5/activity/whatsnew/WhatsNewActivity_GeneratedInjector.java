/*
 * Implemented by the component; Hilt_WhatsNewActivity casts its component to this to inject.
 */
package com.landavo.base.v5.activity.whatsnew;

/**
 * Declares the method that field-injects a WhatsNewActivity.
 */
public interface WhatsNewActivity_GeneratedInjector {
  void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity);
}
