/*
 * Base receiver that runs Hilt field injection once per instance, on the first broadcast, before
 * AppWidgetProvider dispatches to its callbacks.
 */
package com.landavo.base.v5.receiver;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectingWidgetProvider extends AppWidgetProvider {
    private final Object lock = new Object();
    private volatile boolean injected = false;

    /**
     * Double-checked locking: the volatile flag gives a lock-free fast path, and the recheck under
     * the lock stops two concurrent first broadcasts from both injecting; the cast assumes the
     * subclass is MyStatusWidgetProvider.
     */
    protected void inject(Context context) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((MyStatusWidgetInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectInto((MyStatusWidgetProvider) UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injecting before super.onReceive means that callbacks such as onUpdate already see the
        // injected fields.
        inject(context);
        super.onReceive(context, intent);
    }
}
