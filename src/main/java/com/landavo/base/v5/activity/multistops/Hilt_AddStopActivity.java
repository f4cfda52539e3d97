/*
 * Adds dependency injection to the add-stop activity: the constructor registers a
 * context-available listener, and that listener asks the activity's component to inject the
 * AddStopActivity instance.
 */
package com.landavo.base.v5.activity.multistops;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landavo.base.v5.base.CabsBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection runs on the first context-available callback; the injected flag makes any later call
 * to injectDependencies(), including from subclasses, do nothing.
 */
public abstract class Hilt_AddStopActivity extends CabsBaseActivity {
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_AddStopActivity() {
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectDependencies();
            }
        });
    }

    @Override
    protected void injectDependencies() {
        // The activity must also be a GeneratedComponentManager whose component is an
        // AddStopActivityComponent, and an AddStopActivity, or the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((AddStopActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectAddStopActivity((AddStopActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
