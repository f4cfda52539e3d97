/*
 * Supplies the CreationExtras used when a ViewModel is created for an activity. A caller-supplied
 * producer wins when it exists and returns non-null; otherwise the activity's default extras are
 * used. StreetHailInstruction builds it with a null producer, so there it always yields the
 * defaults.
 */
package com.landavo.base.v5.activity.booking.hail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * Optional; null means no custom extras are offered.
     */
    final Function0<? extends CreationExtras> $extrasProducer;
    final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(Function0<? extends CreationExtras> function0, ComponentActivity componentActivity) {
        super(0);
        this.$extrasProducer = function0;
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0<? extends CreationExtras> function0 = this.$extrasProducer;
        if (function0 != null) {
            CreationExtras extras = function0.invoke();
            if (extras != null) {
                return extras;
            }
        }
        CreationExtras defaultViewModelCreationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
