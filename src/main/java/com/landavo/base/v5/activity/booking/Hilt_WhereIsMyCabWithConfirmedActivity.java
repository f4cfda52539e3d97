/*
 * Hooks WhereIsMyCabWithConfirmedActivity into Hilt: a context-available listener, added at
 * construction, triggers injectDependencies, which fetches the activity component and calls its
 * injectWhereIsMyCabWithConfirmedActivity. Since that event fires during creation, the subclass's
 * onCreate finds its fields set once super.onCreate returns.
 */
package com.landavo.base.v5.activity.booking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landavo.base.v5.activity.core.CabsAppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link WhereIsMyCabWithConfirmedActivity}: injects members once, on the first
 * context-available callback, through the activity component. The screen is one of the app's
 * CabsAppCompatActivity screens (calling the driver is that base's).
 */
public abstract class Hilt_WhereIsMyCabWithConfirmedActivity extends CabsAppCompatActivity {

    private boolean injected = false;

    Hilt_WhereIsMyCabWithConfirmedActivity() {
        // In the constructor, so no creation can run before the listener exists.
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
            // Unchecked casts: this object serves as its own component manager, and is the
            // WhereIsMyCabWithConfirmedActivity being injected.
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((WhereIsMyCabWithConfirmedActivity_GeneratedInjector) componentManager.generatedComponent()).injectWhereIsMyCabWithConfirmedActivity(((WhereIsMyCabWithConfirmedActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
