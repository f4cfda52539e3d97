/*
 * Injects VerifyMobileNoActivity's fields exactly once, through a listener the constructor
 * registers and casts to the component manager and the screen's injector. It also offers a plain
 * alert helper for the code screen.
 */
package com.landavo.base.v5.activity.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.landavo.base.v5.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link VerifyMobileNoActivity}: injects members once, on the first context-available callback,
 * through the activity component.
 *
 * @param <B>  View binding
 * @param <S>  View state
 * @param <VM> View model
 */
public abstract class Hilt_VerifyMobileNoActivity<B extends ViewBinding, S, VM extends ViewModel> extends BaseActivity<B, S, VM> {

    private boolean injected = false;

    Hilt_VerifyMobileNoActivity() {
        // Package-private, so only a screen in this package extends it. Registering here puts the
        // listener in place before onCreate dispatches the callback.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // ComponentActivity fires this at the start of onCreate, so the fields are set
                // before subclass code that follows super.onCreate.
                injectDependencies();
            }
        });
    }

    @Override
    protected void injectDependencies() {
        // The flag keeps a second callback or subclass call from injecting twice.
        if (!injected) {
            injected = true;
            // The explicit casts throw ClassCastException if the hierarchy or the component stops
            // providing these types.
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((VerifyMobileNoActivity_GeneratedInjector) componentManager.generatedComponent()).injectVerifyMobileNoActivity(((VerifyMobileNoActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    /** An alert with one OK button (the code screen's no-connection message). */
    protected void showAlert(String title, String message) {
        // Title and message go to the three-argument showMessage. No listener is passed, so
        // closing the alert runs nothing in this screen.
        getDialogHelper().showMessage(title, message, null);
    }
}
