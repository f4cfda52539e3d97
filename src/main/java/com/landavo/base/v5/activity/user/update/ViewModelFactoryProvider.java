/*
 * Gives ViewModelLazy the activity's default ViewModelProvider.Factory. The factory is read each
 * time invoke runs, not stored when the provider is constructed.
 */
package com.landavo.base.v5.activity.user.update;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;
    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public final ViewModelProvider.Factory invoke() {
        // ViewModelLazy uses this factory to build the view model the first time its value is
        // requested.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
