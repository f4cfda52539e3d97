/*
 * Field-injects the add-card activity through the activity component. The constructor registers a
 * context-available listener, and ComponentActivity fires that listener during its onCreate, so
 * the fields are set before subclass code that runs after super.onCreate. The component is reached
 * by casting this activity to GeneratedComponentManager and then casting its component to the
 * add-card injector.
 */
package com.landavo.base.v5.activity.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landavo.base.v5.activity.core.CabsAppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link AddCard}: injects members once, on the first context-available callback,
 * through the activity component.
 */
public abstract class Hilt_AddCard extends CabsAppCompatActivity {

    private boolean injected = false;

    Hilt_AddCard() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectDependencies();
            }
        });
    }

    @Override
    protected void injectDependencies() {
        // The flag keeps a second callback or subclass call from injecting twice.
        if (!injected) {
            // The flag is set before injecting, so if injection throws, it is never tried again.
            injected = true;
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((AddCard_GeneratedInjector) componentManager.generatedComponent()).injectAddCard(((AddCard) UnsafeCasts.unsafeCast(this)));
        }
    }
}
