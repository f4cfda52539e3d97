/*
 * Injects CabsBaseActivity through its Hilt component the first time a context becomes available,
 * and builds that component lazily, once per activity. The constructor registers a context
 * listener. When the listener fires, injectDependencies gets the component from
 * generatedComponent, which goes through getComponentManager, and casts it to
 * CabsBaseActivityInjector. getDefaultViewModelProviderFactory wraps the platform factory, so view
 * models obtained through viewModels() or ViewModelProvider can receive injected dependencies.
 */
package com.landavo.base.v5.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the base activity that injects it through Hilt before it gets a context, and hands out
 * the per-activity component. Subclasses with their own Hilt base override injectDependencies.
 */
public abstract class Hilt_CabsBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in getComponentManager hands other threads a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectDependencies so the members are set once even if the context listener fires
     * again.
     */
    private boolean injected = false;

    Hilt_CabsBaseActivity() {
        // Registered in the constructor so injection runs as soon as a context exists, before any
        // subclass onCreate reads injected fields.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
           @Override
           public void onContextAvailable(Context context) {
               Hilt_CabsBaseActivity.this.injectDependencies();
           }
       });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock because two threads that both saw null would
                // otherwise build two managers, each with its own component.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory for the manager; getComponentManager calls it at most once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            ((CabsBaseActivityInjector) generatedComponent()).injectCabsBaseActivity((CabsBaseActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
