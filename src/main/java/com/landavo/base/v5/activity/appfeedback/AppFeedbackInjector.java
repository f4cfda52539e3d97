package com.landavo.base.v5.activity.appfeedback;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.appfeedback screens; the graph's inject methods for them are on the component itself.
 */
public interface AppFeedbackInjector {
}
