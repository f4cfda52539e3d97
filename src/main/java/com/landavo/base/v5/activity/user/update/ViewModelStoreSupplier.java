/*
 * Gives ViewModelLazy the activity's ViewModelStore when asked. The lazily created view model is
 * therefore stored in, and later fetched from, that activity's store.
 */
package com.landavo.base.v5.activity.user.update;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;
    public ViewModelStoreSupplier(final ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
