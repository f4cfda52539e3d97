/*
 * Supplies CreationExtras to a ViewModelLazy when the view model is first created: the producer's
 * result if a producer was given and returned non-null, otherwise the activity's default extras.
 */
package com.landavo.base.v5.activity.user.countrycodes;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
        // Both activities here pass a null producer, so there the defaults are always used.
        return (extras == null || (creationExtras = (CreationExtras) extras.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : creationExtras;
    }
}
