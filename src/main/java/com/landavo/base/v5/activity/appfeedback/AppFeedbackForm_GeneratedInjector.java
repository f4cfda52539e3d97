/*
 * Hilt_AppFeedbackForm casts its generated component to this interface and calls it once.
 */
package com.landavo.base.v5.activity.appfeedback;

/**
 * Declares the method that field-injects a AppFeedbackForm.
 */
public interface AppFeedbackForm_GeneratedInjector {
  void injectAppFeedbackForm(AppFeedbackForm appFeedbackForm);
}
