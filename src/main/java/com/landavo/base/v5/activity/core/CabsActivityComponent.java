/*
 * ActivityComponent declares the matching injectCabsAppCompatActivity, which satisfies this
 * interface for any type extending both.
 */
package com.landavo.base.v5.activity.core;

/**
 * Entry point through which Hilt_CabsAppCompatActivity injects CabsAppCompatActivity; the activity component implements it.
 */
public interface CabsActivityComponent {
    void injectCabsAppCompatActivity(CabsAppCompatActivity cabsAppCompatActivity);
}
