/*
 * Supplies the CreationExtras that ViewModelLazy gives the factory when MFAWebActivity's view
 * model is first built. It prefers an optional upstream producer and otherwise asks the activity
 * for its default extras. MFAWebActivity passes no producer, so the activity's defaults apply
 * there.
 */
package com.landavo.base.v5.activity.payment.addcard;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MFAWebCreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public MFAWebCreationExtrasProducer(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    // Uses the given producer's extras if any, else the activity's defaults
    @Override
    public final CreationExtras invoke() {
        Function0 producer = extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            // A producer that returns null is treated like no producer at all, so the activity
            // defaults are used.
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
