/*
 * Base class that field-injects HelpListActivity through its activity component when
 * injectDependencies is called.
 */
package com.landavo.base.v5.activity.help;

import com.landavo.base.v5.base.CabsBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link HelpListActivity}: injects members once, on the first context-available
 * callback, through the activity component.
 */
public abstract class Hilt_HelpListActivity extends CabsBaseActivity {

    private boolean injected = false;

    @Override
    protected void injectDependencies() {
        // Repeated calls do nothing; the flag is set before injecting, so an injection that throws
        // is not retried.
        if (!injected) {
            injected = true;
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((HelpListActivity_GeneratedInjector) componentManager.generatedComponent()).injectHelpListActivity(((HelpListActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
