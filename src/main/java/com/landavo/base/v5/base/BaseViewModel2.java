/*
 * Holds one observable screen state and the view model's Rx subscriptions. Subclasses publish
 * through updateView or postState from any thread, and BaseActivity.observeState draws each state.
 * Subscriptions added to getSubscriptions end when the view model is cleared.
 */
package com.landavo.base.v5.base;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * View model that publishes one state at a time through a LiveData its screen observes, and keeps
 * its Rx subscriptions until it is cleared.
 */
public abstract class BaseViewModel2<S> extends ViewModel {

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Exposed only as read-only LiveData, so only this class's methods change it.
     */
    private final MutableLiveData<S> viewState = new MutableLiveData<>();

    public LiveData<S> getViewState() {
        return viewState;
    }

    public CompositeDisposable getSubscriptions() {
        return subscriptions;
    }

    /**
     * On the main thread the state is set at once; from any other thread it is posted to the main
     * thread.
     */
    public void updateView(S state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            viewState.setValue(state);
        } else {
            // postValue keeps only the last value posted before the main thread runs, so rapid
            // states from a worker thread can be skipped.
            viewState.postValue(state);
        }
    }

    /**
     * Publishes a state on a LiveData of the view model's own, beside its view state: set at once
     * on the main thread, posted to it from any other.
     */
    protected <T> void postState(MutableLiveData<T> liveData, T state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(state);
        } else {
            liveData.postValue(state);
        }
    }

    @Override
    protected void onCleared() {
        // After dispose, any disposable later added to subscriptions is disposed at once.
        subscriptions.dispose();
        super.onCleared();
    }
}
