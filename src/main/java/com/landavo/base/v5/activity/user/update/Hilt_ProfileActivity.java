/*
 * Injects ProfileActivity's members through the activity component, once per instance, on the
 * context-available callback the constructor registers. It also gives the view-binding profile
 * screen an initViews step that starts observing state. It supplies the sign-out dialog's title
 * and message from string resources.
 */
package com.landavo.base.v5.activity.user.update;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.landavo.base.v5.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link ProfileActivity}: injects members once, on the first context-available callback,
 * through the activity component.
 *
 * @param <B>  View binding
 * @param <S>  View state
 * @param <VM> View model
 */
public abstract class Hilt_ProfileActivity<B extends ViewBinding, S, VM extends ViewModel> extends BaseActivity<B, S, VM> {

    /**
     * False until the first injectDependencies call and never reset, so repeat callbacks do
     * nothing.
     */
    private boolean injected = false;

    Hilt_ProfileActivity() {
        // Registered in the constructor so the listener is in place before onCreate dispatches
        // context availability.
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
            // This object doubles as the component manager; its component, cast to the injector,
            // fills this same object's fields, including the preferences helper, as the concrete
            // screen.
            GeneratedComponentManager<?> componentManager = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            ((ProfileActivity_GeneratedInjector) componentManager.generatedComponent()).injectProfileActivity(((ProfileActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    /** Starts drawing the states the view model publishes (the screen calls it in onCreate). */
    protected void initViews() {
        observeState();
    }

    /** The sign-out confirmation's title. */
    protected String getDialogTitle() {
        // Read from resources on each call, so the text follows the activity's current locale and
        // configuration.
        return getString(com.cabs.R.string.act_my_details_sign_out);
    }

    /** The sign-out confirmation's question. */
    protected String getDialogMessage() {
        // Like the title, fetched fresh on every call rather than cached.
        return getString(com.cabs.R.string.info_confirmation_sign_out);
    }
}
