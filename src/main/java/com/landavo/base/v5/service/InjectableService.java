package com.landavo.base.v5.service;

import android.app.Service;

import managers.ComponentManager;

import components.ComponentCasts;
import components.GeneratedComponentOwner;

/**
 * Base service that builds its component manager lazily and injects itself once in onCreate,
 * before the superclass runs.
 */
abstract class InjectableService extends Service implements GeneratedComponentOwner {
    private volatile ComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Double-checked locking. The field is volatile so a fully built manager is visible to other
     * threads without taking the lock.
     */
    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /**
     * The flag is set before injecting, so a repeated call, even from inside injection, is a
     * no-op.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent()).injectService(ComponentCasts.cast(this));
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
