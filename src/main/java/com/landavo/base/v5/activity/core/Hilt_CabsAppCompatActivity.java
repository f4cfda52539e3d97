/*
 * Activity base that, once a context is available, gets a CabsActivityComponent from the generated
 * component and injects itself through injectCabsAppCompatActivity.
 */
package com.landavo.base.v5.activity.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landavo.base.v5.base.CabsBaseActivity;

abstract class Hilt_CabsAppCompatActivity extends CabsBaseActivity {

    Hilt_CabsAppCompatActivity() {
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

    private boolean injected = false;

    /** @noinspection MethodDoesntCallSuperMethod*/
    @Override
    protected void injectDependencies() {
        // The flag limits injection to one run per activity; a subclass override that skips super
        // never reaches this body.
        if (!injected) {
            injected = true;
            ( (CabsActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCabsAppCompatActivity((CabsAppCompatActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
