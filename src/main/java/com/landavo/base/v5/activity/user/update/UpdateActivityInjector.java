package com.landavo.base.v5.activity.user.update;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.user.update screens; the graph's inject methods for them are on the component itself.
 */
public interface UpdateActivityInjector {
}
