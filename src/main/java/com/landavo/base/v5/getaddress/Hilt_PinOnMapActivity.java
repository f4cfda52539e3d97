/*
 * Injects a PinOnMapActivity a single time, once a context becomes available. The constructor
 * registers a listener, and injectDependencies obtains the generated component and passes this
 * activity to its injector.
 */
package com.landavo.base.v5.getaddress;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landavo.base.v5.base.CabsBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PinOnMapActivity extends CabsBaseActivity {

    private boolean injected = false;

    Hilt_PinOnMapActivity() {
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
        if (!injected) {
            // The flag is set first, so any later call does nothing. If this object does not match
            // a cast type, the unchecked casts throw ClassCastException.
            injected = true;
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((PinOnMapComponent) componentManager.generatedComponent()).injectPinOnMapActivity(((PinOnMapActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
