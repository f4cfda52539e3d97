/*
 * Injects the activity's fields through the activity component when the context becomes available.
 * That callback fires inside onCreate, before the subclass's own onCreate code runs.
 */
package com.landavo.base.v5.activity.user.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landavo.base.v5.base.CabsBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link CreateProfileActivity}: injects members once, on the first context-available callback,
 * through the activity component.
 */
public abstract class Hilt_CreateProfileActivity extends CabsBaseActivity {

    private boolean injected = false;

    Hilt_CreateProfileActivity() {
        // Registered in the constructor so the listener is in place before onCreate dispatches the
        // callback.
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
            // The activity itself is cast to the component manager, and its component to the
            // injector interface that fills CreateProfileActivity's fields.
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((CreateProfileActivity_GeneratedInjector) componentManager.generatedComponent()).injectCreateProfileActivity(((CreateProfileActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
