/*
 * Injects WinPage's fields exactly once, through a listener the constructor registers and casts to
 * the component manager and the screen's injector. It also adds a helper that raises the soft
 * keyboard for the focused field.
 */
package com.landavo.base.v5.activity.user;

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
 * Hilt base for {@link WinPage}: injects members once, on the first context-available callback,
 * through the activity component.
 *
 * @param <B>  View binding
 * @param <S>  View state
 * @param <VM> View model
 */
public abstract class Hilt_WinPage<B extends ViewBinding, S, VM extends ViewModel> extends BaseActivity<B, S, VM> {

    private boolean injected = false;

    Hilt_WinPage() {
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
            ((WinPage_GeneratedInjector) componentManager.generatedComponent()).injectWinPage(((WinPage) UnsafeCasts.unsafeCast(this)));
        }
    }

    protected void showKeyboard() {
        // The keyboard targets the focused view, so focus the field first. With no focus or no
        // input service, nothing happens.
        View focus = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            // SHOW_IMPLICIT asks for the keyboard without marking the request as the user's own,
            // so the system may decline it or hide it sooner.
            manager.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
