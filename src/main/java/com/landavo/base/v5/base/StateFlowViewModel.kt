/*
 * Gives Kotlin view models overridable properties and functions that all resolve to one of two
 * flows, plus reducer helpers that change those flows. Every default kept-state accessor leads to
 * the subclass's getMutableStateFlow. Every default shown-state accessor leads to shownState,
 * which reads BaseViewModel.getUiState. The three disposable accessors all return the same
 * disposables instance, so clearing any of them clears that one container.
 */
package com.landavo.base.v5.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The Kotlin side of [BaseViewModel]: the names under which the Kotlin view models publish their
 * two flows (the state they keep, VS, and the state their screen shows, S), so that a view model
 * can `override val` them, which a Java getter does not allow. A view model that does not
 * override a name reads the base's own flows under it: the kept state for state, mutableState,
 * initialState, getState and viewModelState(), the shown state for the others.
 *
 * uiState is not declared here: BaseViewModel's getUiState() stands for it, and a Kotlin view
 * model's own `val uiState` takes its place.
 */
abstract class StateFlowViewModel<S, VS> : ViewModel() {

    /**
     * This is the single source of the kept state; every default kept-state accessor returns it
     * unless a subclass overrides that accessor.
     */
    abstract fun getMutableStateFlow(): MutableStateFlow<VS>

    abstract val disposables: CompositeDisposable

    open val state: StateFlow<*> get() = getMutableStateFlow()

    open val mutableState: MutableStateFlow<*> get() = getMutableStateFlow()

    open val initialState: StateFlow<*> get() = getMutableStateFlow()

    open val getState: StateFlow<*> get() = getMutableStateFlow()

    open fun viewModelState(): MutableStateFlow<*> = getMutableStateFlow()

    open val viewState: StateFlow<*> get() = shownState()

    open val viewStateFlow: StateFlow<*> get() = shownState()

    open val effects: StateFlow<*> get() = shownState()

    open val formState: StateFlow<*> get() = shownState()

    open val getStateFlow: StateFlow<*> get() = shownState()

    open fun getStateFlow(): StateFlow<*> = shownState()

    open fun uiState(): StateFlow<*> = shownState()

    /**
     * The property and function forms return the same container, so callers written against either
     * name share it.
     */
    val compositeDisposable: CompositeDisposable get() = disposables

    fun disposables(): CompositeDisposable = disposables

    fun compositeDisposable(): CompositeDisposable = disposables

    /**
     * This holds only for subclasses that also extend BaseViewModel; any other subclass fails this
     * cast when a shown-state accessor is read.
     */
    private fun shownState(): StateFlow<*> = (this as BaseViewModel<*, *>).getUiState()

    /** Replaces the kept state (the view model's state) with what the reducer makes of it. */
    @Suppress("UNCHECKED_CAST")
    protected fun reduce(reducer: (VS) -> VS) {
        (state as MutableStateFlow<VS>).update(reducer)
    }

    /** For a view model that keeps its state in the shown-state flow: replaces it likewise. */
    @Suppress("UNCHECKED_CAST")
    protected fun updateViewState(reducer: (VS) -> VS) {
        (shownState() as MutableStateFlow<VS>).update(reducer)
    }

    /** The same as [reduce]. */
    protected fun dispatch(reducer: (VS) -> VS) = reduce(reducer)
}
