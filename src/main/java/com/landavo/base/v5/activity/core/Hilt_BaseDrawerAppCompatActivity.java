/*
 * Drawer-activity base that injects itself through BaseDrawerActivityComponent once a context is
 * available. It also exposes a per-activity settings helper, a menu id and a session helper.
 */
package com.landavo.base.v5.activity.core;

import android.content.Context;
import android.view.View;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import session.UserSessionHelper;

public abstract class Hilt_BaseDrawerAppCompatActivity extends CabsAppCompatActivity {

    /**
     * Registering here makes injection run at the context-available callback during onCreate,
     * before subclass code that follows super.onCreate.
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

    private boolean injected2 = false;

    /** @noinspection MethodDoesntCallSuperMethod*/
    @Override
    protected void injectDependencies() {
        // Replaces the inherited injectDependencies without calling it, so only the drawer
        // injector runs; injected2 makes any later call return at once.
        if (!injected2) {
            injected2 = true;
            ( (BaseDrawerActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseDrawerAppCompatActivity((BaseDrawerAppCompatActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private final SettingsHelper settingsHelper = new SettingsHelper();

    /**
     * The id of the menu item a drawer screen shows in its action bar; 0 for none.
     */
    protected int menuSettingsId = 0;

    /**
     * Each call creates a new UserSessionHelper for this activity, while settingsHelper is created
     * once per activity.
     */
    public final UserSessionHelper getUserSessionHelper() {
        return new UserSessionHelper(this);
    }

    public final SettingsHelper getSettingsHelper() {
        return settingsHelper;
    }

    public final int getMenuSettingsId() {
        return menuSettingsId;
    }

    /**
     * A drawer screen always hands over a view; BaseDrawerAppCompatActivity wraps it in the drawer.
     */
    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
    }
}
