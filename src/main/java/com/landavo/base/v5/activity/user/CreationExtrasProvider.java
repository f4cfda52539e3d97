/*
 * Supplies the CreationExtras that ViewModelLazy reads when it creates a view model, preferring an
 * optional producer over the activity's defaults. VerifyMobileNoActivity passes no producer, so
 * there invoke always returns the activity defaults.
 */
package com.landavo.base.v5.activity.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements
        Function0<CreationExtras> {
    final ComponentActivity activity;

    final Function0 initializer;

    public CreationExtrasProvider(Function0 initializer,
                                  ComponentActivity activity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.initializer = initializer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.initializer;
        CreationExtras extras;
        // Falls back to the activity's default extras when no producer is given or it yields none.
        if (producer == null || (extras = (CreationExtras) producer.invoke
                ()) == null) {
            extras = this.activity.getDefaultViewModelCreationExtras();
        }

        return extras;
    }
}
