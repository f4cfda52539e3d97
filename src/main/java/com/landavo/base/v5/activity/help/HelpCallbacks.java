package com.landavo.base.v5.activity.help;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.help screens; the graph's inject methods for them are on the component itself.
 */
public interface HelpCallbacks {
}
