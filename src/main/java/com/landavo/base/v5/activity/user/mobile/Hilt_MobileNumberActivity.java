/*
 * Base class that field-injects a MobileNumberActivity through Hilt's activity component. Its
 * constructor registers a context-available listener, and that listener calls injectDependencies.
 * injectDependencies casts this activity to a component manager, casts the component to
 * MobileNumberActivity_GeneratedInjector and hands the activity to it. The injected flag limits
 * this to one injection per instance.
 */
package com.landavo.base.v5.activity.user.mobile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landavo.base.v5.base.CabsBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link MobileNumberActivity}: injects members once, on the first context-available callback,
 * through the activity component.
 */
public abstract class Hilt_MobileNumberActivity extends CabsBaseActivity {

    /**
     * The flag is set before the inject call, so a nested or repeated call skips the injection.
     */
    private boolean injected = false;

    Hilt_MobileNumberActivity() {
        // Registering in the constructor means injection runs while onCreate dispatches context
        // availability. That happens before code that follows super.onCreate in
        // MobileNumberActivity.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectDependencies();
            }
        });
    }

    @Override
    protected void injectDependencies() {
        // The flag keeps a second callback or subclass call from injecting twice.
        if (!injected) {
            injected = true;
            // The explicit cast is checked, so it throws ClassCastException at runtime if this
            // activity is not a GeneratedComponentManager.
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((MobileNumberActivity_GeneratedInjector) componentManager.generatedComponent()).injectMobileNumberActivity(((MobileNumberActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
