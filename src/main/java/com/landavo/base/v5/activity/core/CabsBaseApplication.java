/*
 * Base application that owns the Hilt component manager and injects the application once, in
 * onCreate, before the parent class's onCreate.
 */
package com.landavo.base.v5.activity.core;

import android.content.Context;

import com.landavo.api.global.AbstractApplication;
import com.fullstory.FS;

/**
 * Holds the app component and returns it from generatedComponent() to every injection site.
 */
public abstract class CabsBaseApplication extends AbstractApplication implements dagger.hilt.internal.GeneratedComponentManager {
    private boolean injected = false;

    /**
     * The supplier builds a DaggerAppComponent around an ApplicationContextModule for this
     * application; the manager calls it on the first generatedComponent() call.
     */
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentHolder = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.newAppComponentBuilder()
                    .appModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(CabsBaseApplication.this))
                    .build();
        }
    });

    /**
     * The injected flag turns repeated calls into no-ops, and the unsafe cast requires this object
     * to be a CabsApplication.
     */
    protected void injectApplication() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication((CabsApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        FS.init(this, base);
        super.attachBaseContext(base);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentHolder() {
        return componentHolder;
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so fields are set before
        // AbstractApplication.onCreate runs.
        injectApplication();
        super.onCreate();
    }
}
