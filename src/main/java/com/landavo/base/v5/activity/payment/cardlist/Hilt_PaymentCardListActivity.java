/*
 * Field-injects the card-list screen by casting the component from generatedComponent() to the
 * screen's injector and passing itself in.
 */
package com.landavo.base.v5.activity.payment.cardlist;

import com.landavo.base.v5.base.CabsBaseActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link PaymentCardListActivity}: injects it once, on the first context-available callback, through
 * the activity component, and builds its view models with the component's factory.
 */
public abstract class Hilt_PaymentCardListActivity extends CabsBaseActivity {

    private boolean injected = false;

    @Override
    protected void injectDependencies() {
        if (!injected) {
            // The flag is set before the call, so a throw during injection is not retried on a
            // later call.
            injected = true;
            ((PaymentCardListActivity_GeneratedInjector) generatedComponent()).injectPaymentCardListActivity(UnsafeCasts.<PaymentCardListActivity>unsafeCast(this));
        }
    }
}
