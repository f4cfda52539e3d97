/*
 * Field-injects GetAirportAddressActivity through the activity component. The constructor
 * registers a context-available listener, and that listener calls injectDependencies. The injected
 * flag makes sure that only the first call does the work. The activity itself must be the
 * component manager, and the component it gives must implement
 * GetAirportAddressActivity_GeneratedInjector.
 */
package com.landavo.base.v5.getaddress.airportpickup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landavo.base.v5.base.CabsBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects GetAirportAddressActivity once, on the first context-available callback, through the
 * activity component.
 */
public abstract class Hilt_GetAirportAddressActivity extends CabsBaseActivity {

    private boolean injected = false;

    Hilt_GetAirportAddressActivity() {
        // Registered in the constructor so the listener is in place before the activity's onCreate
        // dispatches context-available callbacks.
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
            // Both casts are unchecked, so a runtime object of the wrong type fails with
            // ClassCastException here.
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((GetAirportAddressActivity_GeneratedInjector) componentManager.generatedComponent()).injectGetAirportAddressActivity(((GetAirportAddressActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
