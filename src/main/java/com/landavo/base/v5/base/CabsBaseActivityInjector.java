/*
 * Hilt_CabsBaseActivity casts its generated component to this and calls it only once per activity.
 */
package com.landavo.base.v5.base;

/**
 * Entry point through which the Hilt base class injects the base activity.
 */
public interface CabsBaseActivityInjector {
    void injectCabsBaseActivity(CabsBaseActivity cabsBaseActivity);
}
