/*
 * Wires dependency injection into the trip-details screen. The constructor registers a listener
 * that calls inject() once the activity has a context. inject() casts the generated component to
 * ActivityInjector and injects the activity through it. The component comes from an
 * ActivityComponentManager that is built lazily under a lock. The view-model factory wraps the
 * superclass default, so view models are created through the same graph.
 */
package com.landavo.base.v5.activity.booking.bookinghistory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.landavo.base.v5.base.BaseComposeActivity;
import com.landavo.base.v5.base.BaseViewModel;
import com.landavo.base.v5.base.ViewStateConverter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link TripDetailsComposeActivity}; injects the activity once its context is available.
 *
 * @param <VS>  View state
 * @param <VMS> View Model state
 * @param <VM>  View model
 */
public abstract class Hilt_TripDetailsComposeActivity<VS, VMS extends ViewStateConverter<VS>, VM extends BaseViewModel<VS, VMS>> extends BaseComposeActivity<VS, VMS, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread which reads it as non-null in the double-checked read below also
   * sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the injector call, so repeated context-available callbacks skip injection after the
   * first.
   */
  private boolean injected = false;

  Hilt_TripDetailsComposeActivity() {
    super();
    // Registered in the constructor so injection runs when ComponentActivity dispatches context
    // availability during onCreate, before subclass code that follows super.onCreate.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Second null check inside the lock stops two threads that both saw null from each creating a
    // manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((com.landavo.base.v5.activity.booking.bookinghistory.ActivityInjector) generatedComponent()).injectActivity((TripDetailsComposeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
