package com.landavo.base.v5.activity.survey;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.survey screens; the graph's inject methods for them are on the component itself.
 */
public interface SurveyInjector {
}
