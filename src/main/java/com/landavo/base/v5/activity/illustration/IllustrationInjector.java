/*
 * Declares the activity component's inject method for IllustrationActivity's fields.
 */
package com.landavo.base.v5.activity.illustration;

/**
 * Declares the method that field-injects an IllustrationActivity.
 */
public interface IllustrationInjector {
    void injectIllustrationActivity(IllustrationActivity illustrationActivity);
}
