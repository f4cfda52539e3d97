package com.landavo.base.v5.activity.payment.addcard;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Producer;
import jvm.ArityLambda;

/**
 * Supplies the activity's ViewModelStore, so the view model is scoped to this activity.
 */
public final class ViewModelStoreProvider extends ArityLambda<ViewModelStore> implements Producer<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
