/*
 * Base class that field-injects HelpActivity through its activity component when
 * injectDependencies is called.
 */
package com.landavo.base.v5.activity.help;

import com.landavo.base.v5.base.CabsBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link HelpActivity}: injects members once, on the first context-available
 * callback, through the activity component.
 */
public abstract class Hilt_HelpActivity extends CabsBaseActivity {

    private boolean injected = false;

    @Override
    protected void injectDependencies() {
        // The flag keeps a second callback from injecting twice.
        if (!injected) {
            // Set before injecting, so an injection that throws is not retried on a later call.
            injected = true;
            // Works only if this activity's class implements GeneratedComponentManager and its
            // component implements HelpActivity_GeneratedInjector.
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((HelpActivity_GeneratedInjector) componentManager.generatedComponent()).injectHelpActivity(((HelpActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
