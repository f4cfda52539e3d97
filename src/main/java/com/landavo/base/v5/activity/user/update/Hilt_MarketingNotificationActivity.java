/*
 * Injects MarketingNotificationActivity's members through the activity component before the screen
 * uses them. The constructor registers a context-available listener that calls injectDependencies
 * early in onCreate. The injected flag keeps the injection to one per instance.
 */
package com.landavo.base.v5.activity.user.update;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landavo.base.v5.base.BaseComposeActivity;
import com.landavo.base.v5.base.BaseViewModel;
import com.landavo.base.v5.base.ViewStateConverter;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link MarketingNotificationActivity}: injects members once, on the first context-available callback,
 * through the activity component.
 *
 * @param <VS>  View state
 * @param <VMS> View Model state
 * @param <VM>  View model
 */
public abstract class Hilt_MarketingNotificationActivity<VS, VMS extends ViewStateConverter<VS>, VM extends BaseViewModel<VS, VMS>> extends BaseComposeActivity<VS, VMS, VM> {

    /**
     * False until the first injectDependencies call and never reset afterwards.
     */
    private boolean injected = false;

    Hilt_MarketingNotificationActivity() {
        // Registered in the constructor so the listener exists before onCreate dispatches context
        // availability.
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
            // The same object acts as the component manager; its component, cast to the injector,
            // fills this object's fields as the concrete MarketingNotificationActivity.
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((MarketingNotificationActivity_GeneratedInjector) componentManager.generatedComponent()).injectMarketingNotificationActivity(((MarketingNotificationActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
