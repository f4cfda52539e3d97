/*
 * Hooks NoJobActivity into Hilt: a listener added at construction calls injectDependencies on the
 * first context-available event, which hands the activity to its component's injectNoJobActivity.
 */
package com.landavo.base.v5.activity.booking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landavo.base.v5.base.CabsBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link NoJobActivity}: injects members once, on the first context-available
 * callback, through the activity component.
 */
public abstract class Hilt_NoJobActivity extends CabsBaseActivity {

    private boolean injected = false;

    Hilt_NoJobActivity() {
        // Added at construction, so the listener is in place before the activity's creation
        // dispatches the event.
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
            // Both casts are unchecked: they hold because this object is a NoJobActivity that also
            // acts as its own component manager.
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((NoJobActivity_GeneratedInjector) componentManager.generatedComponent()).injectNoJobActivity(((NoJobActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
