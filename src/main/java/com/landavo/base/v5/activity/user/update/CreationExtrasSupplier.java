/*
 * Supplies the CreationExtras used when a view model is built for an activity. It asks an optional
 * producer first, and uses the activity's default extras when that producer is absent or returns
 * null. SubsidySchemeActivity passes a null producer, so there the activity defaults are always
 * used.
 */
package com.landavo.base.v5.activity.user.update;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * Optional producer; may be null, and its result may also be null, and both cases lead to the
     * fallback.
     */
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasSupplier(final Function0 function0, final ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        final Function0 function0 = this.extrasProducer;
        CreationExtras result;
        if (function0 != null) {
            result = (CreationExtras)function0.invoke();
            if (result != null) {
                return result;
            }
        }
        // Fall back to the activity's default extras when no producer supplied any
        result = this.activity.getDefaultViewModelCreationExtras();
        return result;
    }
}
