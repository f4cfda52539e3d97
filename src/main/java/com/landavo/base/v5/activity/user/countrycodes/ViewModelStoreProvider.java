/*
 * Hands a ViewModelLazy the activity's ViewModelStore, so the view model is kept in, and reused
 * from, the activity's own store.
 */
package com.landavo.base.v5.activity.user.countrycodes;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is read on each invoke, not captured at construction.
        return this.activity.getViewModelStore();
    }
}
