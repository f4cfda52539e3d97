/*
 * Injects HomeScreenWithDrawer's members when the activity first gets a context: the constructor
 * adds a context-available listener, and its callback runs injectDependencies. That method treats
 * this activity as a GeneratedComponentManager, asks it for the activity component, and hands the
 * activity, cast down to HomeScreenWithDrawer, to the component's injector. unsafeCast only
 * changes the static type, so the runtime class must be both a component manager and a
 * HomeScreenWithDrawer.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landavo.base.v5.activity.core.BaseDrawerAppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link HomeScreenWithDrawer}: injects members once, on the first context-available callback,
 * through the activity component.
 */
public abstract class Hilt_HomeScreenWithDrawer extends BaseDrawerAppCompatActivity {

    private boolean injected = false;

    Hilt_HomeScreenWithDrawer() {
        // Added in the constructor so the listener is in place before the activity receives its
        // context.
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
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((HomeScreenWithDrawer_GeneratedInjector) componentManager.generatedComponent()).injectHomeScreenWithDrawer(((HomeScreenWithDrawer) UnsafeCasts.unsafeCast(this)));
        }
    }
}
