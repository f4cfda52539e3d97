/*
 * Hands a ViewModelLazy the activity's default ViewModelProvider.Factory, read from the activity
 * each time it is invoked rather than captured at construction.
 */
package com.landavo.base.v5.activity.user.countrycodes;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // ViewModelLazy calls this only when it has to create the view model.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
