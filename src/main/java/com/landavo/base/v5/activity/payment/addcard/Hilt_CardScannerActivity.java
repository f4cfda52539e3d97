/*
 * A base for CardScannerActivity that adds Hilt field injection to a BaseComposeActivity. The
 * constructor registers a context-available listener, and when the context arrives inject() casts
 * the component to CardScannerActivityInjector and fills the activity. The injected flag makes
 * injection happen once. It also routes the default view model factory through Hilt, so view
 * models can receive injected dependencies.
 */
package com.landavo.base.v5.activity.payment.addcard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.landavo.base.v5.base.BaseComposeActivity;
import com.landavo.base.v5.base.BaseViewModel;
import com.landavo.base.v5.base.ViewStateConverter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardScannerActivity<VS, VMS extends ViewStateConverter<VS>, VM extends BaseViewModel<VS, VMS>> extends BaseComposeActivity<VS, VMS, VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject() so that repeated context callbacks inject only once.
     */
    private boolean injected = false;

    Hilt_CardScannerActivity() {
        // The listener is registered in the constructor so that it is already in place when the
        // activity dispatches context availability during onCreate.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
           @Override
           public void onContextAvailable(Context context) {
               Hilt_CardScannerActivity.this.inject();
           }
       });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt view models are built from the activity
        // component, and other view models fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a call made again while injection runs does
            // nothing.
            this.injected = true;
            ((CardScannerActivityInjector) generatedComponent()).inject((CardScannerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
