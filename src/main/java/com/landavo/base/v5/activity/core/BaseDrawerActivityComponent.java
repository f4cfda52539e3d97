/*
 * ActivityComponent declares a method of this exact signature, so a type extending both is
 * satisfied by it.
 */
package com.landavo.base.v5.activity.core;

/**
 * Entry point through which Hilt_BaseDrawerAppCompatActivity injects BaseDrawerAppCompatActivity; the activity component implements it.
 */
public interface BaseDrawerActivityComponent {
    void injectBaseDrawerAppCompatActivity(BaseDrawerAppCompatActivity baseDrawerAppCompatActivity);
}
