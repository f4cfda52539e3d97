package com.landavo.base.v5.activity.whatsnew;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.whatsnew screens; the graph's inject methods for them are on the component itself.
 */
public interface WhatsNewInjector {
}
