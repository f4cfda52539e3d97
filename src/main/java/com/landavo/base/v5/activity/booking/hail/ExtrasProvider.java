/*
 * Supplies the CreationExtras that a lazily created view model is built with. It uses the
 * producer's result when a producer is set and returns non-null, and otherwise the activity's
 * default extras.
 */
package com.landavo.base.v5.activity.booking.hail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public ExtrasProvider(Function0 extrasProducer, final ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 extrasProducer = this.extrasProducer;
        CreationExtras creationExtras;
        // EnterDriverIdActivity passes a null producer, so for it this falls through to the
        // activity defaults.
        if (extrasProducer != null) {
            creationExtras = (CreationExtras) extrasProducer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        creationExtras = activity.getDefaultViewModelCreationExtras();
        return creationExtras;
    }
}
