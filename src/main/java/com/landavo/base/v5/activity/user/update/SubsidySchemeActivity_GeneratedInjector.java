/*
 * Declares the single member-injection method for SubsidySchemeActivity instances.
 */
package com.landavo.base.v5.activity.user.update;

public interface SubsidySchemeActivity_GeneratedInjector {
  void injectSubsidySchemeActivity(SubsidySchemeActivity subsidySchemeActivity);
}
