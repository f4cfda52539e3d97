/*
 * The activity component implements this, and Hilt_CancelledSurveyActivity calls it to inject the
 * activity's fields.
 */
package com.landavo.base.v5.activity.survey;

/**
 * Declares the method that field-injects a CancelledSurveyActivity.
 */
public interface CancelledSurveyActivity_GeneratedInjector {
  void injectCancelledSurveyActivity(CancelledSurveyActivity cancelledSurveyActivity);
}
