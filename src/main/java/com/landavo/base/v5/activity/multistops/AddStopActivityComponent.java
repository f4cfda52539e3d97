/*
 * Declares the single method that fills AddStopActivity's injected fields.
 */
package com.landavo.base.v5.activity.multistops;

/**
 * Entry point through which Hilt_AddStopActivity injects AddStopActivity; the activity component implements it.
 */
public interface AddStopActivityComponent {
    void injectAddStopActivity(AddStopActivity addStopActivity);
}
