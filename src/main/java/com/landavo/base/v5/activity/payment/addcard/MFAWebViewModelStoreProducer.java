/*
 * Gives ViewModelLazy the activity's ViewModelStore, so the view model is kept in that store and
 * reused from it across configuration changes.
 */
package com.landavo.base.v5.activity.payment.addcard;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MFAWebViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public MFAWebViewModelStoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is looked up when this is invoked, not when the producer is built.
        return activity.getViewModelStore();
    }
}
