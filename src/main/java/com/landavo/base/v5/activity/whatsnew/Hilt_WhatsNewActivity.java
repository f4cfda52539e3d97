/*
 * Base class of WhatsNewActivity that fills BaseActivity's injectDependencies hook by handing the
 * activity to the component's generated injector.
 */
package com.landavo.base.v5.activity.whatsnew;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.landavo.base.v5.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link WhatsNewActivity}: injects members once, on the first context-available
 * callback, through the activity component.
 *
 * @param <B>  View binding
 * @param <S>  View state
 * @param <VM> View model
 */
public abstract class Hilt_WhatsNewActivity<B extends ViewBinding, S, VM extends ViewModel> extends BaseActivity<B, S, VM> {

    private boolean injected = false;

    @Override
    protected void injectDependencies() {
        if (!injected) {
            // Set before injecting, so a repeated call, even one made from within the injection,
            // does nothing.
            injected = true;
            // Each explicit cast throws ClassCastException if the activity is not a
            // GeneratedComponentManager or its component is not a
            // WhatsNewActivity_GeneratedInjector.
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((WhatsNewActivity_GeneratedInjector) componentManager.generatedComponent()).injectWhatsNewActivity(((WhatsNewActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
