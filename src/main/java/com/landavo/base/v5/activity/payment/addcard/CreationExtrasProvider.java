package com.landavo.base.v5.activity.payment.addcard;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import functions.Producer;
import jvm.ArityLambda;

/**
 * Uses extrasProducer's extras when it is present and gives non-null extras. Otherwise it falls
 * back to the activity's default creation extras; AddCardActivity passes null.
 */
public final class CreationExtrasProvider extends ArityLambda<CreationExtras> implements Producer<CreationExtras> {
    final Producer extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Producer extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        Producer producer = this.extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        extras = this.activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
