package com.landavo.base.v5.activity.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_BaseDrawerAppCompatActivity extends CabsAppCompatActivity {

    /**
     * Injection waits for the context-available callback rather than running in the constructor.
     */
    Hilt_BaseDrawerAppCompatActivity() {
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

    /**
     * The flag is set before injecting, so a repeated or re-entrant call does nothing. Each
     * instance is injected at most once.
     */
    private boolean injected2 = false;

    /** @noinspection MethodDoesntCallSuperMethod*/
    @Override
    protected void injectDependencies() {
        if (!injected2) {
            injected2 = true;
            ( (BaseDrawerActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseDrawerAppCompatActivity((BaseDrawerAppCompatActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
