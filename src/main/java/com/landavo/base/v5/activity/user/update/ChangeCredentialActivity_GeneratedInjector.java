/*
 * Declares the single member-injection method for ChangeCredentialActivity instances.
 */
package com.landavo.base.v5.activity.user.update;

public interface ChangeCredentialActivity_GeneratedInjector {
  void injectChangeCredentialActivity(ChangeCredentialActivity changeCredentialActivity);
}
