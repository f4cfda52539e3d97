/*
 * Base view model that holds a mutable state flow of view states and a separately assigned
 * ui-state flow, both set through their setters before they are read. updateState changes the view
 * state atomically, and the Rx disposables are disposed when the model is cleared.
 */
package com.landavo.base.v5.base;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel<S, VS extends ViewStateConverter<S>> extends StateFlowViewModel<S, VS> {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public StateFlow<S> getUiState() {
        StateFlow<? extends S> stateFlow = this.uiState;
        // Reading before setUiState has run throws the uninitialized-property exception, so the
        // return of null after it is never reached.
        if (stateFlow != null) return (StateFlow<S>) stateFlow;
        Intrinsics.throwUninitializedPropertyAccessException("uiState");
        return null;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public MutableStateFlow<VS> getMutableStateFlow() {
        MutableStateFlow<VS> mutableStateFlow = this.mutableStateFlow;
        // Likewise throws when setMutableStateFlow has not run, so updateState fails on an unset
        // flow.
        if (mutableStateFlow != null) return mutableStateFlow;
        Intrinsics.throwUninitializedPropertyAccessException("mutableStateFlow");
        return null;
    }

    public StateFlow<? extends S> uiState;

    public MutableStateFlow<VS> mutableStateFlow;

    /**
     * Reads the current value, computes the next with closure, and repeats until
     * stateFlow.compareAndSet(value, next) returns true. closure can therefore run several times and should
     * have no side effects.
     */
    protected final void updateState(Function1<? super VS, ? extends VS> closure) {
        Intrinsics.checkNotNullParameter(closure, "closure");
        MutableStateFlow<VS> stateFlow = getMutableStateFlow();
        VS value;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, closure.invoke(value)));
    }

    public void setUiState(StateFlow<? extends S> stateFlow) {
        Intrinsics.checkNotNullParameter(stateFlow, "<set-?>");
        this.uiState = stateFlow;
    }

    public void setMutableStateFlow(MutableStateFlow<VS> stateFlow) {
        Intrinsics.checkNotNullParameter(stateFlow, "<set-?>");
        this.mutableStateFlow = stateFlow;
    }

    @Override
    protected void onCleared() {
        // Disposing before super.onCleared ends the Rx subscriptions once the model is discarded.
        if (!getDisposables().isDisposed()) {
            getDisposables().dispose();
        }
        super.onCleared();
    }
}
