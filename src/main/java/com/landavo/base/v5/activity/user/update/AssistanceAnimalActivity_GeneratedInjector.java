/*
 * Lets the activity component field-inject an AssistanceAnimalActivity through the one method it
 * declares.
 */
package com.landavo.base.v5.activity.user.update;

/**
 * Declares the method that field-injects a AssistanceAnimalActivity.
 */
public interface AssistanceAnimalActivity_GeneratedInjector {
  void injectAssistanceAnimalActivity(AssistanceAnimalActivity assistanceAnimalActivity);
}
