/*
 * Injects a GetAddressActivity exactly once, the first time a context becomes available. The
 * constructor registers the listener, and injectDependencies looks up the generated component and
 * calls its injector on this activity. The injected flag turns every later call into a no-op.
 */
package com.landavo.base.v5.getaddress;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landavo.base.v5.base.CabsBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GetAddressActivity extends CabsBaseActivity {

    private boolean injected = false;

    Hilt_GetAddressActivity() {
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
            // The flag is set before injecting, so a nested call cannot inject twice. Both casts
            // are unchecked, and a wrong type throws ClassCastException.
            injected = true;
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((GetAddressComponent) componentManager.generatedComponent()).injectGetAddressActivity(((GetAddressActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
