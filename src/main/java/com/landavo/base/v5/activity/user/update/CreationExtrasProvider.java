/*
 * Supplies CreationExtras for a lazily created view model. It uses the extras from the optional
 * producer when the producer gives a non-null value, and otherwise falls back to the activity's
 * default creation extras.
 */
package com.landavo.base.v5.activity.user.update;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;
    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        // A null producer and a producer that returns null are treated the same way, and both lead
        // to the default extras.
        final var extras = (CreationExtras) ((extrasProducer != null) ? this.extrasProducer.invoke() : null);

        if (extras != null) {
            return extras;
        }

        // Both ViewModelLazy instances in these activities pass a null producer, so they always
        // take this path.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
