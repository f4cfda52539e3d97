package com.landavo.base.v5.activity.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import un.Function0;
import vn.Lambda;

/**
 * Gives ViewModelLazy this activity's ViewModelStore, so the view model outlives configuration
 * changes.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
