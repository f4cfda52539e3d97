package com.landavo.base.v5.activity.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import un.Function0;
import vn.Lambda;

/**
 * Supplies creation extras for the view model.
 */
public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 extras = this.extrasProducer;
        // Uses the producer's result when it returns one. A null producer or a null result falls
        // back to the activity's default creation extras.
        return (extras == null || (creationExtras = (CreationExtras) extras.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : creationExtras;
    }
}
