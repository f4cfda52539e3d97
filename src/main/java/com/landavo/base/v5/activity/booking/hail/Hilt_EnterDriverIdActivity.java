/*
 * Injects the driver-ID screen and adds drawing and keyboard helpers. The constructor registers a
 * context-available listener, so injection happens inside the activity's onCreate, before subclass
 * code that runs after super.onCreate. BaseActivity's state updates are routed to the abstract
 * render, and showKeyboard opens the soft keyboard for the focused view.
 */
package com.landavo.base.v5.activity.booking.hail;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.landavo.base.v5.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link EnterDriverIdActivity}: injects members once, on the first context-available callback,
 * through the activity component.
 *
 * @param <B>  View binding
 * @param <S>  View state
 * @param <VM> View model
 */
public abstract class Hilt_EnterDriverIdActivity<B extends ViewBinding, S, VM extends ViewModel> extends BaseActivity<B, S, VM> {

    private boolean injected = false;

    Hilt_EnterDriverIdActivity() {
        // Registered in the constructor because the listener must exist before the activity's
        // onCreate dispatches the context-available callback.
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
            injected = true;
            // The activity itself serves as the component manager; its component is cast to the
            // injector interface and given this screen.
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((EnterDriverIdActivity_GeneratedInjector) componentManager.generatedComponent()).injectEnterDriverIdActivity(((EnterDriverIdActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    /**
     * The screen draws each state in render; BaseActivity hands every published state to
     * renderState, which passes it on.
     */
    public abstract void render(S state);

    @Override
    public void renderState(S state) {
        render(state);
    }

    /**
     * Starts drawing the view model's states: from now on each one reaches render.
     */
    protected void observeViewModel() {
        // Call this once the view model exists; render receives states only after this call.
        observeState();
    }

    /**
     * Opens the soft keyboard for the view that has the focus.
     */
    protected void showKeyboard() {
        View focused = getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus or the input service is unavailable.
        if (focused != null && inputMethodManager != null) {
            inputMethodManager.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
