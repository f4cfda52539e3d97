/*
 * Gives ViewModelLazy the activity's default view model factory, read again on each invoke.
 */
package com.landavo.base.v5.activity.payment.addcard;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MFAWebViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public MFAWebViewModelFactoryProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // For MFAWebActivity this is the Hilt-wrapped factory from Hilt_MFAWebActivity.
        return activity.getDefaultViewModelProviderFactory();
    }
}
