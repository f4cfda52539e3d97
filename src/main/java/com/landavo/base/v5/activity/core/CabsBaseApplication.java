package com.landavo.base.v5.activity.core;

import android.content.Context;

import com.landavo.api.global.AbstractApplication;
import com.fullstory.FS;

/**
 * Holds the app component and returns it from z() to every injection site.
 */
public abstract class CabsBaseApplication extends AbstractApplication implements jm.c_2 {
    private boolean injected = false;

    /**
     * The component is built with an app module bound to this application instance.
     */
    private final gm.d_2 componentHolder = new gm.d_2(new gm.f_2() {
        @Override
        public Object get() {
            return DaggerAppComponent.newAppComponentBuilder()
                    .appModule(new hm.a_2(CabsBaseApplication.this))
                    .build();
        }
    });

    /**
     * The flag makes injection run at most once per application instance.
     */
    protected void injectApplication() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) z()).injectApplication((CabsApplication) jm.e_2.a(this));
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        FS.init(this, base);
        super.attachBaseContext(base);
    }

    @Override
    public final Object z() {
        return getComponentHolder().z();
    }

    public final gm.d_2 getComponentHolder() {
        return componentHolder;
    }

    @Override
    public void onCreate() {
        // Fields are injected before the superclass onCreate runs and before any subclass step
        // that follows.
        injectApplication();
        super.onCreate();
    }
}
