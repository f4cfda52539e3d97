/*
 * Lets BaseViewModel derive its shown-state type S without knowing the concrete internal state.
 */
package com.landavo.base.v5.base;

/**
 * A view model's internal state that knows the state its screen shows. BaseViewModel maps every
 * value of its state flow through toViewState.
 */
public interface ViewStateConverter<S> {

    S toViewState();
}
