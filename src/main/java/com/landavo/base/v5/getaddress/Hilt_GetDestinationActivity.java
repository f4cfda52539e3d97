/*
 * Injects a GetDestinationActivity exactly once, when a context first becomes available. It does
 * this through a listener registered in the constructor, and its override of injectDependencies
 * asks the generated component to inject this activity.
 */
package com.landavo.base.v5.getaddress;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GetDestinationActivity extends GetAddressActivity {
    private boolean injected9 = false;

    Hilt_GetDestinationActivity() {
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
        if (!injected9) {
            // The flag is raised before injecting, so repeated listener callbacks return
            // immediately. An object of the wrong type fails the unchecked casts with
            // ClassCastException.
            injected9 = true;
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((GetDestinationComponent) componentManager.generatedComponent()).injectGetDestinationActivity(((GetDestinationActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
