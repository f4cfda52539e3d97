package com.landavo.base.v5.activity.payment.addcard;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import functions.Producer;
import jvm.ArityLambda;

/**
 * Supplies the activity's default ViewModel factory to ViewModelLazy, read only when the view
 * model is first requested.
 */
public final class DefaultViewModelFactoryProvider extends ArityLambda<ViewModelProvider.Factory> implements Producer<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
