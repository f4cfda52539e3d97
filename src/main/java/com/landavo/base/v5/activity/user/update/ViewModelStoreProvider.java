/*
 * Gives ViewModelLazy this activity's ViewModelStore, so the view model is stored with the
 * activity and reused while the activity's store is kept.
 */
package com.landavo.base.v5.activity.user.update;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;
    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public final ViewModelStore invoke() {
        // Read on every invoke, so the store always belongs to the current activity instance.
        return this.activity.getViewModelStore();
    }
}
