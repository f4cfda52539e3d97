/*
 * Gives Splash its one-time injection from a listener registered in the constructor. It also adds
 * the splash's window, toolbar, dialog and network helpers. showMessage pairs a dialog with a
 * main-thread timer that closes it.
 */
package com.landavo.base.v5.activity.user;

import android.content.Context;

import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.landavo.base.v5.base.BaseActivity;
import com.landavo.base.v5.lib.DialogHelper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link Splash}: injects members once, on the first context-available callback,
 * through the activity component.
 *
 * @param <B>  View binding
 * @param <S>  View state
 * @param <VM> View model
 */
public abstract class Hilt_Splash<B extends ViewBinding, S, VM extends ViewModel> extends BaseActivity<B, S, VM> {

    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before onCreate dispatches it.
     */
    Hilt_Splash() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // ComponentActivity fires this at the start of onCreate, so Splash's injected
                // fields are set once super.onCreate returns.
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
            ((Splash_GeneratedInjector) componentManager.generatedComponent()).injectSplash(((Splash) UnsafeCasts.unsafeCast(this)));
        }
    }

    private String errorMessage;

    /**
     * Exposes the inherited dialogHelper, so the splash and its posted callbacks use one helper.
     */
    public DialogHelper getDialogHelper() {
        return dialogHelper;
    }

    /**
     * The splash covers the whole screen, status bar included; called before the window's content
     * is set.
     */
    protected void setupWindow(boolean fullScreen) {
        if (fullScreen) {
            // Setting the flag in both value and mask leaves the other window flags as they are. A
            // false argument leaves the window untouched rather than clearing the flag.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * The splash shows no action bar.
     */
    protected void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null under a theme without an action bar, and then there is
        // nothing to hide.
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Back to the splash's first look before its flow starts again: no dialog left open.
     */
    protected void resetSplashState() {
        getDialogHelper().dismiss();
    }

    protected void setConnectionErrorMessage(String message) {
        connectionErrorMessage = message;
    }

    protected void setErrorMessage(String message) {
        errorMessage = message;
    }

    /**
     * Shows the message for the given time, then closes it.
     */
    protected void showMessage(String message, long durationMillis) {
        getDialogHelper().showMessage(message, null);
        // The dismissal is posted to the main looper: a durationMillis of 2000 closes the alert
        // about two seconds later, on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> getDialogHelper().dismissAlert(), durationMillis);
    }

    /**
     * Whether a sign-in can be completed right now: without a network the splash reports it down
     * instead.
     */
    protected boolean isAutoSignIn() {
        // Only network availability decides the answer; without a network this returns false.
        return isNetworkAvailable();
    }
}
